/*
 * Answers chat status queries from a web page and posts the answers back into it as script calls.
 * loadUrl reads the subType from the page's JSON and, when native chat is enabled, starts either
 * an unread-count request or a chat-active check. The callbacks of both call sendMessageToWeb, and
 * ChatActiveStatusCallback chains into requestUnreadCount when the chat is active.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.webkit.WebView;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.util.Arrays;

import org.json.JSONObject;

public final class ChatStatusWebHandler implements WebViewHook {
        static {
                new ConstructorMarker((byte) 0);
        }

        private static final String TAG = "NativeJSClientChatPlugin";

        @SuppressWarnings({"ChainingConstructorIgnoresParameter", "WeakerAccess"})
        public static final class ConstructorMarker {
                private ConstructorMarker() {}

                public ConstructorMarker(byte marker) {
                        this();
                }
        }

        public static final String getTag() {
                return TAG;
        }

        @Override
        public final void loadUrl(WebView webView, String data) {
                Intrinsics.checkNotNullParameter(data, "");
                if (ConfigHolder.listener == null) {
                        ConfigHolder.listener = CommonsRegistry.INSTANCE.lookup(ConfigReader.class);
                }
                // Native chat defaults to off here, so without the chat.native setting nothing is
                // requested.
                if (ConfigHolder.listener.getBoolean("chat.native", false)) {
                        String subType = parseSubType(data);
                        // Other non-empty subtypes are ignored. A missing subType key reads as an
                        // empty string and bad JSON as null, so both start a chat-active check.
                        if (Intrinsics.areEqual(subType, "ChatUnreadMessages")) {
                                LiveChatManager.requestUnreadCount(new UnreadCountCallback(this, webView));
                        } else if (subType == null || Intrinsics.areEqual(subType, "")) {
                                LiveChatManager.checkChatActive(new ChatActiveStatusCallback(this, webView));
                        }
                }
        }


        private static String parseSubType(String data) {
                String subType;
                try {
                        // optString returns an empty string rather than null when the key is
                        // absent.
                        subType = new JSONObject(data).optString("subType");
                } catch (Exception exception) {
                        String tag = TAG;
                        String message = "Given data can not be converted into JSON object. " + exception;
                        if (LoggerHolder.logger == null) {
                                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                        }
                        LoggerHolder.logger.debug(tag, message);
                        subType = null;
                }
                return subType;
        }

        @Override
        public final void attach(Context context) {
                String str = TAG;
                if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                // Attaching only logs; no state is set up here.
                LoggerHolder.logger.debug(str, "@ RefreshDataForChatStatusHandler --> refreshHandler");
        }

        public static final void requestUnreadCount(ChatStatusWebHandler handler, WebView view) {
                LiveChatManager.requestUnreadCount(new UnreadCountCallback(handler, view));
        }

        /**
         * A null view drops the message. The script runs on the view's UI thread through post; for
         * type ChatStatus and subMessage Shown the URL is
         * javascript:NativeJSInterface.sendMessageFromNative('ChatStatus', 'Shown');
         */
        public static final void sendMessageToWeb(WebView view, String type, String subMessage) {
                if (view != null) {
                        view.post(() -> {
                                Intrinsics.checkNotNullParameter(type, "");
                                Intrinsics.checkNotNullParameter(subMessage, "");
                                String format = String.format("javascript:NativeJSInterface.sendMessageFromNative('%s', '%s');",
                                        Arrays.copyOf(new Object[]{type, subMessage}, 2));
                                Intrinsics.checkNotNullExpressionValue(format, "");
                                ViewUtils2.checkAttached(view);
                                view.loadUrl(format);
                        });
                }
        }
}
