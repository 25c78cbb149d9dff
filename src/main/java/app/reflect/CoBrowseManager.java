/*
 * Handles co-browse bookkeeping for a conversation: it restores saved co-browse metadata from
 * preferences, adds an agent-named system message to a dialog, broadcasts co-browse state to
 * in-app receivers, and sends a cancel request to a server URL. The message and cancel paths both
 * reach the shared ActionController through FileSharingManager.getInstance().core, so they expect
 * that controller to be set. Work is pushed onto the EventBus as ScheduledTask loaders instead of
 * being done inline, so callers return before messages are checked or stored.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.text.TextUtils;

import com.evdedex.api.response.model.ContentType;
import com.evdedex.infra.LPConversationsHistoryStateToDisplay;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.network.http.request.HttpRequest;
import com.evdedex.infra.otel.LPTraceType;
import com.evdedex.infra.utils.EncryptionVersion;
import com.evdedex.messaging.model.AmsMessages;
import com.evdedex.messaging.model.MessagingChatMessage;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class CoBrowseManager {
    /**
     * These are shared string values, but only cobrowseMetadataKey is used here, as the prefix of
     * the preference key that parseMetadata reads.
     */
    public static String acceptedState = "accepted";
    public static String acceptedUpper = "ACCEPTED";
    public static String cobrowseMetadataKey = "cobrowse_metadata";
    public static String closedState = "CLOSED";
    public static String consumerLeftType = "consumer_left";
    public static String invitedState = "invited";
    public static String invitedUpper = "INVITED";
    public static String joinedState = "joined";
    public static String videoCallType = "VIDEO_CALL";
    public PreferencesHelper cobrowseConfig;
    /**
     * The single instance is created eagerly, and its constructor loads cobrowseConfig from
     * PreferencesHelper.
     */
    public static final CoBrowseManager INSTANCE = new CoBrowseManager();

    private CoBrowseManager() {
        this.cobrowseConfig = null;
        this.cobrowseConfig = PreferencesHelper.getInstance();
    }

    /**
     * Returns a ChatMetadata built from the stored JSON. It returns null when nothing is stored
     * under the key or the text is not valid JSON, and the parse error is only printed.
     */
    public static ChatMetadata parseMetadata(String str, String str2) {
        try {
            PreferencesHelper.getInstance();
            // The key is the prefix with str2 appended and no separator, so str2 "d1" gives
            // "cobrowse_metadatad1". str is passed as the second argument and null is the default.
            String metadataJson = PreferencesHelper.getString(cobrowseMetadataKey + str2, str, null);
            if (metadataJson != null) {
                String message = "CoBrowse manager metadataJson " + metadataJson;
                Intrinsics.checkNotNull("CoBrowseManager", "");
                Intrinsics.checkNotNull(message, "");
                Logger.debug("CoBrowseManager", message, null);
                return new ChatMetadata(new JSONObject(metadataJson));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    // Adds a system message naming the agent unless a message with that timestamp already exists.
    static void addAgentSystemMessage(String messageFormat, DialogData conversation, DialogData dialog, String originatorId, String brandId, AtomicBoolean messageAdded, AgentProfile agentProfile) {
        // A null profile only logs and leaves messageAdded as it was.
        if (agentProfile != null) {
            // The nickname fills the first format specifier, so "%s joined" with nickname "agent7"
            // gives "agent7 joined".
            String text = String.format(messageFormat, agentProfile.nickname);
            ActionController controller = FileSharingManager.getInstance().core;
            String dialogId = conversation.dialogId;
            long timestamp = dialog.timestamp;
            AmsMessages messages = controller.messages;
            // The existence check pairs the dialog's timestamp with the conversation's dialogId,
            // and it runs on its own scheduled loader.
            AsyncLoader existsLoader = new AsyncLoader<>(new MessageExistsQuery(messages, timestamp, dialogId));
            existsLoader.callback = (AsyncLoader.Callback<Boolean>) exists -> {
                if (!exists) {
                    String eventId = IdGenerator.newId();
                    MessagingChatMessage.MessageType type = MessagingChatMessage.MessageType.CONTROLLER_SYSTEM;
                    MessagingChatMessage.MessageState state = MessagingChatMessage.MessageState.RECEIVED;
                    ContentType textPlain = ContentType.text_plain;
                    MessagingChatMessage message = new MessagingChatMessage(originatorId, text, timestamp, dialogId, eventId, type, state, -7,
                            textPlain.getText(), EncryptionVersion.NONE);
                    // A brand with no cleared-history timestamp gets -1, so any positive message
                    // timestamp counts as newer.
                    Number number = (Long) ClearHistoryStore.getInstance().clearedTimestamps.get(brandId);
                    long clearedTimestamp = number != null ? number.longValue() : -1L;
                    LPConversationsHistoryStateToDisplay historyState = controller.historyConfig.stateToDisplay;
                    // The loader below runs either way. shouldShow is true only if the message is
                    // newer than the last history clear and the history setting is not CLOSE; for
                    // example, cleared at 1000 with timestamp 900 gives false.
                    boolean showMessage = clearedTimestamp < timestamp && historyState != LPConversationsHistoryStateToDisplay.CLOSE;
                    AmsMessages amsMessages = controller.messages;
                    boolean shouldShow = showMessage;
                    // The message and the flag both go to amsMessages.c on a second scheduled
                    // loader.
                    AsyncLoader addLoader = new AsyncLoader<>(() -> amsMessages.c(message, shouldShow));
                    EventBus.post(new ScheduledTask(addLoader));
                }
            };
            EventBus.post(new ScheduledTask(existsLoader));
            // This is set as soon as the check is scheduled, before its callback has run. So true
            // means a message was queued for checking, not that one was written.
            messageAdded.set(true);
            return;
        }
        Intrinsics.checkNotNull("CoBrowseManager", "");
        Intrinsics.checkNotNull("CoBrowseLogic Agent NOT available, showing system message", "");
        Logger.debug("CoBrowseManager", "CoBrowseLogic Agent NOT available, showing system message", null);
    }

    /**
     * Packs the metadata's dialog id, session state and automatic message key together with str as
     * brandId, str2 as mainDialogId and str3 as agentId. It sends them as extras of a local
     * BROADCAST_COBROWSE_RECEIVED broadcast, so receivers must read these exact key names.
     */
    public static void broadcastCoBrowse(String str, String str2, String str3, ChatMetadata chatMetadata, boolean z, boolean z2) {
        Bundle bundle = new Bundle();
        bundle.putString("dialogId", chatMetadata.dialogId);
        bundle.putString("brandId", str);
        bundle.putString("agentId", str3);
        bundle.putString("sessionState", chatMetadata.sessionState);
        bundle.putString("automaticMessageKey", chatMetadata.getAutomaticMessageKey());
        bundle.putBoolean("newMessages", z);
        bundle.putString("mainDialogId", str2);
        bundle.putBoolean("isMainDialogResolved", z2);
        LocalBroadcastSender.sendBroadcastWithExtras("BROADCAST_COBROWSE_RECEIVED", bundle);
    }

    /**
     * Posts {"action": str3} to the URL str2 with a bearer token looked up for str. The call
     * returns before the request finishes and reports nothing back; outcomes only reach the log.
     */
    public final void cancelCoBrowse(String str, String str2, String str3) {
        try {
            String token = FileSharingManager.getInstance().core.tokenStore.getToken(str);
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("action", str3);
            HttpRequest request = new PostRequest(str2, LPTraceType.HTTP_REQUEST);
            request.setResult(new JsonObjectBody(jSONObject));
            request.addHeader("authorization", "bearer " + token);
            final CoBrowseManager cobrowseManager = this;
            request.setResponseListener(new ResultCallback5() {
                @Override
                public final void onSuccess(Object obj) {
                    // A success with an empty or null body is logged as an error with the cancel
                    // error code.
                    if (TextUtils.isEmpty((String) obj)) {
                        ErrorCode errorCode = ErrorCode.ERR_00000158;
                        Intrinsics.checkNotNull("CoBrowseManager", "");
                        Intrinsics.checkNotNull(errorCode, "");
                        Intrinsics.checkNotNull("Received empty response from server for cancel cobrowse", "");
                        Logger.error("CoBrowseManager", errorCode, "Received empty response from server for cancel cobrowse", null);
                    }
                }

                @Override
                public final void onError(Throwable th) {
                    // A null error logs nothing.
                    Exception exc = (Exception) th;
                    if (exc != null) {
                        Logger.error("CoBrowseManager", ErrorCode.ERR_00000158, "Failed to send cancel CoBrowse request.", exc);
                    }
                }
            });
            HttpHandler.execute(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
