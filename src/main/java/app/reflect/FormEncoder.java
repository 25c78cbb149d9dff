/*
 * Appends key=value pairs, adding '&' before each pair except when the builder is still empty.
 */
package app.reflect;

final class FormEncoder {

    static void appendParam(StringBuilder builder, String key, String value) {
        if (!builder.toString().isEmpty()) {
            builder.append('&');
        }
        builder.append(key);
        builder.append('=');
        builder.append(value);
    }
}
