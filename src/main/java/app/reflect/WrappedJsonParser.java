/*
 * Parses JSON that arrives wrapped in a responsewrapper element by cutting out the text between
 * the wrapper tags and handing it to the base Jackson parsing.
 */
package app.reflect;

import java.io.InputStream;

public final class WrappedJsonParser extends JacksonJsonParser {
    /**
     * Protected, so JsonParserFactory in this package can create it when mode is 1.
     */
    protected WrappedJsonParser() {
    }

    @Override
    public final <O> O parseString(final String json, final Class<O> clazz) {
        return super.parseString(extractPayload(json), clazz);
    }

    @Override
    public final <O> O parseStream(final InputStream jsonStream, final Class<O> clazz) {
        // The stream is read whole with the base charset rules, unwrapped, and then parsed as a
        // string.
        return super.parseString(extractPayload(super.readStreamAsString(jsonStream)), clazz);
    }

    /**
     * Returns the input unchanged when it is null, empty, or lacks either tag.
     */
    private static String extractPayload(final String original) {
        String extracted = original;
        if (extracted != null && extracted.length() > 0) {
            String header = "responsewrapper id=\"serviceresponse\"";
            String trailer = "</responsewrapper>";
            int startTagIx = extracted.indexOf(header);
            int endTagIx = extracted.indexOf(trailer);
            // if both tags exist, update extracted to the content between the tags (exclusive)
            if (startTagIx >= 0 && endTagIx >= 0) {
                // The +1 skips the character right after the header. For example, in
                // <responsewrapper id="serviceresponse">{"a":1}</responsewrapper> the header
                // starts at 1 and is 36 characters long, so the cut starts at 38, just past the >,
                // and yields {"a":1}. If the trailer appears before that start, substring throws
                // StringIndexOutOfBoundsException.
                extracted = extracted.substring(startTagIx + header.length() + 1, endTagIx).trim();
            }
        }
        return extracted;
    }
}
