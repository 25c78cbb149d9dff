package app.reflect;

import java.net.URI;

/**
 * Turns a service path into the full address on the current environment's host.
 */
public abstract class UriResolver {
    public abstract URI resolveHostPath(String path);
}
