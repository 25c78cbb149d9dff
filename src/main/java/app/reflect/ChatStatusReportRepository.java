/*
 * Declares a repository that returns a status report response for a status report request directly
 * rather than through a Future.
 */
package app.reflect;

import com.dorrifen.banking.android.chat.base.domain.ChatStatusReportRequest;
import com.dorrifen.banking.android.chat.base.domain.ChatStatusReportResponse;
import com.dorrifen.banking.services.repository.Repository;

public interface ChatStatusReportRepository extends Repository {
    ChatStatusReportResponse fetchStatusReport(ChatStatusReportRequest statusReportRequest);
}
