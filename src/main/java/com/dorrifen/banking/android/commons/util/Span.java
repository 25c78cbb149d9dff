package com.dorrifen.banking.android.commons.util;

/**
 * A style to put on each occurrence of a keyword in a text: bold, or a foreground colour.
 */
public final class Span {
    public final SpanType type;
    public final int color;

    public Span(Builder builder) {
        this.type = builder.type;
        this.color = builder.color;
    }

    public enum SpanType {
        BOLD,
        FOREGROUND_COLOR
    }

    public static final class Builder {
        public SpanType type;
        public int color;
    }
}
