package app.reflect;

/** How a quick reply or a structured-content element is drawn: weight, slant and colours. */
public final class TextStyle {
    public final boolean bold;
    public final boolean italic;
    public final String color;
    public final String borderColor;
    public final Integer borderRadius;
    public final String backgroundColor;

    public TextStyle(boolean bold, boolean italic, String color, String borderColor, Integer borderRadius,
            String backgroundColor) {
        this.bold = bold;
        this.italic = italic;
        this.color = color;
        this.borderColor = borderColor;
        this.borderRadius = borderRadius;
        this.backgroundColor = backgroundColor;
    }
}
