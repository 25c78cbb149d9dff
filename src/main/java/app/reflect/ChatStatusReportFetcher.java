/*
 * Declares an asynchronous status-report fetch that returns a Future for the response and also
 * takes a callback for the result.
 */
package app.reflect;

import com.dorrifen.banking.android.chat.base.domain.ChatStatusReportRequest;
import com.dorrifen.banking.android.chat.base.domain.ChatStatusReportResponse;

import java.util.concurrent.Future;

public interface ChatStatusReportFetcher {
    Future<ChatStatusReportResponse> fetchStatusReportAsync(ChatStatusReportRequest statusReportRequest, StatusReportCallback statusReportCallback);
}
