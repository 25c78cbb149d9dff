/*
 * Carries a connection's host, path, callback and optional identifier. The four-argument
 * constructor delegates to the three-argument one, which sets identifier to null, and then
 * overwrites it; neither constructor sets interceptorHolder.
 */
package app.reflect;

public final class ConnectionConfig {
    public String host;
    public Identifier identifier;
    public String path;
    public CompletionCallback settings;
    public InterceptorList interceptorHolder;

    public ConnectionConfig(String host, String path, CompletionCallback settings) {
        this.host = host;
        this.settings = settings;
        this.path = path;
        this.identifier = null;
    }

    public ConnectionConfig(String host, String path, Identifier identifier, CompletionCallback settings) {
        this(host, path, settings);
        this.identifier = identifier;
    }
}
