/*
 * Receives the result of LiveChatManager.checkChatActive for a web view. When the chat is active
 * it tells the page the chat is shown and then asks for the unread count; on failure it only logs.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.webkit.WebView;

import com.dorrifen.banking.commons.CommonsRegistry;

public final class ChatActiveStatusCallback implements ResultCallback2 {
        private ChatStatusWebHandler handler;
        private WebView view;

        ChatActiveStatusCallback(ChatStatusWebHandler handler, WebView view) {
                this.handler = handler;
                this.view = view;
        }

        @Override
        public final void onSuccess(Object flag) {
                // A false result sends nothing to the page and requests no count.
                if (((Boolean) flag).booleanValue()) {
                        ChatStatusWebHandler.sendMessageToWeb(view, "ChatStatus", "Shown");
                        ChatStatusWebHandler.requestUnreadCount(handler, view);
                }
        }


        @Override
        public final void onFailure(Throwable t) {
                Exception exception = (Exception) t;
                Intrinsics.checkNotNullParameter(exception, "");
                String tag = ChatStatusWebHandler.getTag();
                String message = "Exception occurred while get chat active status. " + exception;
                // The logger is looked up from the registry once and cached in LoggerHolder for
                // later calls.
                if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.info(tag, message);
        }
}
