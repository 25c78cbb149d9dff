/*
 * Keeps a single ConstructorMarker, created when the class initialises, in the public DEFAULT
 * field.
 */
package app.reflect;

public final class PlaceholderHolder {
    public static final PlaceholderHolder.ConstructorMarker DEFAULT = new PlaceholderHolder.ConstructorMarker((byte)0);

    public static final class ConstructorMarker {

        private ConstructorMarker() {
        }

        public ConstructorMarker(byte b) {
            this();
        }
    }
}
