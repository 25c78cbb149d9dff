/*
 * Holds one parsed link: its start and end offsets in the raw text, -1 until set, plus label and
 * url.
 */
package app.reflect;

public final class MarkdownLink {

    static {
        new ConstructorMarker((byte) 0);
    }

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(byte marker) {
            this();
        }
    }

    int start = -1;
    int end = -1;
    String label;
    String url;
}
