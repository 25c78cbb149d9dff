/*
 * Picks the address the SDK's log is posted to, preferring a configured one and otherwise deriving
 * it from the data server's current address.
 */
package com.meltatec.client.android.sdk.backend.communication;

import com.meltatec.client.android.sdk.backend.communication.http.HttpCommunicator;
import com.meltatec.client.android.sdk.backend.communication.http.URLFactory;
import com.meltatec.client.android.sdk.common.configuration.ConfigurationRepository;
import com.meltatec.client.android.sdk.wrappers.URL;

import java.net.MalformedURLException;

/**
 * Finds where the SDK's own log goes: the "logAddress" of the server's configuration, else the
 * data server's address with "/log" added to its path.
 */
public final class LogAddressUpdateService {
    private final URLFactory urlFactory;
    private final HttpCommunicator wupHttpCommunicator;
    private final ConfigurationRepository configurationRepository;

    public LogAddressUpdateService(URLFactory urlFactory, HttpCommunicator wupHttpCommunicator,
            ConfigurationRepository configurationRepository) {
        this.urlFactory = urlFactory;
        this.wupHttpCommunicator = wupHttpCommunicator;
        this.configurationRepository = configurationRepository;
    }

    public final URL resolveLogAddress() throws MalformedURLException {
        String configured = configurationRepository.getString("logAddress");
        // A non-empty configured value always wins, even when a data server address is set.
        if (configured.length() != 0) {
            return urlFactory.create(configured);
        }
        URL wupUrl = wupHttpCommunicator.getUrl();
        // With no data server address yet there is no log address, so callers get null, not an
        // exception.
        if (wupUrl == null) {
            return null;
        }
        String path = wupUrl.getPath();
        // One trailing slash is cut before /log is added: /api/ and /api both give /api/log, and
        // an empty path or / gives /log.
        return wupUrl.withPath((path.endsWith("/") ? path.substring(0, path.length() - 1) : path) + "/log");
    }
}
