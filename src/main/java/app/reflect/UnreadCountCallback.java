/*
 * Receives the unread-message count for a web view and posts it to the page as a
 * ChatUnreadMessages message; failures are only logged.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.webkit.WebView;

import com.dorrifen.banking.commons.CommonsRegistry;

public final class UnreadCountCallback implements ResultCallback2 {
    private ChatStatusWebHandler handler;
    private WebView view;

    UnreadCountCallback(ChatStatusWebHandler handler, WebView view) {
        this.handler = handler;
        this.view = view;
    }

    @Override
    public final void onSuccess(Object t) {
        // Any Number is narrowed to int and sent as decimal text; for example, 3 becomes the
        // string 3.
        int i = ((Number) t).intValue();
        ChatStatusWebHandler.sendMessageToWeb(view, "ChatUnreadMessages", String.valueOf(i));
    }

    @Override
    public final void onFailure(Throwable t) {
        // The Throwable must be an Exception for this cast to succeed.
        Exception exception = (Exception) t;
        Intrinsics.checkNotNullParameter(exception, "");
        String tag = ChatStatusWebHandler.getTag();
        String message = "Exception occurred while getting number of unread messages. " + exception;
        // The logger is looked up from the registry once and then reused from LoggerHolder.
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info(tag, message);
    }
}
