/*
 * Click handler that, when the network is available, starts mobile registration with a
 * security-number credential; repeated clicks are filtered by the DebouncedClickListener base.
 */
package org.qualaro.bank.web.ui.activity;

import android.view.View;

import app.reflect.DebouncedClickListener;
import app.reflect.LogonPolicy;

import com.dorrifen.banking.android.commons.util.NetworkCheck;
import com.dorrifen.banking.session.stg.constant.CredentialType;
import com.dorrifen.banking.session.stg.constant.RegistrationType;

public final class SecurityNumberClickListener extends DebouncedClickListener {
    private MobileBankingV3Activity activity;

    SecurityNumberClickListener(MobileBankingV3Activity mobileBankingV3Activity) {
        super();
        activity = mobileBankingV3Activity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        // With no network, the click does nothing and shows nothing.
        if (NetworkCheck.isNetworkAvailable(activity)) {
            LogonPolicy.PolicyActions.register(activity, CredentialType.SECURITY_NUMBER, RegistrationType.MOBILE, null);
        }
    }
}
