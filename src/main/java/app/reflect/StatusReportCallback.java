package app.reflect;

import com.dorrifen.banking.android.chat.base.domain.ChatStatusReportResponse;

/** Told the bank's answer to a chat status report. */
public interface StatusReportCallback {
    void onStatusReported(ChatStatusReportResponse response);
}
