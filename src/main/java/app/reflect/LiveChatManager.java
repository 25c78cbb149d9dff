package app.reflect;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dorrifen.banking.android.chat.base.ChatType;
import com.dorrifen.banking.android.chat.base.domain.ChatMessage;
import com.dorrifen.banking.android.chat.base.domain.ChatTokenResponse;
import com.dorrifen.banking.android.chat.livechat.compass.model.LiveChatTokenRequest;
import com.dorrifen.banking.android.chat.livechat.compass.model.LiveChatTokenResponse;
import com.dorrifen.banking.android.chat.livechat.compass.model.TokenServiceAction;
import com.dorrifen.banking.android.chat.livechat.domain.LiveChatLaunchAttributes;
import com.dorrifen.banking.android.chat.livechat.domain.LiveChatMessage;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.evdedex.infra.PushType;
import com.evdedex.infra.PushUnregisterType;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's way into live chat. Screens start a conversation from a chat message (the bank's chat
 * token is fetched first), reopen or close the conversation screen, ask whether a conversation is
 * active and how many messages are unread, and hear the chat's broadcasts. The work is done by the
 * chat handler that the registered ChatSettingsSource gives, configured by ChatConfigSource.
 */
public final class LiveChatManager {
    public static final LiveChatManager instance = new LiveChatManager();
    /** Broadcast by close(): the conversation screen finishes when it hears it. */
    public static final String ACTION_CLOSE_CONVERSATION = "LP_CLOSE_CONVERSATION_INTENT_ACTION";
    private static final String TAG = "LiveChatManager";
    private static final String TOKEN_API_VERSION = "01.00";

    /** The message of the conversation being started; kept for a restart after the token expires. */
    public static volatile ChatMessage pendingMessage;
    private static volatile LiveChatHandlerApi handler;
    private static volatile Context appContext;
    private static final List<ChatActivityBridge.IntentListener> intentListeners = new CopyOnWriteArrayList<>();
    private static final BroadcastReceiver eventReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LiveChatMessage started = ChatHistoryStore.last();
            if (started != null) {
                LiveChatStatusReporter.INSTANCE.reportStatus(intent, started);
            }
            for (ChatActivityBridge.IntentListener listener : intentListeners) {
                try {
                    listener.onViewActivityIntent(intent);
                } catch (ReflectiveOperationException e) {
                    Logger.e(TAG, "Chat listener failed on " + intent.getAction(), e);
                }
            }
        }
    };

    private LiveChatManager() {
    }

    /** Creates and initialises the live chat handler once, and starts listening to its broadcasts. */
    public static synchronized void init(Application application) {
        if (handler != null) {
            return;
        }
        LiveChatHandlerApi liveChatHandler;
        try {
            liveChatHandler = CommonsRegistry.INSTANCE.lookup(ChatSettingsSource.class).getChatHandler(ChatType.LIVE_PERSON);
        } catch (ClassNotFoundException e) {
            Logger.e(TAG, "Live chat is not available", e);
            return;
        }
        appContext = application.getApplicationContext();
        liveChatHandler.initialize(CommonsRegistry.INSTANCE.lookup(ChatConfigSource.class)
                .getChatConfig(ChatType.LIVE_PERSON).getInitAttributes());
        handler = liveChatHandler;
        LocalBroadcastManager.getInstance(appContext).registerReceiver(eventReceiver, liveChatHandler.getEventFilter());
    }

    /** Reads a chat message as the bank's pages and Connect send it (JSON), or null if it can't be read. */
    public static ChatMessage parseMessage(String json) {
        try {
            return new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                    .readValue(json, LiveChatMessage.class);
        } catch (Exception e) {
            Logger.e(TAG, "Chat message can not be read", e);
            return null;
        }
    }

    /**
     * Fetches the customer's chat token for the message's chat session, then starts the
     * conversation with it; when the earlier token expired (tokenExpired), the open conversation
     * gets the new token instead.
     */
    public static void startChat(final Activity activity, final ChatMessage message, final boolean tokenExpired) {
        final LiveChatHandlerApi liveChatHandler = handler;
        if (liveChatHandler == null || !(message instanceof LiveChatMessage)) {
            Logger.e(TAG, "Chat can not start: " + (liveChatHandler == null ? "not initialised" : "no live chat message"), null);
            return;
        }
        pendingMessage = message;
        final LiveChatMessage liveChatMessage = (LiveChatMessage) message;
        ChatHistoryStore.store(liveChatMessage);
        if (DeviceIdHolder.provider == null) {
            DeviceIdHolder.provider = CommonsRegistry.INSTANCE.lookup(DeviceIdProvider.class);
        }
        String sessionId = liveChatMessage.getToken() != null ? liveChatMessage.getToken() : "";
        LiveChatTokenRequest request = new LiveChatTokenRequest(TokenServiceAction.GENERATE, TOKEN_API_VERSION,
                DeviceIdHolder.provider.getDeviceId(), liveChatMessage.getCode(), sessionId);
        CommonsRegistry.INSTANCE.lookup(ChatTokenFetcher.class).fetchTokenAsync(request, new ChatTokenCallback() {
            @Override
            public void onTokenReceived(final ChatTokenResponse response) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (tokenExpired) {
                            liveChatHandler.updateToken(((LiveChatTokenResponse) response).getJwtToken());
                        } else {
                            liveChatHandler.launchChat(activity, new LiveChatLaunchAttributes(liveChatMessage), response);
                        }
                    }
                });
            }
        });
    }

    /**
     * Reads a push the app got from Firebase as the chat SDK's push message (who sent it, its
     * text, its conversation and campaign); a campaign push is kept for the conversation it opens.
     * Null when the push can't be read.
     */
    public static PushMessage handlePushMessage(Context context, Map<String, String> data, String brandId) {
        return PushMessageParser.parse(brandId, context, data);
    }

    /** Brings the conversation screen back to the front. */
    public static void open(Activity activity) {
        if (handler != null) {
            handler.openConversation(activity);
        }
    }

    /** Closes the conversation screen, if one is open; the conversation itself goes on. */
    public static void close(Activity activity) {
        broadcast(new Intent(ACTION_CLOSE_CONVERSATION));
    }

    /** Tells whether the customer has a conversation going (true) or not. */
    public static void checkChatActive(final ResultCallback2<Boolean, Exception> callback) {
        if (handler == null) {
            callback.onFailure(new IllegalStateException("Live chat is not initialised"));
            return;
        }
        handler.hasUnreadMessages(new ChatResultCallback<Boolean, Exception>() {
            @Override
            public void onSuccess(Boolean result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(Exception error) {
                callback.onFailure(error);
            }
        });
    }

    /** Tells how many agent messages the customer hasn't read. */
    public static void requestUnreadCount(final ResultCallback2<Integer, Exception> callback) {
        if (handler == null) {
            callback.onFailure(new IllegalStateException("Live chat is not initialised"));
            return;
        }
        handler.getUnreadMessagesCount(new ChatResultCallback<Integer, Exception>() {
            @Override
            public void onSuccess(Integer result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(Exception error) {
                callback.onFailure(error);
            }
        });
    }

    // The chat SDK's entry points, which LiveChatHandler calls: they work on the SDK's controller
    // (FileSharingManager.core), which init makes.

    /** Starts the chat SDK for the config's brand and app; the outcome goes to the config's callback. */
    public static void init(Context context, final ConnectionConfig config) {
        FileSharingManager.getInstance().init(context,
                new UploadParams(config.host, config.path, config.host, config.interceptorHolder), new InitListener() {
                    @Override
                    public void onInitialized() {
                        config.settings.onDone();
                    }

                    @Override
                    public CompletionCallback createCallback() {
                        return config.settings;
                    }
                });
        MonitoringSdk.init(context, config.host, config.identifier != null ? config.identifier.value : null);
    }

    /** Registers the device's push token at the brand's pusher for the consumer these params sign in. */
    public static void registerPush(String brandId, String appId, String pushToken, AuthenticationParams params,
            ResultCallback callback) {
        ActionController core = sdk(callback);
        if (core != null) {
            new RegisterPusherCommand(core, brandId, appId, pushToken, PushType.FCM, params, forward(callback)).execute();
        }
    }

    /** Takes the device off the brand's pusher. */
    public static void unregisterPush(String brandId, String appId, ResultCallback callback) {
        ActionController core = sdk(callback);
        if (core != null) {
            new UnregisterTask(core, brandId, appId, PushUnregisterType.ALL, forward(callback), false).run();
        }
    }

    /** How many agent messages the consumer hasn't read (an Integer). */
    public static void getUnreadMessagesCount(String appId, ResultCallback callback) {
        ActionController core = sdk(callback);
        if (core != null) {
            new UnreadCountCommand(core, core.brandId, appId, null, forward(callback)).execute();
        }
    }

    /** Whether the consumer has agent messages unread (a Boolean). */
    public static void hasUnreadMessages(final ResultCallback callback) {
        final ActionController core = sdk(callback);
        if (core != null) {
            new UnreadCountCommand(core, core.brandId, null, null, new ResultCallback5<Integer, Exception>() {
                @Override
                public void onSuccess(Integer unread) {
                    callback.onSuccess(unread > 0);
                }

                @Override
                public void onError(Exception error) {
                    callback.onError(error);
                }
            }).execute();
        }
    }

    /** Signs the consumer in again with a new token (the old one expired). */
    public static void updateToken(AuthenticationParams params) {
        ActionController core = FileSharingManager.getInstance().core;
        if (core != null) {
            core.authenticate(core.brandId, params, core.appId, false);
        }
    }

    /**
     * Logs the consumer out of the chat: the SDK's stores and files are cleared, the consumer is
     * forgotten and the callback told; the device then leaves the brand's pusher.
     */
    public static void logout(Context context, String brandId, String appId, final LogoutCallback callback) {
        ActionController core = FileSharingManager.getInstance().core;
        if (core == null) {
            callback.onFailed();
            return;
        }
        LogoutTask task = new LogoutTask(core, context, new UploadParams(brandId, appId, brandId, null),
                new InfraLogout(), true, PushUnregisterType.ALL);
        task.registerErrorListener(new ResultCallback6() {
            @Override
            public void onSuccess() {
                callback.onSucceed();
            }

            @Override
            public void onError(Exception exception) {
                Logger.e(TAG, "Chat logout failed", exception);
                callback.onFailed();
            }
        });
        task.stop();
        task.start();
    }

    /** The SDK's controller, or null (and the callback told) before init. */
    private static ActionController sdk(ResultCallback callback) {
        ActionController core = FileSharingManager.getInstance().core;
        if (core == null) {
            callback.onError(new IllegalStateException("The chat SDK is not initialised"));
        }
        return core;
    }

    private static <T> ResultCallback5<T, Exception> forward(final ResultCallback callback) {
        return new ResultCallback5<T, Exception>() {
            @Override
            public void onSuccess(T result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(Exception error) {
                callback.onError(error);
            }
        };
    }

    public static void addIntentListener(ChatActivityBridge.IntentListener listener) {
        if (!intentListeners.contains(listener)) {
            intentListeners.add(listener);
        }
    }

    public static void removeIntentListener(ChatActivityBridge.IntentListener listener) {
        intentListeners.remove(listener);
    }

    /** The agent of the open conversation (its user id and nickname), or null when none is known. */
    public AgentData fetchAgentData() {
        ActionController core = FileSharingManager.getInstance().core;
        AgentProfile agent = core != null ? core.agent : null;
        if (agent == null) {
            return null;
        }
        AgentData data = new AgentData();
        data.mEmployeeId = agent.originatorId;
        data.mNickName = agent.nickname;
        return data;
    }

    /** Sends a chat broadcast to the app (to the listeners above, and the conversation screen). */
    static void broadcast(Intent intent) {
        if (appContext != null) {
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
        }
    }

    /** On a credential reset: the device stops getting chat pushes and the customer's chat data goes. */
    public static void reset() {
        LiveChatHandlerApi liveChatHandler = handler;
        if (liveChatHandler != null) {
            pendingMessage = null;
            liveChatHandler.unregisterPush();
            liveChatHandler.logout(appContext);
        }
    }
}
