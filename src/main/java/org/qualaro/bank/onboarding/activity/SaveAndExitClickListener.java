package org.qualaro.bank.onboarding.activity;

import android.view.View;

import o.DoneClickListener;

/**
 * The Save and Exit button takes the same path as the back key.
 */
public final class SaveAndExitClickListener extends DoneClickListener {
    private OnBoardingActivity activity;

    SaveAndExitClickListener(OnBoardingActivity onBoardingActivity) {
        this.activity = onBoardingActivity;
    }

    @Override
    public final void handleClick(View view) {
        OnBoardingActivity.saveAndExit(this.activity);
    }
}
