/*
 * Connects the app to a live chat SDK through the LiveChatManager and MonitoringSdk entry points:
 * it starts the SDK, opens conversations, registers and unregisters push, reports unread messages
 * and logs out. initialize must run first, because it stores the init attributes that nearly every
 * other method reads for the brand id and app id; before that, those values are null. launchChat
 * asks the monitoring SDK for an engagement and, in the async callback, either resumes a
 * conversation through its entry point or starts one for a campaign, then registers the push
 * token. Logout re-runs initSdk on success, so the SDK is ready again with the same attributes.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Parcelable;
import android.text.TextUtils;

import com.evdedex.infra.BadArgumentException;
import com.evdedex.infra.auth.LPAuthenticationType;
import com.evdedex.monitoring.sdk.callbacks.MonitoringErrorType;
import com.dorrifen.banking.android.chat.base.domain.ChatLaunchAttributes;
import com.dorrifen.banking.android.chat.base.domain.ChatTokenResponse;
import com.dorrifen.banking.android.chat.base.exception.ChatAttributeMismatchException;
import com.dorrifen.banking.android.chat.base.exception.ChatInitialisationException;
import com.dorrifen.banking.android.chat.livechat.compass.model.LiveChatTokenResponse;
import com.dorrifen.banking.android.chat.livechat.domain.LiveChatLaunchAttributes;
import com.dorrifen.banking.android.chat.livechat.storage.LiveChatPrefKeys;
import com.dorrifen.banking.android.chat.livechat.ui.activity.ConversationActivity;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.store.Key;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.qualaro.bank.R;

public final class LiveChatHandler implements LiveChatHandlerApi
{

    /**
     * Tag passed with every log line written by this handler and its callbacks.
     */
    final String logTag;
    private final Application application;
    /**
     * Set only by initialize; each reader falls back to null ids while it is unset.
     */
    private LiveChatInitAttributes initAttributes;

    static
    {
        new Companion((byte) 0);
    }

    public LiveChatHandler(Application application)
    {
        this.logTag = "LiveChatHandler";
        this.application = application;
    }

    @Override
    public final void initialize(ChatInitAttributes chatInitAttributes)
    {
        try
        {
            // Only the live chat variant is accepted; the attributes are stored before initSdk
            // because initSdk reads them.
            if(chatInitAttributes instanceof LiveChatInitAttributes)
            {
                initAttributes = (LiveChatInitAttributes)chatInitAttributes;
                initSdk(application);
                return;
            }
            ChatInitialisationException exception = new ChatInitialisationException("Provided attributes does not match for LiveChatInitAttributes");
            // The logger is looked up in the registry on first use and cached in the static
            // holder; every log call in this class repeats this lazy step.
            if(LoggerHolder.logger == null)
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            LoggerHolder.logger.error(logTag, (Throwable)exception);
            // Thrown inside the try, so the catch below rethrows this same exception unchanged to
            // the caller.
            throw exception;
        }
        catch(Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    final void initSdk(Context context)
    {
        // With no init attributes, the identifier, brand id and app id all become null and are
        // still passed to the SDK.
        String appInstallId = initAttributes != null ? initAttributes.appInstallId : null;
        Identifier identifier = new Identifier(appInstallId);
        String brandId = initAttributes != null ? initAttributes.brandId : null;
        String appId = initAttributes != null ? initAttributes.appId : null;
        // Both outcomes are only logged; nothing is retried and the caller is not told of a
        // failure.
        CompletionCallback completioncallback = new CompletionCallback() {

            @Override
            public final void onDone()
            {
                if(LoggerHolder.logger == null)
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                LoggerHolder.logger.debug(logTag, "onInitSucceed");
            }

            @Override
            public final void onFailure(Exception exception)
            {
                String message = "onInitFailed due to: " + exception;
                if(LoggerHolder.logger == null)
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                LoggerHolder.logger.debug(logTag, message);
            }
        };
        // Returns before the SDK reports back; the result arrives later in the callback above.
        LiveChatManager.init(context, new ConnectionConfig(brandId, appId, identifier, completioncallback));
    }

    @Override
    public final void launchChat(final Activity activity, final ChatLaunchAttributes chatlaunchattributes, final ChatTokenResponse chattokenresponse)
    {
        try
        {
            // Any other token response type makes the whole launch a silent no-op.
            if(chattokenresponse instanceof LiveChatTokenResponse)
            {
                List<Campaign> campaigns = new ArrayList<>();
                LiveChatTokenResponse tokenResponse = (LiveChatTokenResponse)chattokenresponse;
                // The engagement request covers exactly one campaign, built from the token's
                // consumer id and issuer.
                campaigns.add(new Campaign(tokenResponse.getConsumerId(), tokenResponse.getIssuer()));
                // The entry points come as a JSON array string; malformed text throws a
                // JSONException, which the outer catch rethrows.
                JSONArray entryPoints = new JSONArray(tokenResponse.getEntryPoints());
                JSONArray engagementAttributes = new JSONArray();
                // The brand name is placed unescaped in the JSON text; for a name of North the
                // result is { "type": "mrktInfo", "info": { "affiliate": "North" } }.
                String marketingInfo = String.format("{ \"type\": \"mrktInfo\", \"info\": { \"affiliate\": \"%s\" } }",
                        activity.getString(R.string.brand_name_full));
                engagementAttributes.put(new JSONObject(marketingInfo));
                ClientConfig clientconfig = new ClientConfig(null, entryPoints, engagementAttributes);
                // Runs when the monitoring SDK answers; all chat screens and push registration
                // start from here, not from launchChat itself.
                EngagementCallback engagementlistener = new EngagementCallback() {

                    @Override
                    public final void onMonitoringError(MonitoringErrorType monitoringerrortype, Exception exception)
                    {
                        // Monitoring errors are only logged, so the user sees no chat and the
                        // caller gets no signal.
                        String message = "Get Engagement error " + monitoringerrortype;
                        if(LoggerHolder.logger == null)
                            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                        LoggerHolder.logger.debug(logTag, message);
                    }

                    @Override
                    public final void onEngagement(Engagement engagement)
                    {
                        try
                        {
                            // Only the first engagement item is used; an empty or null item list
                            // falls through to the log line at the end.
                            if(engagement.items != null && !engagement.items.isEmpty())
                            {
                                List<EngagementItem> items = engagement.items;
                                Intrinsics.checkNotNull(items);
                                EngagementItem engagementitem = items.get(0);
                                CharSequence entryPoint = engagementitem.entryPoint;
                                LiveChatTokenResponse response = (LiveChatTokenResponse)chattokenresponse;
                                // An existing entry point opens the conversation without a campaign
                                if(entryPoint != null && entryPoint.length() != 0)
                                {
                                    // The launch attributes are checked only once an engagement
                                    // exists; a mismatch exception escapes the callback through
                                    // the catch at its end.
                                    if(!(chatlaunchattributes instanceof LiveChatLaunchAttributes))
                                        throw new ChatAttributeMismatchException("Given " + chatlaunchattributes + " does not match to any supported chat launch attributes.");
                                    AuthenticationParams authenticationparams = new AuthenticationParams(LPAuthenticationType.AUTH);
                                    // The JWT goes into the params' appId field; here it may be
                                    // null, unlike the campaign path, which asserts it.
                                    authenticationparams.appId = response.getJwtToken();
                                    if(!TextUtils.isEmpty(authenticationparams.appId))
                                        authenticationparams.authType = LPAuthenticationType.AUTH;
                                    startConversation(activity, authenticationparams, new ConversationHistorySettings());
                                    String jwtToken = response.getJwtToken();
                                    // Push registration is skipped when there is no JWT.
                                    if(jwtToken != null)
                                        registerPushToken(jwtToken);
                                    // After starting the conversation, a resume event is sent
                                    // together with the launch attributes' message.
                                    Intent intent = new Intent();
                                    intent.setAction("LP_ON_CONVERSATION_RESUMED_INTENT_ACTION");
                                    ChatEventDispatcher.dispatch(intent, ((LiveChatLaunchAttributes)chatlaunchattributes).getLiveChatMessage());
                                    return;
                                }
                                try
                                {
                                    // Both ids must be decimal numbers; a NumberFormatException is
                                    // not caught by the BadArgumentException handler below and
                                    // leaves through the outer catch.
                                    long campaignId = Long.parseLong(engagementitem.campaignId);
                                    long engagementId = Long.parseLong(engagementitem.engagementId);
                                    CampaignInfo accountinfo = new CampaignInfo(campaignId, engagementId, engagementitem.name, engagement.label, engagement.reference);
                                    String campaignMessage = "Campaign :: " + accountinfo;
                                    if(LoggerHolder.logger == null)
                                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                                    LoggerHolder.logger.debug(logTag, campaignMessage);
                                    if(!(chatlaunchattributes instanceof LiveChatLaunchAttributes))
                                        throw new ChatAttributeMismatchException("Given " + chatlaunchattributes + " does not match to any supported chat launch attributes.");
                                    AuthenticationParams authenticationparams = new AuthenticationParams(LPAuthenticationType.AUTH);
                                    String jwtToken = response.getJwtToken();
                                    // The campaign path needs a JWT; a null one fails here before
                                    // any screen opens.
                                    Intrinsics.checkNotNull(jwtToken);
                                    authenticationparams.appId = jwtToken;
                                    if(!TextUtils.isEmpty(jwtToken))
                                        authenticationparams.authType = LPAuthenticationType.AUTH;
                                    ConversationHistorySettings conversationhistorysettings = new ConversationHistorySettings();
                                    // The campaign info travels to the conversation screen inside
                                    // the history settings.
                                    conversationhistorysettings.campaignInfo = accountinfo;
                                    startConversation(activity, authenticationparams, conversationhistorysettings);
                                    String pushJwtToken = response.getJwtToken();
                                    Intrinsics.checkNotNull(pushJwtToken);
                                    registerPushToken(pushJwtToken);
                                    return;
                                }
                                catch(BadArgumentException exception)
                                {
                                    String errorMessage = "Error Creating Campaign :: " + exception.getLocalizedMessage();
                                    if(LoggerHolder.logger == null)
                                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                                    LoggerHolder.logger.debug(logTag, errorMessage);
                                    return;
                                }
                            }
                            if(LoggerHolder.logger == null)
                                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                            LoggerHolder.logger.debug(logTag, "No Engagement found, chat can not be launched");
                        }
                        catch(Throwable throwable)
                        {
                            throw sneakyThrow(throwable);
                        }
                    }
                };
                // Both checks report through the same listener, so a failed precondition ends in a
                // log line just like an SDK error.
                if(!MonitoringSdk.isInitialized())
                {
                    Logger.error("EvdedexMonitoring", "getEngagement: not initialized", null);
                    engagementlistener.onMonitoringError(MonitoringErrorType.NOT_INITIALIZED, null);
                    return;
                }
                if(activity == null)
                {
                    Logger.error("EvdedexMonitoring", "Context is null. Aborting.", null);
                    engagementlistener.onMonitoringError(MonitoringErrorType.PARAMETER_MISSING, new Exception("Context parameter is missing"));
                    return;
                }
                // Asynchronous: launchChat returns at once and the conversation, if any, opens
                // later in onEngagement.
                MonitoringSdk.getEngagement(activity, campaigns, clientconfig, null, engagementlistener, false);
            }
        }
        catch(Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Extra keys brand_id, auth_key and view_params are what the conversation screen receives; the
     * casts need both params objects to be Parcelable.
     */
    final void startConversation(Activity activity, AuthenticationParams authenticationParams, ConversationHistorySettings conversationHistorySettings)
    {
        Intent intent = new Intent(activity, ConversationActivity.class);
        intent.putExtra("brand_id", initAttributes != null ? initAttributes.brandId : null);
        intent.putExtra("auth_key", (Parcelable)authenticationParams);
        intent.putExtra("view_params", (Parcelable)conversationHistorySettings);
        // The file sharing config is a shared singleton, so the pending intent is built only on
        // the first launch; later launches keep the first one, with its brand id and auth params.
        if(FileSharingManager.getInstance().config.pendingIntent == null)
        {
            Intent intent2 = new Intent(activity, ConversationActivity.class);
            intent2.putExtra("brand_id", initAttributes != null ? initAttributes.brandId : null);
            intent2.putExtra("auth_key", (Parcelable)authenticationParams);
            intent2.putExtra("view_params", (Parcelable)conversationHistorySettings);
            // Only the pending copy gets FLAG_ACTIVITY_NEW_TASK; the direct intent starts within
            // the caller's task.
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            FileSharingManager.getInstance().config.pendingIntent = PendingIntent.getActivity(activity, 0, intent2, 0x4000000);
        }
        // Starts the screen right away, whether or not the pending intent was just stored.
        activity.startActivity(intent);
    }

    /**
     * Resolves the device push token, and registers it for chat push only when it is new, using
     * the JWT for authentication.
     */
    public final void registerPushToken(String jwtToken)
    {
        PushTokenProvider pushTokenProvider = CommonsRegistry.INSTANCE.lookup(PushTokenProvider.class);
        if(pushTokenProvider != null)
        {
            final String pushToken = pushTokenProvider.getToken();
            // No push token yet means nothing to register; the call ends without error.
            if(pushToken == null || pushToken.length() == 0)
                return;
            Key key = LiveChatPrefKeys.KEY_LIVE_PERSON_PUSH_REGO_TOKEN;
            if(PreferenceHolder.store == null)
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            // Registers only when the push token differs from the last registered one
            if(!Intrinsics.areEqual(pushToken, PreferenceHolder.store.getString(key, "")))
            {
                // Example: stored "abc" and current "abc" skips registration; current "def"
                // registers, and "def" is saved only once the SDK reports success.
                AuthenticationParams authenticationparams = new AuthenticationParams(LPAuthenticationType.AUTH);
                authenticationparams.appId = jwtToken;
                if(!TextUtils.isEmpty(jwtToken))
                    authenticationparams.authType = LPAuthenticationType.AUTH;
                String brandId = initAttributes != null ? initAttributes.brandId : null;
                String appId = initAttributes != null ? initAttributes.appId : null;
                LiveChatManager.registerPush(brandId, appId, pushToken, authenticationparams, new ResultCallback() {

                    @Override
                    public final void onSuccess(Object result)
                    {
                        if(LoggerHolder.logger == null)
                            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                        LoggerHolder.logger.info(logTag, "FCM token registration to receive LP Push message has been successful.");
                        Key registeredKey = LiveChatPrefKeys.KEY_LIVE_PERSON_PUSH_REGO_TOKEN;
                        if(PreferenceHolder.store == null)
                            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                        // Saving only on success means a failed registration is tried again on the
                        // next call.
                        PreferenceHolder.store.putString(registeredKey, pushToken);
                    }

                    @Override
                    public final void onError(Throwable throwable)
                    {
                        Exception exception = (Exception)throwable;
                        String message = "FCM token registration to receive LP Push message has failed. " + exception;
                        if(LoggerHolder.logger == null)
                            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                        LoggerHolder.logger.info(logTag, message);
                    }
                });
            }
        } else
        {
            // A missing push token provider is a hard error for the caller, unlike an empty token.
            throw new IllegalArgumentException("Can not resolve entry for null Class");
        }
    }

    @Override
    public final void hasUnreadMessages(final ChatResultCallback<Boolean, Exception> listener)
    {
        // Result is unboxed as a Boolean and handed on; the listener is called on whatever thread
        // the SDK uses.
        LiveChatManager.hasUnreadMessages(new ResultCallback() {

            @Override
            public final void onSuccess(Object result)
            {
                boolean success = (Boolean)result;
                String message = "getUnreadMessagesCount: " + success;
                if(LoggerHolder.logger == null)
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                LoggerHolder.logger.info(logTag, message);
                listener.onSuccess(success);
            }

            @Override
            public final void onError(Throwable throwable)
            {
                // The throwable is cast to Exception before it is passed on, so the listener's
                // error type holds.
                Exception exception = (Exception)throwable;
                String message = exception.toString();
                if(LoggerHolder.logger == null)
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                LoggerHolder.logger.debug(logTag, message);
                listener.onError(exception);
            }
        });
    }

    @Override
    public final void getUnreadMessagesCount(final ChatResultCallback<Integer, Exception> listener)
    {
        String appId = initAttributes != null ? initAttributes.appId : null;
        // Uses the stored app id, which is null before initialize.
        LiveChatManager.getUnreadMessagesCount(appId, new ResultCallback() {

            @Override
            public final void onSuccess(Object result)
            {
                // Any numeric result is narrowed to int with Number.intValue.
                int count = ((Number)result).intValue();
                String message = "getUnreadMessagesCount: " + count;
                if(LoggerHolder.logger == null)
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                LoggerHolder.logger.info(logTag, message);
                listener.onSuccess(count);
            }

            @Override
            public final void onError(Throwable throwable)
            {
                Exception exception = (Exception)throwable;
                String message = exception.toString();
                if(LoggerHolder.logger == null)
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                LoggerHolder.logger.debug(logTag, message);
                listener.onError(exception);
            }
        });
    }

    @Override
    public final IntentFilter getEventFilter()
    {
        // Collects the broadcast actions under which the chat SDK reports conversation, agent,
        // survey, permission and unread count events, so one receiver can listen for them all.
        IntentFilter intentfilter = new IntentFilter();
        intentfilter.addAction("LP_ON_ERROR_INTENT_ACTION");
        intentfilter.addAction("LP_ON_ERROR_TYPE_INTENT_ACTION");
        intentfilter.addAction("LP_ON_TOKEN_EXPIRED_INTENT_ACTION");
        intentfilter.addAction("LP_ON_CONVERSATION_STARTED_INTENT_ACTION");
        intentfilter.addAction("LP_ON_CONVERSATION_RESOLVED_INTENT_ACTION");
        intentfilter.addAction("LP_ON_CONVERSATION_FRAGMENT_CLOSED_INTENT_ACTION");
        intentfilter.addAction("LP_ON_CONNECTION_CHANGED_INTENT_ACTION");
        intentfilter.addAction("LP_ON_AGENT_TYPING_INTENT_ACTION");
        intentfilter.addAction("LP_ON_AGENT_DETAILS_CHANGED_INTENT_ACTION");
        intentfilter.addAction("LP_ON_CSAT_LAUNCHED_INTENT_ACTION");
        intentfilter.addAction("LP_ON_CSAT_DISMISSED_INTENT_ACTION");
        intentfilter.addAction("LP_ON_CSAT_SKIPPED_INTENT_ACTION");
        intentfilter.addAction("LP_ON_CSAT_SUBMITTED_INTENT_ACTION");
        intentfilter.addAction("LP_ON_CONVERSATION_MARKED_AS_URGENT_INTENT_ACTION");
        intentfilter.addAction("LP_ON_CONVERSATION_MARKED_AS_NORMAL_INTENT_ACTION");
        intentfilter.addAction("LP_ON_OFFLINE_HOURS_CHANGES_INTENT_ACTION");
        intentfilter.addAction("LP_ON_AGENT_AVATAR_TAPPED_INTENT_ACTION");
        intentfilter.addAction("LP_ON_USER_DENIED_PERMISSION");
        intentfilter.addAction("LP_ON_USER_ACTION_ON_PREVENTED_PERMISSION");
        intentfilter.addAction("LP_ON_STRUCTURED_CONTENT_LINK_CLICKED");
        intentfilter.addAction("LP_ON_UNAUTHENTICATED_USER_EXPIRED_INTENT_ACTION");
        intentfilter.addAction("ACTION_LP_UPDATE_NUM_UNREAD_MESSAGES_ACTION");
        return intentfilter;
    }

    /**
     * Hands a refreshed JWT to the SDK in the same auth params shape that launchChat and
     * registerPushToken build.
     */
    @Override
    public final void updateToken(String token)
    {
        if(LoggerHolder.logger == null)
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        LoggerHolder.logger.info(logTag, "@updateTokenInBackground");
        AuthenticationParams authenticationparams = new AuthenticationParams(LPAuthenticationType.AUTH);
        authenticationparams.appId = token;
        if(!TextUtils.isEmpty(token))
            authenticationparams.authType = LPAuthenticationType.AUTH;
        LiveChatManager.updateToken(authenticationparams);
    }

    @Override
    public final void unregisterPush()
    {
        String brandId = initAttributes != null ? initAttributes.brandId : null;
        String appId = initAttributes != null ? initAttributes.appId : null;
        // The outcome is only logged; the stored registered push token is left as it is.
        LiveChatManager.unregisterPush(brandId, appId, new ResultCallback() {

            @Override
            public final void onSuccess(Object result)
            {
                if(LoggerHolder.logger == null)
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                LoggerHolder.logger.debug(logTag, "Un-registration for push has been successful.");
            }

            @Override
            public final void onError(Throwable throwable)
            {
                Exception exception = (Exception)throwable;
                String message = "Un-registration for push has NOT been successful. " + exception;
                if(LoggerHolder.logger == null)
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                LoggerHolder.logger.debug(logTag, message);
            }
        });
    }

    @Override
    public final void openConversation(Activity activity)
    {
        // The static conversation state flags are shared with the chat screens; in the foreground
        // the screen is opened with an action extra.
        if(!ConversationStateHandler.inBackground)
        {
            Intent intent = new Intent(activity, ConversationActivity.class);
            intent.putExtra("conversation action", 17771);
            activity.startActivity(intent);
            return;
        }
        // In the background nothing is started; a visible conversation is just flagged active.
        if(ConversationStateHandler.isConversationVisible)
            ConversationStateHandler.isConversationActive = true;
    }

    @Override
    public final void logout(final Context context)
    {
        String brandId = initAttributes != null ? initAttributes.brandId : null;
        String appId = initAttributes != null ? initAttributes.appId : null;
        // Uses the stored brand and app ids, so it depends on initialize having run.
        LiveChatManager.logout(context, brandId, appId, new LogoutCallback() {

            @Override
            public final void onSucceed()
            {
                if(LoggerHolder.logger == null)
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                LoggerHolder.logger.debug(logTag, "@onLogoutSucceed...");
                // Re-runs SDK setup with the same init attributes, so chat can be used again after
                // logging out.
                initSdk(context);
            }

            @Override
            public final void onFailed()
            {
                if(LoggerHolder.logger == null)
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                // On failure only a log line is written and the SDK is not set up again.
                LoggerHolder.logger.debug(logTag, "@onLogoutFailed...");
            }
        });
    }

    // Rethrows any throwable unchanged, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // Because of erasure the cast has no effect at run time; the RuntimeException return type
        // only lets callers write throw sneakyThrow(...) so the compiler sees the path end.
        throw (T)thrown;
    }

    public static final class Companion
    {
        private Companion()
        {
        }

        public Companion(byte marker)
        {
            this();
        }
    }

}
