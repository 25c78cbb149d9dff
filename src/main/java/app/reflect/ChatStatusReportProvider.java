/*
 * Declares a service call that sends one status report request and returns its raw result.
 */
package app.reflect;

import com.dorrifen.banking.android.chat.base.domain.ChatStatusReportRequest;

public interface ChatStatusReportProvider extends MarkerService {
    ProximityStreamResult reportStatus(ChatStatusReportRequest statusReportRequest);
}
