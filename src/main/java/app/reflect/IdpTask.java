/*
 * Authenticates a brand's consumer against the IDP service as one step of a task chain, and
 * reports to the inherited listener. execute either short-circuits when the consumer manager's
 * state already allows it, or resolves the IDP host, builds an AuthRequest and registers an
 * AuthEventListener whose callbacks end the task. finishAuth is the success exit for both paths:
 * it broadcasts completion, may reset the account's auth state, and calls notifyDone. Failures
 * reach the listener through notifyError, either at once when no auth parameters exist or later
 * through onEventReceived.
 */
package app.reflect;

import android.os.Bundle;
import android.text.TextUtils;

import com.evdedex.infra.Infra;
import com.evdedex.infra.auth.LPAuthenticationType;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.managers.ConsumerManager;
import com.evdedex.infra.managers.ConsumerManager$e;
import com.evdedex.messaging.LpError;
import com.evdedex.messaging.TaskType;
import com.evdedex.messaging.model.AmsMessages;

import java.util.List;

public final class IdpTask extends ObservableTask {
    /**
     * Receives the per-brand consumer id and the basic consumer id produced by authentication.
     */
    private final UsersTable idpState;
    /**
     * Token passed unchanged into the AuthRequest.
     */
    private String idpToken;
    private SiteSettingsStorage registry;

    public IdpTask(SiteSettingsStorage registry, UsersTable idpState, String receivedToken) {
        idpToken = receivedToken;
        this.registry = registry;
        this.idpState = idpState;
    }

    @Override
    public final void execute() {
        Logger.d("IdpTask", "Running IDP task...", null);
        FetchTimer.idpStartTime = System.currentTimeMillis();

        // Without auth parameters there is nothing to send, so the task fails with LpError.IDP and
        // a NullPointerException naming the brand.
        AuthenticationParams params = registry.getAuthParams(brandId);
        if (params == null) {
            Logger.e("IdpTask", ErrorCode.ERR_000000C7, "getLPAuthenticationParams: getLPAuthenticationParams returns null for brand with id: " + brandId, null);
            listener.notifyError(TaskType.IDP, LpError.IDP, new NullPointerException("Auth of defined brand id: " + brandId + " is null"));
        } else {

            // Skips the request when b() is non-null and either the brand uses SIGN_UP or a() is
            // true; the manager state is forced to AUTHENTICATED under its lock before finishAuth
            // reports success.
            if ((Infra.instance.getConsumerManager().b() != null) && ((params.authType == LPAuthenticationType.SIGN_UP) || (Infra.instance.getConsumerManager().a()))) {
                ConsumerManager manager = Infra.instance.getConsumerManager();
                synchronized (manager) {
                    manager.c = ConsumerManager.AuthState.AUTHENTICATED;
                }
                finishAuth();
                Logger.d("IdpTask", "Not sending Idp request -> mark IdpTask completed", null);
            } else {
                // Gathers the request inputs: cookie headers, the stored consumer id, and the auth
                // connector id read from preferences under the account's own brand id; each is
                // null when the brand has no AccountConfig.
                List<String> cookieHeaders = registry.getBrandList(brandId);
                AccountConfig accountConfig = registry.accountConfig.get(brandId);
                String brandConsumerId = accountConfig == null ? null : accountConfig.consumerId;
                String brandAuthConnectorId;
                if (accountConfig == null) {
                    brandAuthConnectorId = null;
                } else {
                    brandAuthConnectorId = SdkPreferences.getString("KEY_AUTH_CONNECTOR_ID", accountConfig.brandId, null);
                }
                boolean brandAllowUnAuth = accountConfig != null && accountConfig.allowUnAuth;
                // For brands that allow unauthenticated use, the non-empty consumer id of an
                // existing UN_AUTH session is kept as the basic consumer id.
                if (brandAllowUnAuth) {
                    Consumer consumerSession = Infra.instance.getConsumerManager().b();
                    if (consumerSession != null) {
                        AuthenticationParams authParams = consumerSession.authParams;
                        if (authParams.authType.equals(LPAuthenticationType.UN_AUTH)) {
                            String sessionConsumerId = consumerSession.consumerId;
                            if (!TextUtils.isEmpty(sessionConsumerId)) {
                                idpState.basicConsumerId = sessionConsumerId;
                            }
                        }
                    }
                }
                // A brand that does not allow unauthenticated use and whose authInfo carries an
                // empty authKey sends no connector id.
                if (!brandAllowUnAuth && accountConfig != null && accountConfig.authInfo != null && TextUtils.isEmpty(accountConfig.authInfo.authKey)) {
                    brandAuthConnectorId = null;
                }
                ConsumerManager consumerManager = Infra.instance.getConsumerManager();
                // The IDP host is resolved in three steps: the configured idp service, then the
                // idp value saved in preferences, then the asyncMessagingEnt host with its first
                // occurrence of msg replaced by idp.
                String idpUrl = registry.getServiceHost(brandId, "idp");
                if (TextUtils.isEmpty(idpUrl)) {
                    SdkPreferences.getInstance();
                    idpUrl = SdkPreferences.getString("idp", brandId, null);
                }
                if (TextUtils.isEmpty(idpUrl)) {
                    idpUrl = registry.getServiceHost(brandId, "asyncMessagingEnt").replaceFirst("msg", "idp");
                }
                // Callbacks that end the task: a failure maps to an IDP error, onConsumerChanged
                // stores the consumer id, and a consumer swap wipes the brand's local state first.
                AuthEventListener authListener = new AuthEventListener() {

                    @Override
                    public final void onEventReceived(AuthFailureResult message) {
                        // A null failure result is ignored.
                        if (message != null) {
                            Logger.d("IdpTask", "onAuthFailed: error: " + message.toString(), null);
                            listener.notifyError(TaskType.IDP, LpError.IDP, message.failureReason, message.exception);
                        }
                    }

                    @Override
                    public final void onConsumerChanged(Consumer consumer) {
                        Logger.d("IdpTask", "onAuthSuccess: Consumer: " + Logger.describeConsumer(consumer), null);
                        idpState.setConsumerId(brandId, consumer.consumerId);
                        finishAuth();
                    }

                    @Override
                    public final void onConsumerPairChanged(Consumer oldConsumer, Consumer newConsumer) {
                        // A different consumer now owns the brand, so data cached for the old one
                        // is dropped before the new id is recorded: the last update time is
                        // zeroed, pending messages flushed, dialog timers cancelled and dialogs
                        // released, conversations and tracker entries cleared, and typed text
                        // removed.
                        String newConsumerId = newConsumer.consumerId;
                        String oldConsumerId = oldConsumer.consumerId;
                        ActionController connectionManager = FileSharingManager.getInstance().connectionManager;
                        String brandId = IdpTask.this.brandId;
                        SdkPreferences.getInstance();
                        SdkPreferences.putLong("KEY_PREF_LAST_UPDATE_TIME", brandId, 0L);
                        connectionManager.messages.e.flushPending();
                        connectionManager.dialogs.cancelCloseTimers();
                        connectionManager.dialogs.releaseAll();
                        connectionManager.conversations.clear();
                        connectionManager.conversations.reset();
                        connectionManager.tracker.entries.clear();
                        ConversationUtils.clearBrand(brandId);
                        SdkPreferences.getInstance();
                        SdkPreferences.remove("KEY_TYPED_TEXT", brandId);
                        // Unregisters the old consumer id, then performs a lite logout and points
                        // the tracker at the new consumer id.
                        new UnregisterTask(connectionManager, brandId, oldConsumerId).execute();
                        AmsMessages messages = connectionManager.messages;
                        AmsMessages.b dialogListener = messages.d;
                        (dialogListener == null ? messages.g : dialogListener).d(brandId);
                        Infra.instance.liteLogout();
                        connectionManager.tracker.update(brandId, newConsumerId);
                        // The old consumer id becomes the basic consumer id when it is non-empty,
                        // and the new one is stored as the brand's consumer id before the task
                        // completes.
                        String basicConsumerId = oldConsumer.consumerId;
                        if (!TextUtils.isEmpty(basicConsumerId)) {
                            idpState.basicConsumerId = basicConsumerId;
                        }
                        idpState.setConsumerId(IdpTask.this.brandId, newConsumer.consumerId);
                        finishAuth();
                    }
                };
                // All manager changes happen under its lock, so the cancel, the state change, the
                // listener registration and the request swap appear as one step to other code that
                // locks the manager.
                synchronized (consumerManager) {
                    // Cancel an auth request that is still running before starting a new one
                    AuthRequest pendingRequest = consumerManager.a;
                    if (pendingRequest != null) {
                        pendingRequest.cancelled = true;
                        consumerManager.a = null;
                    }
                    ConsumerManager.AuthState previousState = consumerManager.c;
                    consumerManager.c = ConsumerManager.AuthState.AUTH_IN_PROGRESS;
                    // Registered before the request is executed, so it is in place when the
                    // request starts.
                    consumerManager.i.add(authListener);
                    ConsumerManager$e resultListener = new ConsumerManager$e(consumerManager, params);
                    AuthRequest authRequest = new AuthRequest(consumerManager.b_3, consumerManager.j, idpUrl, params, idpToken, cookieHeaders, brandConsumerId, brandAuthConnectorId, brandAllowUnAuth, resultListener);
                    authRequest.execute();
                    // The running request is stored so that the next IdpTask can cancel it.
                    consumerManager.a = authRequest;
                    // Every listener in h learns of the move from previousState to
                    // AUTH_IN_PROGRESS; e_3 is passed as both the old and the new consumer.
                    for (AuthStateListener stateListener : consumerManager.h) {
                        ConsumerManager.AuthState currentState = consumerManager.c;
                        Consumer currentConsumer = consumerManager.e_3;
                        stateListener.onAuthStateChanged(previousState, currentState, currentConsumer, currentConsumer);
                    }
                }
            }
        }
    }

    @Override
    public final String getTaskType() {
        return "IdpTask";
    }

    /**
     * Shared success exit for the short-circuit path and both consumer callbacks.
     */
    private void finishAuth() {
        AccountConfig accountConfig = registry.accountConfig.get(brandId);
        if (accountConfig != null) {
            Bundle bundle = new Bundle();
            bundle.putString("BROADCAST_KEY_BRAND_ID", accountConfig.brandId);
            Broadcaster.sendBroadcastWithExtras("BROADCAST_KEY_AUTH_COMPLETED_ACTION", bundle);
            SessionRegistry sessionRegistry = SessionRegistry.getInstance();
            String str = brandId;
            // When the brand is not in connectedBrands, the account's consumer manager goes back
            // to NOT_AUTHENTICATED; a missing manager only logs a warning.
            if (!sessionRegistry.connectedBrands.contains(str)) {
                ConsumerManager consumerManager = accountConfig.consumerManager;
                if (consumerManager != null) {
                    synchronized (consumerManager) {
                        consumerManager.c = ConsumerManager.AuthState.NOT_AUTHENTICATED;
                    }
                } else {
                    Logger.w("AmsAccount", "resetConsumerAuthState: Consumer manager is not initialized", null);
                }
            }
        }
        // Timing is recorded and the listener notified even when no AccountConfig exists.
        FetchTimer.recordAuthFinished();
        listener.notifyDone();
    }
}
