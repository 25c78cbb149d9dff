package app.reflect;

import com.dorrifen.banking.commons.http.HttpHeaders;

/**
 * What a request borrows from the session it runs in: the headers to send and the cookie store.
 */
public interface HttpConfig {
    HttpHeaders getHeaders();

    SessionCookieStore getCookieStore();
}
