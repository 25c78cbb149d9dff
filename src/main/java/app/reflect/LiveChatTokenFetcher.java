/*
 * Fetches a chat token off the calling thread: each request runs on the shared parallel executor,
 * calls the registry-resolved repository, and passes the response both to the caller's callback
 * and to the returned Future. The repository is looked up when the fetcher is built, and
 * construction fails if none is found. A repository error is logged under the service name and
 * rethrown, so Future.get reports it as an ExecutionException while the callback is not called.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import com.dorrifen.banking.android.chat.base.domain.ChatTokenRequest;
import com.dorrifen.banking.android.chat.base.domain.ChatTokenResponse;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.concurrent.Concurrency;
import com.dorrifen.banking.services.repository.RepositoryException;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class LiveChatTokenFetcher implements ChatTokenFetcher {

    /**
     * Resolved once in the constructor and shared by all requests made through this fetcher.
     */
    private ChatTokenRepository repository;
    /**
     * Used as the log tag for repository errors.
     */
    private static final String serviceName;

    static
    {
        new Companion((byte) 0);
        serviceName = "LiveChatJwtTokenServiceImpl";
    }

    /**
     * A single token request; the callback is invoked on the executor thread, not the caller's.
     */
    static final class TokenCallable
        implements Callable<ChatTokenResponse>
    {

        @Override
        public final ChatTokenResponse call() throws RepositoryException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            return callRepository();
        }

        private ChatTokenResponse callRepository() throws RepositoryException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            ChatTokenResponse chattokenresponse2;
            // Once the reference is cleared, a second call finds no callback and returns null
            // without calling the repository.
            ChatTokenCallback callback = listenerRef.get();
            if(callback != null)
            {
                try
                {
                    // lets the compiler accept the catch clause below
                    if(false)
                        throw (RepositoryException)null;
                    chattokenresponse2 = repository.fetchToken(request);
                    callback.onTokenReceived(chattokenresponse2);
                }
                catch(RepositoryException exception)
                {
                    String s = LiveChatTokenFetcher.getServiceName();
                    String s1 = exception.toString();
                    if(LoggerHolder.logger == null)
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    LoggerHolder.logger.debug(s, s1);
                    // Rethrown after logging, so the Future completes with this error and the
                    // callback never hears of it.
                    throw exception;
                }
                finally
                {
                    // Runs on both success and failure, so each callable reaches its callback at
                    // most once.
                    listenerRef.clear();
                }
            } else
            {
                chattokenresponse2 = null;
            }
            return chattokenresponse2;
        }

        private final ChatTokenRepository repository;
        private final ChatTokenRequest request;
        private final ChatTokenCallback listener;
        /**
         * Read by callRepository, which clears it after the first attempt.
         */
        private WeakReference<ChatTokenCallback> listenerRef;

        public TokenCallable(ChatTokenRepository chattokenrepository, ChatTokenRequest chattokenrequest, ChatTokenCallback chattokencallback)
        {
            repository = chattokenrepository;
            request = chattokenrequest;
            listener = chattokencallback;
            listenerRef = new WeakReference<>(chattokencallback);
        }
    }

    @Override
    public final Future<ChatTokenResponse> fetchTokenAsync(ChatTokenRequest chattokenrequest, ChatTokenCallback chattokencallback)
    {
        ExecutorService parallelExecutorService = Concurrency.INSTANCE.getParallelExecutorService();
        ChatTokenRepository chattokenrepository = repository;
        // Asserts that the repository, set by the constructor, is still present before the task is
        // queued.
        Intrinsics.checkNotNull(chattokenrepository);
        // Returns at once; the caller can wait on the Future or rely on the callback.
        return parallelExecutorService.submit(new TokenCallable(chattokenrepository, chattokenrequest, chattokencallback));
    }

    public static final String getServiceName()
    {
        return serviceName;
    }

    public LiveChatTokenFetcher()
    {
        // Resolution goes through ReposityDependencyResolver; a null result is rejected just
        // below.
        repository = CommonsRegistry.INSTANCE.lookup(ChatTokenRepository.class, new ReposityDependencyResolver());
        if(repository == null)
            throw new IllegalArgumentException("Repository must not be null".toString());
    }

    public static final class Companion
    {
        private Companion()
        {
        }

        public Companion(byte marker)
        {
            this();
        }
    }
}
