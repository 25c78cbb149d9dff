package app.reflect;

import java.net.URI;

import org.qualaro.bank.config.EnvironmentConfig;

public final class HostRelativeUriBuilder extends UriResolver {

    /**
     *  A method to resolve a host relative URI from path
     *
     * @param path relative path required to get from host to base resource
     * @return resolved URI
     */
    @Override
    public final URI resolveHostPath(String path) {
        // Appends path directly to the host URL's own path. For example, host path "/mb" plus
        // "x/y" gives "/mbx/y", so path normally needs its own leading slash.
        return URI.create(EnvironmentConfig.getHostURL(true)).resolve(URI.create(EnvironmentConfig.getHostURL(true)).getPath() + path);
    }
}
