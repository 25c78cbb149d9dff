/*
 * Builds a JSON object as text, field by field, in a public StringBuilder. Keys and values are
 * always written as quoted strings.
 */
package app.reflect;

public class JsonObjectBuilder {
    public StringBuilder builder;

    public JsonObjectBuilder() {
        this.builder = new StringBuilder("{");
    }

    public final JsonObjectBuilder addField(String str, String str2) {
        // A comma is added unless the last character opens an object or array, so the first field
        // follows "{" directly. For example, addField("a","1") then addField("b",null) gives
        // {"a":"1","b":"".
        char charAt = this.builder.charAt(this.builder.length() - 1);
        if ('{' != charAt && '[' != charAt) {
            this.builder.append(',');
        }
        this.builder.append('\"').append(escape(str)).append('\"').append(':');
        // A null value is written as an empty string.
        if (str2 == null) {
            str2 = "";
        }
        this.builder.append('\"').append(escape(str2)).append('\"');
        return this;
    }

    // Escapes backslashes and quotes so a value cannot break out of its JSON string
    private static String escape(String str) {
        if (str == null) {
            return null;
        }
        return str.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
