/*
 * Parses JSON from a stream or a string into a class or TypeReference target. Only the
 * TypeReference variant declares JsonParserException.
 */
package app.reflect;

import com.fasterxml.jackson.core.type.TypeReference;
import com.dorrifen.banking.commons.json.JsonParserException;

import java.io.InputStream;

public interface JsonParser2 {
    <O> O parseStream(InputStream inputStream, Class<O> cls);

    <O> O parseStreamWithType(InputStream inputStream, TypeReference typeReference) throws JsonParserException;

    <O> O parseString(String str, Class<O> cls);
}
