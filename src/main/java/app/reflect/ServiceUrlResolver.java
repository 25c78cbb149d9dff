package app.reflect;

import java.net.URI;

/** Resolves service URIs: by the proxy asking, or by a configured domain key, plus a path. */
public abstract class ServiceUrlResolver {
    public abstract URI resolveProxyUri(MarkerService proxy, String path);

    public abstract URI resolveKeyUri(String key, String path);
}
