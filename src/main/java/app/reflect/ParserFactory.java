/*
 * Finds a parser by message type; ResponseMap uses it when no parser is registered under a request
 * id.
 */
package app.reflect;

public abstract class ParserFactory {

    protected abstract ResponseParser findParser(String mType);
}
