package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import org.qualaro.bank.onboarding.fragments.OnBoardingQuickBalanceSetupFragment;

/**
 * Posted task that shows the progress message (a string resource) for the captured index. The index is fixed at construction, so
 * later changes to the step position do not affect it.
 */
public final class ShowStepRunnable implements Runnable {
    private OnBoardingQuickBalanceSetupFragment fragment;
    private int stepIndex;

    @Override
    public final void run() {
        OnBoardingQuickBalanceSetupFragment fragment = this.fragment;
        int stepIndex = this.stepIndex;
        Intrinsics.checkNotNullParameter(fragment, "");
        fragment.showLoadingWithMessage(fragment.getString(stepIndex));
    }

    public ShowStepRunnable(OnBoardingQuickBalanceSetupFragment fragment, int stepIndex) {
        this.fragment = fragment;
        this.stepIndex = stepIndex;
    }
}
