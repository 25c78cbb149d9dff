/*
 * Posted task that hides the quick balance setup fragment's loading indicator and then completes
 * its step, passing true.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import org.qualaro.bank.onboarding.fragments.OnBoardingQuickBalanceSetupFragment;

public final class HideLoadingRunnable implements Runnable {
    private OnBoardingQuickBalanceSetupFragment fragment;

    @Override
    public final void run() {
        OnBoardingQuickBalanceSetupFragment fragment = this.fragment;
        // Throws if the fragment captured at construction is null, before any UI call is made.
        Intrinsics.checkNotNullParameter(fragment, "");
        fragment.hideLoading();
        OnBoardingQuickBalanceSetupFragment.completeStep(fragment, true);
    }

    public HideLoadingRunnable(OnBoardingQuickBalanceSetupFragment fragment) {
        this.fragment = fragment;
    }
}
