/*
 * Turns the raw token responses from a TokenProxy into typed request and verify responses. Each
 * call fetches the stream result and parses its body with a newly created JSON parser. The result
 * is closed in a finally block whether parsing succeeded or not. I/O, proxy and parse failures are
 * all rethrown as RepositoryException.
 */
package org.qualaro.bank.token.service.impl;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.json.JsonParserException;
import com.dorrifen.banking.services.proxy.ProxyException;
import com.dorrifen.banking.services.repository.RepositoryException;

import java.io.IOException;

import app.reflect.JsonParser2;
import app.reflect.JsonParserFactory;
import app.reflect.StreamResult;
import app.reflect.StreamUtil;

import org.qualaro.bank.token.RequestTokenResponse;
import org.qualaro.bank.token.VerifyTokenResponse;
import org.qualaro.bank.token.service.TokenProxy;
import org.qualaro.bank.token.service.TokenRepository;

public class TokenRepositoryImpl implements TokenRepository {
    private TokenProxy proxy;

    public TokenRepositoryImpl() {
        // The registry lookup for TokenProxy is given a new TokenProxyImpl as its second argument.
        // Whatever it returns still passes through the null check below.
        this(CommonsRegistry.INSTANCE.lookup(TokenProxy.class, new TokenProxyImpl()));
    }

    public TokenRepositoryImpl(TokenProxy proxy) {
        // Rejecting a null proxy here means the token methods never need to check it.
        if (proxy == null) {
            throw new IllegalArgumentException("Proxy must not be null");
        }

        this.proxy = proxy;
    }

    @Override
    public RequestTokenResponse requestToken(String deviceId, String sessionId) throws RepositoryException {
        JsonParser2 jsonParser = new JsonParserFactory().getJsonParser();
        // The result is declared outside the try block and initialised to null so the finally
        // block can reach it. If the proxy call throws, null is what gets passed to closeQuietly.
        StreamResult result = null;
        try {
            result = proxy.requestToken(deviceId, sessionId);
            // Parsing finishes before the finally block runs, so the body stream is never read
            // after the result is closed.
            return jsonParser.parseStream(result.openBodyStream(), RequestTokenResponse.class);
        } catch (IOException | ProxyException | JsonParserException e) {
            throw new RepositoryException(e);
        } finally {
            StreamUtil.closeQuietly(result);
        }
    }

    @Override
    public VerifyTokenResponse verifyToken(String deviceId, String code) throws RepositoryException {
        JsonParser2 jsonParser = new JsonParserFactory().getJsonParser();
        // verifyToken follows the same fetch, parse and close order as requestToken. Only the
        // proxy call and the target type differ.
        StreamResult result = null;
        try {
            result = proxy.verifyToken(deviceId, code);
            return jsonParser.parseStream(result.openBodyStream(), VerifyTokenResponse.class);
        } catch (IOException | ProxyException | JsonParserException e) {
            throw new RepositoryException(e);
        } finally {
            StreamUtil.closeQuietly(result);
        }
    }
}
