/*
 * Tracks the consumer login for one account. At construction it restores a saved session from
 * encrypted preferences; after that it holds the auth state and session and tells listeners about
 * success, failure, consumer swap and token expiry. onAuthSuccess, onAuthFailed and onConsumerSwap
 * each update state under the instance lock, notify every state listener and every login callback,
 * and then empty the callback set, so each callback hears one outcome. State listeners stay
 * registered until they are removed. expiryHandled lets the expiry handler run once until one of
 * those three methods resets it.
 */
package com.evdedex.infra.managers;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.evdedex.infra.Infra;
import com.evdedex.infra.auth.LPAuthenticationType;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.model.types.AuthFailureReason;
import com.evdedex.infra.utils.EncryptionVersion;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import app.reflect.AuthFailureResult;
import app.reflect.AuthRequest;
import app.reflect.AuthStateListener;
import app.reflect.AuthStorage;
import app.reflect.AuthenticationParams;
import app.reflect.Consumer;
import app.reflect.ConsumerSwapAccounts;
import app.reflect.AuthEventListener;
import app.reflect.Logger;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
public class ConsumerManager {

    public final String accountId;
    public final Context context;
    /**
     * Set true by the first handleTokenExpired call and reset to false by each outcome method, so
     * the expiry handler runs at most once per auth round.
     */
    private final AtomicBoolean expiryHandled;

    /**
     * Both sets are backed by ConcurrentHashMap, so they can change while another thread iterates
     * over them without ConcurrentModificationException.
     */
    public final Set<AuthStateListener> stateListeners;
    /**
     * These callbacks fire once: each outcome method clears this set after delivering its result.
     */
    public final Set<AuthEventListener> loginCallbacks;

    /**
     * This field is not volatile; the synchronized methods read it under the instance lock, but
     * consumerOf does not.
     */
    public AuthState authState;
    public Consumer consumerSession;

    public final AuthStorage storage;
    /**
     * Holds the last failure and is cleared to null on success or swap.
     */
    private AuthFailureResult authFailure;
    public AuthRequest sessionTracker;

    public enum AuthState {
        NOT_AUTHENTICATED,
        AUTH_IN_PROGRESS,
        AUTHENTICATED,
        AUTH_FAILED,
        EXPIRED;
    }

    public ConsumerManager(final Context context, final String accountId) {
        Intrinsics.checkNotNull(context, "");
        Intrinsics.checkNotNull(accountId, "");
        this.context = context;
        this.accountId = accountId;

        this.authState = AuthState.NOT_AUTHENTICATED;
        // Every read below guards against storage.preferences being null.
        this.storage = AuthStorage.Companion.getInstance(context);

        this.loginCallbacks = Collections.newSetFromMap(new ConcurrentHashMap<AuthEventListener, Boolean>());
        this.stateListeners = Collections.newSetFromMap(new ConcurrentHashMap<AuthStateListener, Boolean>());

        this.expiryHandled = new AtomicBoolean(false);

        // A blank account id skips restoring altogether, leaving consumerSession null and storage
        // untouched.
        if (!StringsKt.isBlank(accountId)) {
            // Stored values are encrypted with version 1
            EncryptionVersion version = EncryptionVersion.VERSION_1;

            AuthenticationParams auth = null;
            SharedPreferences preferences = storage.preferences;
            // Auth params are rebuilt only when an auth type was saved; otherwise auth stays null
            // and is handed to Consumer as null.
            if (preferences != null && preferences.contains(AuthStorage.buildKey("auth_type", accountId))) {
                SharedPreferences typePreferences = storage.preferences;
                // A missing key, or null preferences, falls back to the SIGN_UP code 0. A stored
                // code with no matching constant gives a null type.
                auth = new AuthenticationParams(
                        LPAuthenticationType.Companion.fromStorageVal(typePreferences != null
                                ? typePreferences.getInt(
                                        AuthStorage.buildKey("auth_type", accountId),
                                        LPAuthenticationType.SIGN_UP.getStorageVal())
                                : LPAuthenticationType.SIGN_UP.getStorageVal()));

                SharedPreferences authKeyPreferences = storage.preferences;
                String authKey = authKeyPreferences != null
                        ? authKeyPreferences.getString(AuthStorage.buildKey("auth_key", accountId), "")
                        : null;
                if (version == EncryptionVersion.VERSION_1) {
                    authKey = Infra.instance.getDBEncryptionService().decrypt(authKey);
                }
                auth.accountId = authKey;

                // A non-empty auth key, host app JWT or redirect URI raises the type to AUTH
                // whatever type was stored. For example, a stored UN_AUTH (1) with a non-empty JWT
                // becomes AUTH.
                if (!TextUtils.isEmpty(auth.accountId)) {
                    auth.authType = LPAuthenticationType.AUTH;
                }

                SharedPreferences jwtPreferences = storage.preferences;
                String hostAppJwt = jwtPreferences != null
                        ? jwtPreferences.getString(AuthStorage.buildKey("host_app_jwt", accountId), "")
                        : null;
                if (version == EncryptionVersion.VERSION_1) {
                    hostAppJwt = Infra.instance.getDBEncryptionService().decrypt(hostAppJwt);
                }
                auth.appId = hostAppJwt;
                if (!TextUtils.isEmpty(auth.appId)) {
                    auth.authType = LPAuthenticationType.AUTH;
                }

                SharedPreferences redirectPreferences = storage.preferences;
                String redirectUri = redirectPreferences != null
                        ? redirectPreferences.getString(AuthStorage.buildKey("host_app_redirect_uri", accountId), "")
                        : null;
                if (version == EncryptionVersion.VERSION_1) {
                    redirectUri = Infra.instance.getDBEncryptionService().decrypt(redirectUri);
                }
                auth.clientId = redirectUri;
                if (!TextUtils.isEmpty(auth.clientId)) {
                    auth.authType = LPAuthenticationType.AUTH;
                }

                // Get pinned certificates
                SharedPreferences pinningPreferences = storage.preferences;
                Set<String> pinningData;
                // getStringSet may return null. Normalizing it to an empty set makes the loop run
                // zero times.
                if (pinningPreferences == null
                        || (pinningData = pinningPreferences.getStringSet(
                                AuthStorage.buildKey("pinning_keys", accountId), Collections.<String>emptySet())) == null) {
                    pinningData = Collections.emptySet();
                }
                for (String entry : pinningData) {
                    if (version == EncryptionVersion.VERSION_1) {
                        entry = Infra.instance.getDBEncryptionService().decrypt(entry);
                    }

                    if (entry != null) {

                        // An entry must have the form "domain;key". For example, "a.com;abc"
                        // splits into two parts and is kept, while "a;b;c" gives three parts and
                        // is skipped without logging.
                        List<String> data = StringsKt.split(entry, new String[]{";"}, false, 0);
                        if (data != null && (data.size() == 2)) {

                            String domain = CollectionsKt.first(data);
                            String certKey = CollectionsKt.last(data);

                            if (TextUtils.isEmpty(domain)) {
                                Logger.e("LPAuthenticationParams", ErrorCode.ERR_0000003D, "Domain is empty", null);
                                continue;
                            }

                            if (TextUtils.isEmpty(certKey)) {
                                Logger.e("LPAuthenticationParams", ErrorCode.ERR_0000003D, "Certificate key can't be an empty string", null);
                                continue;
                            }

                            // If the user didn't prepend sha256/ we will force it
                            if (!certKey.startsWith("sha256/")) {
                                certKey = "sha256/" + certKey;
                            }

                            // The pair is stored in normalized form, so every tag added here
                            // begins its key part with "sha256/".
                            auth.tags.add(domain + ";" + certKey);
                        }
                    }
                }
            }

            // The consumer id, original id and token are read even when no auth type was saved.
            SharedPreferences consumerIdPreferences = storage.preferences;
            String consumerId = consumerIdPreferences != null
                    ? consumerIdPreferences.getString(AuthStorage.buildKey("consumer_id", accountId), "")
                    : null;
            if (version == EncryptionVersion.VERSION_1) {
                consumerId = Infra.instance.getDBEncryptionService().decrypt(consumerId);
            }
            // A null result is turned into "" so the length checks below cannot throw.
            if (consumerId == null) {
                consumerId = "";
            }

            SharedPreferences originalIdPreferences = storage.preferences;
            String originalConsumerId = originalIdPreferences != null
                    ? originalIdPreferences.getString(AuthStorage.buildKey("original_consumer_id", accountId), "")
                    : null;
            if (version == EncryptionVersion.VERSION_1) {
                originalConsumerId = Infra.instance.getDBEncryptionService().decrypt(originalConsumerId);
            }
            if (originalConsumerId == null) {
                originalConsumerId = "";
            }

            SharedPreferences tokenPreferences = storage.preferences;
            String token = tokenPreferences != null
                    ? tokenPreferences.getString(AuthStorage.buildKey("lp_token", accountId), "")
                    : null;
            if (version == EncryptionVersion.VERSION_1) {
                token = Infra.instance.getDBEncryptionService().decrypt(token);
            }
            if (token == null) {
                token = "";
            }

            // A session is restored only when both the consumer id and the token are non-empty;
            // the original consumer id may be empty. Otherwise storage is cleared, so partial data
            // is not reused.
            if (consumerId.length() > 0 && token.length() > 0) {
                consumerSession = new Consumer(
                        auth,
                        accountId,
                        consumerId,
                        originalConsumerId,
                        token
                );
            } else {
                storage.clear();
            }
        }
    }

    /**
     * Reads the field without taking the lock, unlike getConsumerSession.
     */
    public static final Consumer consumerOf(ConsumerManager manager) {
        return manager.consumerSession;
    }

    public final synchronized boolean hasSession() {
        return consumerSession != null;
    }

    public synchronized final Consumer getConsumerSession() {
        return consumerSession;
    }

    /**
     * A session restored in the constructor leaves authState at NOT_AUTHENTICATED, so this returns
     * false while hasSession returns true.
     */
    public synchronized final boolean isAuthenticated() {
        return authState == AuthState.AUTHENTICATED && consumerSession != null;
    }

    public synchronized final boolean removeStateListener(AuthStateListener authStateListener) {
        Intrinsics.checkNotNull(authStateListener, "");
        return stateListeners.remove(authStateListener);
    }

    /**
     * The handler runs outside the lock, and only on the first call after a reset. The listener
     * and callback notices below go out on every call. authState itself is left unchanged:
     * listeners see EXPIRED as the new state, but the field keeps its old value.
     */
    public final void handleTokenExpired(final Exception cause, Function0<Unit> handler) {
        Intrinsics.checkNotNull(cause, "");
        Intrinsics.checkNotNull(handler, "");

        if (expiryHandled.compareAndSet(false, true)) {
            handler.invoke();
        }

        synchronized (this) {
            final AuthState oldState = this.authState;
            final Consumer consumer = this.consumerSession;

            for (AuthStateListener stateListener : stateListeners) {
                stateListener.onAuthStateChanged(
                        oldState,
                        AuthState.EXPIRED,
                        consumer,
                        null
                );
            }

            for (AuthEventListener loginCallback : loginCallbacks) {
                // Each pending callback gets a TOKEN_EXPIRED failure with status 401 and the given
                // cause; the set is then emptied.
                loginCallback.onEventReceived(new AuthFailureResult(
                        AuthFailureReason.TOKEN_EXPIRED,
                        cause,
                        Integer.valueOf(401)
                ));
            }
            loginCallbacks.clear();
        }
    }

    /**
     * Reads the key "current_auth_type", not the "auth_type" key the constructor uses, for the
     * account id passed in. It defaults to SIGN_UP (0).
     */
    public final LPAuthenticationType getCurrentAuthType(String accountId) {
        Intrinsics.checkNotNull(accountId, "");
        SharedPreferences preferences = storage.preferences;
        return LPAuthenticationType.Companion.fromStorageVal(
                preferences != null
                        ? preferences.getInt(
                                AuthStorage.buildKey("current_auth_type", accountId),
                                LPAuthenticationType.SIGN_UP.getStorageVal())
                        : LPAuthenticationType.SIGN_UP.getStorageVal()
        );
    }

    public static final class Marker {
        private Marker(){}
    }

    public static final void onAuthFailed(final ConsumerManager thiz, final AuthFailureResult failure, AuthenticationParams params) {
        final String TAG = "ConsumerManager";

        Logger.w(TAG, "Auth failed. Reason: " + String.valueOf(failure), null);

        // Reset before the lock is taken, so the next token expiry runs its handler again.
        thiz.expiryHandled.set(false);

        synchronized (thiz) {
            final AuthState oldState = thiz.authState;
            final Consumer oldSession = thiz.consumerSession;

            // Keep the session only for an authenticated user whose token was rejected with 401
            boolean auth = false;
            // The session survives only when params are AUTH with a non-blank accountId and the
            // status is 401. For example, AUTH with "k1" and 401 keeps it. The same params with
            // 500 set keepSession to null, leaving auth false. Null params also leave auth false.
            if (params != null) {
                Boolean keepSession = params.authType == LPAuthenticationType.AUTH
                        && params.accountId != null
                        && !StringsKt.isBlank(params.accountId);

                Number statusCode = failure.statusCode;
                if (statusCode == null || statusCode.intValue() != 401) {
                    keepSession = null;
                }

                if (keepSession != null) {
                    auth = keepSession;
                }
            }

            thiz.authState = AuthState.AUTH_FAILED;
            // Even a session kept in memory is reported below as going to null, and its persisted
            // record is still cleared on the next line.
            thiz.consumerSession = (oldSession == null || !auth) ? null : oldSession;
            thiz.authFailure = failure;
            thiz.storage.storeConsumer(thiz.accountId, null);


            // Listeners get the old session and null, whether or not the session was kept.
            for (AuthStateListener stateListener : thiz.stateListeners) {
                stateListener.onAuthStateChanged(
                        oldState,
                        thiz.authState,
                        oldSession,
                        null
                );
            }

            for (AuthEventListener _generic : thiz.loginCallbacks) {
                _generic.onEventReceived(failure);
            }

            thiz.loginCallbacks.clear();
        }
    }


    public static final void onAuthSuccess(final ConsumerManager thiz, final Consumer session) {
        final String TAG = "ConsumerManager";

        Logger.i(TAG, "Successfully logged in " + Logger.describe(session), null);

        thiz.expiryHandled.set(false);

        synchronized (thiz) {
            final AuthState oldAuthState = thiz.authState;
            final Consumer oldSession = thiz.consumerSession;

            thiz.authState = AuthState.AUTHENTICATED;
            thiz.consumerSession = session;
            thiz.authFailure = null;

            // The session is persisted only for accounts listed in ConsumerSwapAccounts; for other
            // accounts it lives in memory only.
            if (ConsumerSwapAccounts.getInstance().accountIds.contains(thiz.accountId)) {
                thiz.storage.storeConsumer(thiz.accountId, session);
            }

            for (AuthStateListener stateListener : thiz.stateListeners) {
                stateListener.onAuthStateChanged(
                        oldAuthState,
                        thiz.authState,
                        oldSession,
                        session
                );
            }

            for (AuthEventListener _generic: thiz.loginCallbacks) {
                _generic.onConsumerChanged(session);
            }

            thiz.loginCallbacks.clear();
        }
    }

    public static final void onConsumerSwap(final ConsumerManager thiz, final Consumer session) {

        final String TAG = "ConsumerManager";
        Logger.i(TAG, "Encountered unexpected consumerId; performing consumer swap from " +
                Logger.describe(thiz.consumerSession) + " to " + Logger.describe(session) + ".", null);

        thiz.expiryHandled.set(false);

        synchronized (thiz) {
            final Consumer old = thiz.consumerSession;

            // The previous authState is not read. Listeners are told AUTHENTICATED to
            // AUTHENTICATED whatever the state was before.
            thiz.authState = AuthState.AUTHENTICATED;
            thiz.consumerSession = session;
            thiz.authFailure = null;

            if (ConsumerSwapAccounts.getInstance().accountIds.contains(thiz.accountId)) {
                thiz.storage.storeConsumer(thiz.accountId, session);
            }

            for (AuthStateListener stateListener : thiz.stateListeners) {
                stateListener.onAuthStateChanged(AuthState.AUTHENTICATED, AuthState.AUTHENTICATED, old, session);
            }

            for (AuthEventListener loginCallback : thiz.loginCallbacks) {
                // If any callback is registered, a previous session is required; with none,
                // checkNotNull throws before that callback is called. With no callbacks
                // registered, nothing is checked.
                Intrinsics.checkNotNull(old);
                loginCallback.onConsumerPairChanged(old, session);
            }

            thiz.loginCallbacks.clear();
        }
    }

    /**
     * Returns appId only when the params have type AUTH, and null otherwise. For restored
     * sessions, appId holds the decrypted stored host app JWT.
     */
    public static final String getHostAppJwt(Consumer consumer) {
        String appJwt = null;
        if (consumer != null) {
            AuthenticationParams params = consumer.authParams;
            if (params != null) {
                if (params.authType == LPAuthenticationType.AUTH) {
                    appJwt = params.appId;
                }
            }
        }

        return appJwt;
    }
}
