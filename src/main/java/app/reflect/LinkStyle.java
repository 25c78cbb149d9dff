package app.reflect;

/** How LinkifyHelper draws the links it finds: bold, underlined, colour, and which links (Linkify mask). */
public final class LinkStyle {
    public final boolean bold;
    public final boolean underlined;
    public final int color;
    public final int linkMask;

    public LinkStyle(boolean bold, boolean underlined, int color, int linkMask, byte unused) {
        this.bold = bold;
        this.underlined = underlined;
        this.color = color;
        this.linkMask = linkMask;
    }

    public static final class Builder {
        public boolean bold;
        public boolean underlined;
        public int color;
        public int linkMask;
    }
}
