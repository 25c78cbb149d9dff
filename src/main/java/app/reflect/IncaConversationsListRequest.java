/*
 * Fetches the consumer's closed conversation history from the messaging history service for a time
 * window and delivers every page as one list. The constructor clamps the window to a cutoff before
 * now and builds the first page URL. It finishes at once through the callback when the window is
 * empty or the history host is missing. execute sends an authorized GET and appends each page to a
 * shared list. While a response carries a next link, that link replaces the request URL and
 * execute runs again. The controller's loadingConversations flag is raised for each request and
 * cleared when the chain ends.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.text.TextUtils;

import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.network.http.request.HttpRequest;
import com.evdedex.infra.otel.LPTraceType;

import java.util.ArrayList;

public class IncaConversationsListRequest implements RequestTask {
    private static final String TAG = "IncaGetConversationsListRequest";

    protected final ActionController controller;
    /**
     * Collects results across all pages of one run; only the final callback receives it.
     */
    private ArrayList<ConversationINCADetails> conversations = new ArrayList<>();
    /**
     * Starts as the first page URL and is overwritten with each next link; stays null when the
     * constructor finished early.
     */
    private String requestUrl;
    private String accountId;
    private ResultCallback5<ArrayList<ConversationINCADetails>, Exception> callback;
    private long startTo;
    private final long startFrom;

    public IncaConversationsListRequest(ActionController controller,
                                        String accountId,
                                        long from,
                                        long to,
                                        ResultCallback5<ArrayList<ConversationINCADetails>, Exception> callback) {
        this.accountId = accountId;
        this.controller = controller;
        this.callback = callback;

        // Cutoff for how far back history is requested; the log text below calls it thirteen
        // months.
        long thirteenMonthsAgo = System.currentTimeMillis() - 34070400000L;

        // A start earlier than the cutoff is raised to it; for example, from = 0 becomes the
        // cutoff itself.
        startFrom = from < thirteenMonthsAgo ? thirteenMonthsAgo : from;

        this.startTo = to;
        // An end before the cutoff leaves nothing to fetch, so success with an empty list is
        // reported at once; requestUrl stays null, so a later execute only logs and returns.
        if (to < thirteenMonthsAgo) {
            this.startTo = thirteenMonthsAgo;
            Logger logger = Logger.instance;
            Intrinsics.checkNotNullParameter(TAG, "");
            Intrinsics.checkNotNullParameter("Got startTo that is older than 13 months ago. aborting...", "");
            Logger.warn(TAG, "Got startTo that is older than 13 months ago. aborting...", null);

            callback.onSuccess(new ArrayList<ConversationINCADetails>() {
            });

            return;
        }

        // Equal bounds, such as a from below the cutoff with a to exactly at it, give an empty
        // window and are answered the same way.
        if (startTo == startFrom) {
            Logger logger = Logger.instance;
            Intrinsics.checkNotNullParameter(TAG, "");
            Intrinsics.checkNotNullParameter("start to == start from , no need to bring data", "");
            Logger.warn(TAG, "start to == start from , no need to bring data", null);

            callback.onSuccess(new ArrayList<ConversationINCADetails>() {
            });

            return;
        }

        String host = controller.siteSettings.getServiceHost(this.accountId, "msgHist");
        // Without a history host, requestUrl stays unset and an error is reported straight from the constructor.
        if (!TextUtils.isEmpty(host)) {
            // The first page asks for closed conversations, offset 0, at most 100 per page, sorted
            // by start time with the newest first.
            Uri uri = Uri.parse(String.format("https://%s/messaging_history/api/account/%s/conversations/consumer/metadata/%s", host, this.accountId, "search"));
            Uri.Builder builder = uri.buildUpon();
            builder.appendQueryParameter("state", "close");
            builder.appendQueryParameter("startFrom", String.valueOf(startFrom));
            builder.appendQueryParameter("startTo", String.valueOf(startTo));
            builder.appendQueryParameter("offset", String.valueOf(0));
            builder.appendQueryParameter("limit", String.valueOf(100));
            builder.appendQueryParameter("sort", "start:desc");
            builder.appendQueryParameter("source", "SDK_Android_History");

            requestUrl = builder.build().toString();
        } else {
            callback.onError(new Exception("Missing history service host"));
        }
    }

    @Override
    public final void execute() {
        // Covers the constructor's early exits; no callback is invoked from here.
        if (TextUtils.isEmpty(requestUrl)) {
            Logger logger = Logger.instance;
            Intrinsics.checkNotNullParameter(TAG, "");
            Intrinsics.checkNotNullParameter("mRequestUrl is empty", "");
            Logger.debug(TAG, "mRequestUrl is empty", null);
            return;
        }

        SiteSettingsStorage siteSettings = controller.siteSettings;
        String accountId = this.accountId;
        AccountsController accountInfo = siteSettings.accountsControllers.get(accountId);
        // Without a controller for the account, the request is dropped with no callback and
        // loadingConversations is left as it was.
        if (accountInfo == null) {
            Logger logger1 = Logger.instance;
            Intrinsics.checkNotNullParameter(TAG, "");
            Intrinsics.checkNotNullParameter("mAccountsController is empty", "");
            Logger.debug(TAG, "mAccountsController is empty", null);
            return;
        }

        // Set again for each page; every completion path in the listener below clears it.
        controller.loadingConversations = true;

        Logger logger2 = Logger.instance;
        String message = "Getting inca conversation list url " + requestUrl;
        Intrinsics.checkNotNullParameter(TAG, "");
        Intrinsics.checkNotNullParameter(message, "");
        Logger.debug(TAG, message, null);

        HttpRequest request = new GetRequest(requestUrl, LPTraceType.INCA_CONV_LIST_REQ);
        // When the token provider has no token, the header still goes out as Bearer followed by an
        // empty value.
        request.addHeader("Authorization", "Bearer " + (accountInfo.tokenProvider.getToken() != null ? accountInfo.tokenProvider.getToken().accessToken : ""));
        request.setBypassPaths(siteSettings.getBypassPaths(accountId));
        // Each page request times out after 30 seconds.
        request.timeoutMs = 30000;

        request.setResponseListener(new ResultCallback5<String, Exception>() {
            @Override
            public final void onSuccess(String response) {
                try {
                    Logger logger2 = Logger.instance;
                    String message = "onSuccess with INCA history response details " + response;
                    Intrinsics.checkNotNullParameter(TAG, "");
                    Intrinsics.checkNotNullParameter(message, "");
                    Logger.debug(TAG, message, null);

                    // An empty body ends the run with an error, even if earlier pages were already
                    // collected.
                    if (TextUtils.isEmpty(response)) {
                        controller.loadingConversations = false;
                        callback.onError(new Exception("Empty response"));
                        return;
                    }

                    ConversationsListResponse incaResponse = new ConversationsListResponse(response);

                    // A response without a conversations list also ends the run with an error,
                    // whatever earlier pages returned.
                    if (incaResponse.conversations == null) {
                        controller.loadingConversations = false;
                        callback.onError(new Exception("Empty conversation list from INCA"));
                        return;
                    }

                    Logger logger1 = Logger.instance;
                    String message1 = "onSuccess with INCA history: got " + incaResponse.conversations.size() + " num of total conversations: " + incaResponse.count;
                    Intrinsics.checkNotNullParameter(TAG, "");
                    Intrinsics.checkNotNullParameter(message1, "");
                    Logger.debug(TAG, message1, null);

                    conversations.addAll(incaResponse.conversations);

                    // A non-empty next link chains another request by re-entering execute, so the
                    // callback fires once after the last page; for example, pages of 100 and 40
                    // yield a single onSuccess with 140 items.
                    if (!TextUtils.isEmpty(incaResponse.nextHref)) {
                        requestUrl = incaResponse.nextHref;
                        Logger logger = Logger.instance;
                        Intrinsics.checkNotNullParameter(TAG, "");
                        Intrinsics.checkNotNullParameter("More results available, sending next request...", "");
                        Logger.debug(TAG, "More results available, sending next request...", null);
                        execute();
                        return;
                    }

                    controller.loadingConversations = false;

                    callback.onSuccess(conversations);

                } catch (Exception e) {
                    // Any exception in this handler, the parse included, clears the flag and is
                    // passed to callback.onError.
                    controller.loadingConversations = false;

                    Logger logger = Logger.instance;
                    Logger.error(TAG, ErrorCode.ERR_000000C4, "Error parsing inca conversation list.", e);
                    callback.onError(e);
                }
            }

            @Override
            public final void onError(Exception e) {
                Logger logger = Logger.instance;
                Logger.error(TAG, ErrorCode.ERR_000000C5, "Exception running inca conversation list.", e);

                // Cleared before either callback so that a caller reacting to the result sees
                // loading as finished.
                controller.loadingConversations = false;

                // we got error when trying to bring next chunk but we got the first chunk, so drop the error.
                if (conversations.isEmpty()) {
                    callback.onError(e);
                } else {
                    callback.onSuccess(conversations);
                }
            }
        });

        // Hands the request to HttpHandler; the outcome arrives through the listener set above.
        HttpHandler.execute(request);
    }
}
