/*
 * Holds one shared UTF-8 Charset constant for code that encodes or decodes text.
 */
package app.reflect;

import java.nio.charset.Charset;

public final class Charsets {

    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");
}
