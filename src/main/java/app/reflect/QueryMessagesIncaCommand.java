/*
 * Fetches a conversation's message history over HTTPS and loads it into the dialog cache, grouped
 * by dialog. execute takes the host from the brand's msgHist setting, sends an authenticated GET,
 * and on a non-empty JSON reply splits messageEventRecords by dialog ID and starts one
 * dialogCache.loadMessages per group under a TaskHost whose MultiResultCallback completes or fails
 * the command. When conversationId is non-empty, the conversation's requestsInProgress is raised
 * once the request is sent; fail and MultiResultCallback lower it again through
 * removeRequestInProgress. The listener is reached only through runnables posted on EventBus.
 */
package app.reflect;

import android.net.Uri;
import android.text.TextUtils;

import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.log.FlowTags;
import com.evdedex.infra.network.http.request.HttpRequest;
import com.evdedex.infra.otel.LPTraceType;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class QueryMessagesIncaCommand extends BaseCommand {

    public QueryMessagesIncaCommand(final ActionController context, final String brandId, final String conversationId, final String dialogId, final boolean forceReload) {
        super(context, brandId, conversationId, dialogId, forceReload);
    }

    @Override
    public final void execute() {
        // Without a history host setting for the brand, nothing is requested and the failure is
        // reported.
        String incaApi = actionController.siteSettings.getSetting(brandId, "msgHist");
        if (!TextUtils.isEmpty(incaApi)) {
            final Uri url = Uri.parse(String.format("https://%s/messaging_history/api/account/%s/conversations/conversation/content/%s", incaApi, brandId, "search")).buildUpon()
                    .appendQueryParameter("conversationId", conversationId)
                    .appendQueryParameter("source", "SDK_Android_History")
                    .build();
            Logger.d("QueryMessagesINCACommand", "Getting inca messages url " + url.toString(), null);
            final HttpRequest request = new GetRequest(url.toString(), LPTraceType.INCA_GET_CONV_MESSAGES_REQ);
            final BrandAuth brandAuth = actionController.siteSettings.authByBrand.get(brandId);
            // With no auth record for the brand or no current token, the header is still sent, as
            // Bearer followed by an empty token.
            request.addHeader("Authorization", "Bearer " + (brandAuth == null || brandAuth.tokens.getCurrent() == null ? "" : brandAuth.tokens.getCurrent().token));
            request.setBypassPaths(actionController.siteSettings.getBypassPaths(brandId));
            request.timeoutMs = 30000;

            request.setResponseListener(new ResultCallback5<String, Exception>() {
                @Override
                public void onSuccess(String successResponse) {
                    Logger.d("QueryMessagesINCACommand", "onSuccess with INCA history response details " + successResponse, null);
                    // A null or empty body counts as failure and goes to fail(null), which
                    // substitutes the generic unexpected QueryMessages exception.
                    if (!TextUtils.isEmpty(successResponse)) {
                        try {
                            QueryMessagesRequest.QueryMessagesResponse response;
                            final JSONObject jResponse = new JSONObject(successResponse);
                            // optJSONArray yields null instead of throwing when
                            // messageEventRecords is missing or is not an array.
                            final JSONArray jMessagesList = jResponse.optJSONArray("messageEventRecords");
                            response = new QueryMessagesRequest.QueryMessagesResponse(jMessagesList);

                            ArrayList<ConversationChange> changes = response.messages;

                            ArrayList<ConversationChange> list;
                            final QueryMessagesIncaCommand inca = QueryMessagesIncaCommand.this;
                            final HashMap<String, ArrayList<ConversationChange>> partitions = new HashMap<>();
                            // The command's own dialogId is seeded first, so it always gets a load
                            // call; with no messages for it, that call receives an empty list and
                            // the empty-list error below is logged.
                            partitions.put(dialogId, new ArrayList<ConversationChange>());
                            for (final ConversationChange change : changes) {
                                // A message with no dialog ID is logged and filed under the
                                // conversation ID, so it still joins a group.
                                if (TextUtils.isEmpty(change.dialogId)) {
                                    Logger.e("QueryMessagesINCACommand", FlowTags.DIALOGS, ErrorCode.ERR_000000CD, "Dialog ID of message is empty after fetching from INCA");
                                    change.dialogId = inca.conversationId;
                                }
                                // Groups are created on first sight, and messages keep their
                                // response order within each group.
                                if (!partitions.containsKey(change.dialogId))
                                    partitions.put(change.dialogId, new ArrayList<ConversationChange>());
                                list = partitions.get(change.dialogId);
                                list.add(change);
                            }
                            final TaskHost<Boolean> host = new TaskHost<>(new MultiResultCallback(inca));
                            for (final HashMap.Entry<String, ArrayList<ConversationChange>> entry : partitions.entrySet()) {
                                // One expected result is added per group before its dispatcher is
                                // made; for example, groups d1 and d2 leave expectedResults at 2.
                                host.expectedResults++;
                                final TaskHost<Boolean>.Dispatcher dispatcher = host.new Dispatcher();
                                list = entry.getValue();
                                if (list.isEmpty()) Logger.e("QueryMessagesINCACommand", FlowTags.DIALOGS, ErrorCode.ERR_000000CE, "Received empty messages list.");
                                // Each group's load reports true on success or false on error
                                // through its own dispatcher; the true flag and forceReload are
                                // passed to the cache as given.
                                inca.actionController.dialogCache.loadMessages(entry.getKey(), entry.getValue(), true, inca.forceReload, new ResultCallback5<ChatDialog, Exception>() {

                                    @Override
                                    public void onError(Exception exception) {
                                        dispatcher.report(false, false);
                                    }

                                    @Override
                                    public void onSuccess(ChatDialog r) {
                                        dispatcher.report(true, false);
                                    }
                                });
                            }
                        } catch (JSONException someException) {
                            // This branch logs and reports the failure.
                            Logger.e("QueryMessagesINCACommand", ErrorCode.ERR_000000CB, "JSONException while parsing " + successResponse, someException);
                            fail(someException);
                        }
                    } else {
                        fail(null);
                    }
                }

                @Override
                public void onError(Exception exception) {
                    Logger.e("QueryMessagesINCACommand", ErrorCode.ERR_000000CC, "Exception", exception);
                    fail(exception);
                }
            });

            // The request is handed off before the counter below is raised, and the counter
            // changes only when findConversation finds the conversation; ConversationTask is
            // posted for any non-empty conversationId either way.
            HttpHandler.execute(request);
            if (!TextUtils.isEmpty(conversationId)) {
                Conversations context2 = actionController.context2;
                String id = conversationId;
                ConversationData conversation = context2.findConversation(id);
                if (conversation != null) {
                    // Example: a conversation with 2 requests in progress moves to 3, and the log
                    // shows 3.
                    int requests = conversation.requestsInProgress + 1;
                    Logger.d("AmsConversations", "adding update request in progress for conversation: " + id + ", requests in progress: " + requests, null);
                    conversation.requestsInProgress = requests;
                }
                EventBus.post(new ConversationTask(context2, id, 1));
            }
        } else if (listener != null) {
            EventBus.post(new QueryFailureRunnable(this, new Exception("Missing history service host")));
        }
    }

    /*package*/
    final void fail(final Exception exception) {
        // fail is the shared failure path: it lowers the in-progress mark for a non-empty
        // conversationId, then, if a listener exists, posts QueryFailureRunnable, replacing a null
        // exception with a generic one.
        if (!TextUtils.isEmpty(conversationId))
            actionController.context2.removeRequestInProgress(conversationId);
        if (listener != null)
            EventBus.post(new QueryFailureRunnable(this, null == exception ? new Exception("unexpected QueryMessages") : exception));
    }
}
