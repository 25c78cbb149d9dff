package com.dorrifen.banking.android.chat.base.domain;

/** The bank's answer to a chat status report. */
public interface ChatStatusReportResponse {
}
