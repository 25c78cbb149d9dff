package app.reflect;

import org.json.JSONArray;

/** One quick-reply button of a welcome message: its label, the text it sends, its metadata and style. */
public final class QuickReply {
    public final String label;
    public final String text;
    public final JSONArray metadata;
    public final TextStyle style;

    public QuickReply(String label, String text, JSONArray metadata, TextStyle style) {
        this.label = label;
        this.text = text;
        this.metadata = metadata;
        this.style = style;
    }
}
