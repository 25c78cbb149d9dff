/*
 * Wraps each TokenRepository call in a task on the shared parallel executor, so callers get a
 * Future at once while the work runs on another thread. Each task gets the repository and turns a
 * RepositoryException into a logged warning and a null response. It then tells the listener, if
 * one was given, and completes the Future with that same value.
 */
package org.qualaro.bank.token.service.impl;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.concurrent.Concurrency;
import com.dorrifen.banking.services.repository.RepositoryException;

import java.util.concurrent.Future;

import app.reflect.AppLogger;
import app.reflect.LoggerHolder;

import org.qualaro.bank.token.RequestTokenResponse;
import org.qualaro.bank.token.VerifyTokenResponse;
import org.qualaro.bank.token.service.RequestTokenListener;
import org.qualaro.bank.token.service.TokenRepository;
import org.qualaro.bank.token.service.TokenService;
import org.qualaro.bank.token.service.VerifyTokenListener;

/**
 * Runs the token calls on the shared parallel executor. The listener hears the response, or null
 * when the repository failed; the Future yields the same value.
 */
public class TokenServiceImpl implements TokenService {
    private static final String TAG = "TokenServiceImpl";

    /**
     * Looked up again on every call rather than kept in a field, with a new TokenRepositoryImpl
     * handed to the registry lookup along with the interface.
     */
    private static TokenRepository repository() {
        return CommonsRegistry.INSTANCE.lookup(TokenRepository.class, new TokenRepositoryImpl());
    }

    @Override
    public Future<RequestTokenResponse> requestToken(final String deviceId, final String sessionId, final RequestTokenListener listener) {
        return Concurrency.INSTANCE.getParallelExecutorService().submit(() -> {
            RequestTokenResponse response = null;
            try {
                response = repository().requestToken(deviceId, sessionId);
            } catch (RepositoryException e) {
                // Only RepositoryException is caught. Any other exception skips the listener and
                // surfaces only as an ExecutionException from the Future's get.
                warn(e);
            }
            // The listener runs on the executor thread, not the caller's, so UI code has to switch
            // threads itself. It is called before the Future completes.
            if (listener != null) {
                listener.onTokenRequested(response);
            }
            return response;
        });
    }

    @Override
    public Future<VerifyTokenResponse> verifyToken(final String deviceId, final String code, final VerifyTokenListener listener) {
        return Concurrency.INSTANCE.getParallelExecutorService().submit(() -> {
            VerifyTokenResponse response = null;
            try {
                response = repository().verifyToken(deviceId, code);
            } catch (RepositoryException e) {
                warn(e);
            }
            if (listener != null) {
                listener.onTokenVerified(response);
            }
            return response;
        });
    }

    private static void warn(RepositoryException e) {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.warn(TAG, e);
    }
}
