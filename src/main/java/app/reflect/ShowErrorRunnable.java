/*
 * Posted task that hides the onboarding fragment's loading indicator and passes the captured error
 * to the fragment's error handler. Before that, a GenericError whose next option is FINISH is
 * changed to go HOME instead.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import com.dorrifen.banking.commons.model.SBGError;

import org.qualaro.bank.logon.model.GenericError;
import org.qualaro.bank.logon.model.NextOption;
import org.qualaro.bank.onboarding.fragments.OnBoardingQuickBalanceSetupFragment;

public final class ShowErrorRunnable implements Runnable {
    private SBGError error;
    private OnBoardingQuickBalanceSetupFragment fragment;

    @Override // java.lang.Runnable
    public final void run() {
        OnBoardingQuickBalanceSetupFragment fragment = this.fragment;
        SBGError sbgError = this.error;
        Intrinsics.checkNotNullParameter(fragment, "");
        Intrinsics.checkNotNullParameter(sbgError, "");
        fragment.hideLoading();
        // Only a GenericError carries a next option; other SBGError types reach the handler
        // unchanged.
        if (sbgError instanceof GenericError) {
            GenericError genericError = (GenericError) sbgError;
            if (NextOption.FINISH == genericError.getNextOption()) {
                // This changes the captured error object itself, so any other holder of that
                // object sees HOME as well.
                genericError.setNextOption(NextOption.HOME);
            }
        }
        OnBoardingQuickBalanceSetupFragment.handleError(fragment, sbgError);
    }

    public ShowErrorRunnable(OnBoardingQuickBalanceSetupFragment fragment, SBGError error) {
        this.fragment = fragment;
        this.error = error;
    }
}
