package app.reflect;

import com.dorrifen.banking.commons.http.HttpClientException;
import com.dorrifen.banking.commons.http.HttpRequest;

/**
 * Sends one HTTP request and hands back its answer.
 */
public interface HttpClient {
    HttpResponse execute(HttpRequest request) throws HttpClientException;
}
