package app.reflect;

import com.dorrifen.banking.android.chat.base.domain.ChatStatusReportRequest;
import com.dorrifen.banking.android.chat.base.domain.ChatStatusReportResponse;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.concurrent.Concurrency;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * Sends chat status reports to the bank on the shared parallel executor, through the registered
 * ChatStatusReportRepository (the default one when none is registered). The callback, when given,
 * is told the bank's answer on the executor thread; a failure is logged and ends the Future.
 */
public final class LiveChatStatusReportFetcher implements ChatStatusReportFetcher {
    private static final String TAG = "LiveChatStatusReportFetcher";
    private final ChatStatusReportRepository repository;

    public LiveChatStatusReportFetcher() {
        repository = CommonsRegistry.INSTANCE.lookup(ChatStatusReportRepository.class, new ReposityDependencyResolver());
    }

    @Override
    public Future<ChatStatusReportResponse> fetchStatusReportAsync(final ChatStatusReportRequest request,
            final StatusReportCallback callback) {
        return Concurrency.INSTANCE.getParallelExecutorService().submit(new Callable<ChatStatusReportResponse>() {
            @Override
            public ChatStatusReportResponse call() {
                try {
                    ChatStatusReportResponse response = repository.fetchStatusReport(request);
                    if (callback != null) {
                        callback.onStatusReported(response);
                    }
                    return response;
                } catch (RuntimeException e) {
                    logFailure(e);
                    throw e;
                } catch (Exception e) {
                    logFailure(e);
                    throw sneakyThrow(e);
                }
            }
        });
    }

    private static void logFailure(Exception e) {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.debug(TAG, e.toString());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
