package com.dorrifen.banking.android.chat.base.domain;

/** A chat status report sent to the bank (LiveChatStatusReportingRequest for live chat). */
public interface ChatStatusReportRequest {
}
