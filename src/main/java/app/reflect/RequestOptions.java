/*
 * Bundles an account, requested scopes, linked sub-requests, calling package, client name and
 * client options for one request, and precomputes the union of its own scopes with the scopes of
 * every linked sub-request. The Builder passes null for sub-requests, view and client options, so
 * objects it builds get an empty linked map and default options. sessionId is the only field that
 * can change after construction.
 */
package app.reflect;

import android.accounts.Account;
import android.view.View;

import com.google.android.gms.common.api.Scope;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

public final class RequestOptions {
    public final ClientOptions options;
    public final String callingPackage;
    /**
     * Values are expected to be SubRequest instances; the constructor casts each one.
     */
    public final Map linkedRequests;
    public Integer sessionId;
    @Nullable public final Account account;
    private final Set scopes;
    @Nullable private final View view;
    private final int viewGravity;
    private final String realClientName;
    private final Set allScopes;

    public RequestOptions(@Nullable Account account, Set scopes, Map subRequests, int i, @Nullable View view, String callingPackage, String realClientName, @Nullable ClientOptions clientOptions) {
        this.account = account;
        // Null becomes an empty set; otherwise the given set is wrapped read-only, and the wrapper
        // is a view, so later changes the caller makes still show through getScopes.
        this.scopes = scopes == null ? Collections.emptySet() : Collections.unmodifiableSet(scopes);

        if (subRequests == null) {
            subRequests = Collections.emptyMap();
        }

        this.linkedRequests = subRequests;
        // The passed view and int are not kept
        this.view = null;
        this.viewGravity = 0;
        this.callingPackage = callingPackage;
        this.realClientName = realClientName;
        this.options = clientOptions == null ? ClientOptions.DEFAULT : clientOptions;

        // Each linked value is cast to SubRequest, so a map holding any other type fails here with
        // ClassCastException. For example, own scopes {A} and one sub-request with {A, B} give
        // allScopes {A, B}, since the HashSet drops the duplicate.
        Set scopeSet = new HashSet(this.scopes);
        Iterator it = this.linkedRequests.values().iterator();

        while (it.hasNext()) {
            scopeSet.addAll(((SubRequest) it.next()).scopes);
        }

        // Unlike scopes, this wraps a fresh copy, so it is a snapshot taken at construction.
        this.allScopes = Collections.unmodifiableSet(scopeSet);
    }

    public final void setSessionId(Integer sessionId) {
        this.sessionId = sessionId;
    }

    public final Map getLinkedRequests() {
        return this.linkedRequests;
    }

    public final String getRealClientName() {
        return this.realClientName;
    }

    public final ClientOptions getOptions() {
        return this.options;
    }

    public final Set<Scope> getScopes() {
        return this.scopes;
    }

    public final Set<Scope> getAllScopes() {
        return this.allScopes;
    }

    public final Account getAccount() {
        return this.account;
    }

    public static final class Builder {
        @Nullable
        private Account account;
        private ScopeSet scopeSet;
        private String callingPackage;
        private String clientName;
        /**
         * There is no setter, so every built request carries the default options.
         */
        private final ClientOptions clientOptions = ClientOptions.DEFAULT;

        public final Builder addScopes(Collection scopes) {
            // The set is created on first use, so build() without addScopes passes null and the
            // request ends up with empty scopes.
            if (this.scopeSet == null) {
                this.scopeSet = new ScopeSet();
            }

            this.scopeSet.addAll(scopes);
            return this;
        }

        public final RequestOptions build() {
            return new RequestOptions(this.account, this.scopeSet, null, 0, null, this.callingPackage, this.clientName, this.clientOptions);
        }

        public final Builder setAccount(@Nullable Account account) {
            this.account = account;
            return this;
        }

        public final Builder setClientPackage(String packageName) {
            this.callingPackage = packageName;
            return this;
        }

        public final Builder setRealClientName(String realName) {
            this.clientName = realName;
            return this;
        }
    }
}
