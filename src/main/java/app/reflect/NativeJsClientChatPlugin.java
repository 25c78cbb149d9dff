/*
 * Bridges a web page and the native live chat. The page calls postMessage through the JavaScript
 * interface to start a chat, and the plugin keeps the parsed message so it can restart the chat
 * when the token expires. Chat broadcasts arrive at intentListener. It handles them itself,
 * forwards them to the hosting activity, or maps them to an event name with the registered
 * IntentActionResolver and posts that to the page through sendToWeb. The listener is registered
 * with LiveChatManager in the constructor and on each postMessage, and removed when the lifecycle
 * reports ON_DESTROY.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dorrifen.banking.android.chat.base.domain.ChatMessage;
import com.dorrifen.banking.android.chat.livechat.domain.LiveChatMessage;
import com.dorrifen.banking.commons.CommonsRegistry;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class NativeJsClientChatPlugin implements NativeJsPlugin {
        static {
                new ConstructorMarker((byte) 0);
        }

        private static final String TAG = "NativeJSClientChatPlugin";
        /** The page's callback is pasted into script text as a name, so only a dotted identifier is taken. */
        private static final Pattern CALLBACK_NAME = Pattern.compile("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");

        private final WebView webView;
        private final Lifecycle lifecycle;
        /**
         * Message from the most recent postMessage; it stays null until the page first posts, and
         * until then a token expiry does nothing.
         */
        private ChatMessage lastMessage;
        /**
         * The hosting activity when the web view's context implements the listener interface;
         * otherwise null, and forwarding is skipped.
         */
        private ChatActivityBridge.IntentListener activityListener;
        private final ChatActivityBridge.IntentListener intentListener;
        /**
         * Looked up from the registry at construction; while it is null, no chat events reach the
         * page.
         */
        private IntentActionResolver actionResolver;

        public NativeJsClientChatPlugin(WebView webView, Lifecycle lifecycle) {
                Intrinsics.checkNotNullParameter(webView, "");
                Intrinsics.checkNotNullParameter(lifecycle, "");
                this.webView = webView;
                this.lifecycle = lifecycle;
                if (webView.getContext() instanceof ChatActivityBridge.IntentListener) {
                        Context context = webView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "");
                        activityListener = (ChatActivityBridge.IntentListener) context;
                }
                NativeJsClientChatPlugin self = this;
                intentListener = new ChatActivityBridge.IntentListener() {
                        @SuppressWarnings("ComplexMethod")
                        @Override
                        public final void onViewActivityIntent(Intent intent) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                                // A null intent is ignored and not logged.
                                if (intent == null) {
                                        return;
                                }
                                String action = intent.getAction();
                                if (action != null) {
                                        switch (action) {
                                                // Stores the last message as pending, then restarts
                                                // the chat with it and true as the third argument.
                                                // The page is not told, and the action is not
                                                // logged.
                                                case "LP_ON_TOKEN_EXPIRED_INTENT_ACTION": {
                                                        ChatMessage lastMessage = self.lastMessage;
                                                        if (lastMessage != null) {
                                                                Context context = self.webView.getContext();
                                                                Intrinsics.checkNotNullExpressionValue(context, "");
                                                                Activity activity = (Activity) context;
                                                                Intrinsics.checkNotNullParameter(activity, "");
                                                                Intrinsics.checkNotNullParameter(lastMessage, "");
                                                                LiveChatManager.pendingMessage = lastMessage;
                                                                LiveChatManager.startChat(activity, lastMessage, true);
                                                        }
                                                        return;
                                                }
                                                case "LP_ON_STRUCTURED_CONTENT_LINK_CLICKED": {
                                                        // handed to the activity, then reported to the page like other events
                                                        ChatActivityBridge.IntentListener activityListener = self.activityListener;
                                                        if (activityListener != null) {
                                                                activityListener.onViewActivityIntent(intent);
                                                        }
                                                        break;
                                                }
                                                case "ACTION_LP_UPDATE_NUM_UNREAD_MESSAGES_ACTION":
                                                // Both actions go only to the activity; they are
                                                // neither sent to the page nor logged.
                                                case "lp_session_expired": {
                                                        ChatActivityBridge.IntentListener activityListener = self.activityListener;
                                                        if (activityListener != null) {
                                                                activityListener.onViewActivityIntent(intent);
                                                        }
                                                        return;
                                                }
                                                default:
                                                        break;
                                        }
                                }
                                // All remaining actions, unknown ones included, are offered to the
                                // resolver. A null event sends nothing, but the action is still
                                // logged.
                                IntentActionResolver actionResolver = self.actionResolver;
                                if (actionResolver != null) {
                                        String event = actionResolver.resolveEvent(intent);
                                        if (event != null) {
                                                NativeJsClientChatPlugin.sendToWeb(self, "ChatStatus", event);
                                        }
                                }
                                String tag = TAG;
                                String action2 = intent.getAction();
                                if (LoggerHolder.logger == null) {
                                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                                }
                                LoggerHolder.logger.info(tag, action2);
                        }
                };
                // The observer takes the listener added below out of LiveChatManager when
                // ON_DESTROY arrives.
                lifecycle.addObserver(new LifecycleEventObserver() {
                        @Override
                        public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
                                Intrinsics.checkNotNullParameter(owner, "");
                                Intrinsics.checkNotNullParameter(event, "");
                                onLifecycleEvent(self, event);
                        }
                });
                LiveChatManager.addIntentListener(intentListener);
                this.actionResolver = CommonsRegistry.INSTANCE.lookup(IntentActionResolver.class);
        }

        @Override
        public final List<String> getActionNames() {
                // Exposes exactly one action name.
                List<String> singletonList = Collections.singletonList("NativeJSClient_showMessage");
                Intrinsics.checkNotNull(singletonList, "");
                return singletonList;
        }

        @SuppressWarnings("deprecation")
        @JavascriptInterface
        public final void postMessage(String data, String callback, String priviousData) {
                // priviousData must be non-null even when data is null; a null data then returns
                // before anything else runs.
                Intrinsics.checkNotNullParameter(priviousData, "");
                if (data == null) {
                        return;
                }
                // The parsed message replaces lastMessage before the chat starts, so a later token
                // expiry restarts this newest message.
                ChatMessage parseMessage = LiveChatManager.parseMessage(data);
                lastMessage = parseMessage;
                Context context = webView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "");
                Activity activity = (Activity) context;
                ChatMessage lastMessage = this.lastMessage;
                Intrinsics.checkNotNull(lastMessage);
                LiveChatManager.startChat(activity, lastMessage, false);
                // The cast requires the parsed message to be a LiveChatMessage.
                ChatHistoryStore.store((LiveChatMessage) this.lastMessage);
                // The listener is registered again on every post as well as in the constructor.
                LiveChatManager.addIntentListener(intentListener);
                // Without a callback that is a dotted identifier, nothing is sent back; for
                // example, app.onChat passes, while a name containing parentheses or spaces is
                // dropped.
                if (callback == null || !CALLBACK_NAME.matcher(callback).matches()) {
                        return;
                }
                NativeJsClientChatPlugin self = this;
                webView.post(() -> {
                        Intrinsics.checkNotNullParameter(self, "");
                        Intrinsics.checkNotNullParameter(priviousData, "");
                        WebView webView2 = webView;
                        // priviousData is quoted as a JSON string literal, so for callback
                        // app.onChat and priviousData hi the evaluated script is app.onChat("hi",
                        // true);
                        String format = String.format("%s(%s, %b);",
                                Arrays.copyOf(new Object[]{callback, JSONObject.quote(priviousData), Boolean.TRUE}, 3));
                        Intrinsics.checkNotNullExpressionValue(format, "");
                        ViewUtils2.checkAttached(webView2);
                        webView2.evaluateJavascript(format, null);
                });
        }

        /**
         * Posts to the UI thread and loads a javascript: URL; for type ChatStatus and event
         * Minimized it calls NativeJSInterface.sendMessageFromNative('ChatStatus', 'Minimized').
         */
        public static final void sendToWeb(NativeJsClientChatPlugin plugin2, String type, String statusJson) {
                if (plugin2.webView != null) {
                        plugin2.webView.post(() -> {
                                Intrinsics.checkNotNullParameter(plugin2, "");
                                Intrinsics.checkNotNullParameter(type, "");
                                Intrinsics.checkNotNullParameter(statusJson, "");
                                WebView webView = plugin2.webView;
                                String format = String.format("javascript:NativeJSInterface.sendMessageFromNative('%s', '%s');",
                                        Arrays.copyOf(new Object[]{type, statusJson}, 2));
                                Intrinsics.checkNotNullExpressionValue(format, "");
                                ViewUtils2.checkAttached(webView);
                                webView.loadUrl(format);
                        });
                }
        }

        @Override
        public final boolean isPersistent() {
                return true;
        }

        /**
         * Only ON_DESTROY unregisters the listener; every other event is just logged with the text
         * else.
         */
        public static final void onLifecycleEvent(NativeJsClientChatPlugin plugin2, Lifecycle.Event event) {
                switch (event) {
                        case ON_DESTROY:
                                LiveChatManager.removeIntentListener(plugin2.intentListener);
                                return;
                        default:
                                String str = TAG;
                                if (LoggerHolder.logger == null) {
                                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                                }
                                LoggerHolder.logger.info(str, "else");
                                return;
                }
        }

        @Override
        public final boolean isEnabled() {
                if (DeviceIdHolder.provider == null) {
                        DeviceIdHolder.provider = CommonsRegistry.INSTANCE.lookup(DeviceIdProvider.class);
                }
                // Without a device id the chat.native setting defaults to true, and with one it
                // defaults to false; a configured value overrides either default.
                boolean z = !DeviceIdHolder.provider.hasDeviceId();
                if (ConfigHolder.listener == null) {
                        ConfigHolder.listener = CommonsRegistry.INSTANCE.lookup(ConfigReader.class);
                }
                return ConfigHolder.listener.getBoolean("chat.native", z);
        }

        @SuppressWarnings("WeakerAccess")
        public static final class ConstructorMarker {
                /**
                 * Marker type whose byte argument is ignored; the public constructor only
                 * delegates to the private one.
                 */
                private ConstructorMarker() {}

                public ConstructorMarker(byte marker) {
                        this();
                }
        }
}
