/*
 * Carries a service request's type, version, flags, package, scopes, extras, account, client and
 * server feature lists and a root package, and is parceled through ServiceInfoWriter, which also
 * serves as its CREATOR. The constructor replaces null arrays with shared empty arrays and null
 * extras with a new Bundle, so readers never see those fields null. It then settles the account
 * according to versionCode.
 */
package app.reflect;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ServiceInfo extends AbstractSafeParcelable{
    public static final Parcelable.Creator<ServiceInfo> CREATOR = new ServiceInfoWriter();
    /**
     * Zero-length arrays cannot be changed, so one instance can be shared by every object that was
     * given null.
     */
    static final Scope[] EMPTY_SCOPES = new Scope[0];
    static final Feature[] EMPTY_FEATURES = new Feature[0];

    final int serviceType;
    final int versionCode;
    final int flags;
    final int sessionVersion;
    final boolean hasCallerCheck;

    Scope[] scopes;
    Bundle extras;
    IBinder serviceBinder;
    Account account;
    boolean isUsingDefault;
    Feature[] clientFeatures;
    Feature[] serverFeatures;
    String packageName;
    private final String rootPackage;

    ServiceInfo(int versionCode, int serviceType, int flags, String packageName,
                IBinder serviceBinder, Scope[] scopes, Bundle extras, Account account,
                Feature[] clientFeatures, Feature[] serverFeatures, boolean hasCallerCheck,
                int sessionVersion, boolean isUsingDefault, String rootPackage) {
        this.scopes = scopes == null ? EMPTY_SCOPES : scopes;

        if (extras == null) {
            extras = new Bundle();
        }

        this.extras = extras;
        this.clientFeatures = clientFeatures == null ? EMPTY_FEATURES : clientFeatures;
        this.serverFeatures = serverFeatures == null ? EMPTY_FEATURES : serverFeatures;
        this.versionCode = versionCode;
        this.serviceType = serviceType;
        this.flags = flags;
        // An equal string is swapped for the literal instance; any other name, including null, is
        // kept as passed.
        if ("com.google.android.gms".equals(packageName)) {
            this.packageName = "com.google.android.gms";
        } else {
            this.packageName = packageName;
        }

        // Older versions carry an account accessor binder instead of the account itself
        if (versionCode < 2) {
            // Below version 2 the binder is only used to look up the account and is not stored, so
            // serviceBinder stays null; version 1 with a null binder leaves account null, while
            // version 2 or above keeps the binder and account exactly as passed.
            this.account = serviceBinder != null ? AccountStub.getAccount(AccountService.Stub.asInterface(serviceBinder)) : null;
        } else {
            this.serviceBinder = serviceBinder;
            this.account = account;
        }

        this.hasCallerCheck = hasCallerCheck;
        this.sessionVersion = sessionVersion;
        this.isUsingDefault = isUsingDefault;
        this.rootPackage = rootPackage;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ServiceInfoWriter.writeToParcel(this, parcel, flags);
    }

    public final String getRootPackage() {
        return rootPackage;
    }
}
