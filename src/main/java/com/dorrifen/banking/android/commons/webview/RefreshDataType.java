package com.dorrifen.banking.android.commons.webview;

/**
 * The "type" of a page's NativeJSClient_refreshData message: which refresh handler takes it. The
 * chat status type is the one ChatStatusWebHandler answers with; the other two are named after
 * their handlers.
 */
public enum RefreshDataType {
    CHAT_STATUS("ChatStatus"),
    PREFERENCES("Preferences"),
    MELTATEC("MeltaTec");

    private final String type;

    RefreshDataType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
