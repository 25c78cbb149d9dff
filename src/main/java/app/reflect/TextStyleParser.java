/*
 * Builds a TextStyle from JSON. bold and italic default to false, and the three color strings fall
 * back to optString's empty string. A border-radius that is missing (read as -1) or negative
 * becomes null.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class TextStyleParser {

    public static final TextStyle parseStyle(JSONObject json) {
        Intrinsics.checkNotNullParameter(json, "");
        boolean z = json.optBoolean("bold", false);
        boolean z2 = json.optBoolean("italic", false);
        String color = json.optString("color");
        String borderColor = json.optString("border-color");
        Integer borderRadius = Integer.valueOf(json.optInt("border-radius", -1));
        if (borderRadius.intValue() < 0) {
            borderRadius = null;
        }
        return new TextStyle(z, z2, color, borderColor, borderRadius, json.optString("background-color"));
    }
}
