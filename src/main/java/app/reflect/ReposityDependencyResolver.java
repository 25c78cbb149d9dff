/*
 * Adapts the two chat services to the repository interfaces. Each fetch runs its service call
 * inside read, which parses the raw stream result into the matching model type and then closes the
 * stream. The services are chosen once, in the constructor.
 */
package app.reflect;

import com.dorrifen.banking.android.chat.base.domain.ChatStatusReportRequest;
import com.dorrifen.banking.android.chat.base.domain.ChatStatusReportResponse;
import com.dorrifen.banking.android.chat.base.domain.ChatTokenRequest;
import com.dorrifen.banking.android.chat.base.domain.ChatTokenResponse;
import com.dorrifen.banking.android.chat.livechat.compass.model.LiveChatStatusReportingResponse;
import com.dorrifen.banking.android.chat.livechat.compass.model.LiveChatTokenResponse;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.services.repository.RepositoryException;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * The default chat repositories: they take the registered chat token and status report services
 * (the bank's remote ones when none is registered) and read their answers. Every failure of the
 * transport, the body or the parsing reaches the caller as RepositoryException.
 */
public final class ReposityDependencyResolver implements ChatTokenRepository, ChatStatusReportRepository {
    private final ChatTokenService tokenService;
    private final ChatStatusReportProvider reportService;

    public ReposityDependencyResolver() {
        tokenService = CommonsRegistry.INSTANCE.lookup(ChatTokenService.class, new ChatTokenRemoteService());
        reportService = CommonsRegistry.INSTANCE.lookup(ChatStatusReportProvider.class, new ChatStatusReportRemoteService());
    }

    @Override
    public ChatTokenResponse fetchToken(ChatTokenRequest request) {
        return read(() -> tokenService.requestToken(request), LiveChatTokenResponse.class);
    }

    @Override
    public ChatStatusReportResponse fetchStatusReport(ChatStatusReportRequest request) {
        return read(() -> reportService.reportStatus(request), LiveChatStatusReportingResponse.class);
    }

    /**
     * The body is parsed to completion before the finally block closes the result, so the returned
     * object no longer needs the stream; a null result counts as a failure, not an empty answer.
     */
    private static <T> T read(Callable<ProximityStreamResult> call, Class<T> type) {
        ProximityStreamResult result = null;
        try {
            result = call.call();
            if (result == null) {
                throw new RepositoryException(new IOException("No answer from the chat service"));
            }
            return new JsonParserFactory().getJsonParser().parseStream(result.openBodyStream(), type);
        } catch (RepositoryException e) {
            throw sneakyThrow(e);
        } catch (Exception e) { // IOException, JsonParserException, or the services' ProxyException
            throw sneakyThrow(new RepositoryException(e));
        } finally {
            StreamUtil.closeQuietly(result);
        }
    }

    /**
     * The unchecked cast lets the compiler infer T as an unchecked type, so a checked exception
     * leaves read without a throws clause; returning RuntimeException lets callers write "throw
     * sneakyThrow(...)" so the method is seen to end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
