/*
 * Sends debounced clicks on the toolbar's save-and-exit action to the activity's save-and-exit
 * screen, the same screen the back button opens.
 */
package org.qualaro.bank.onboarding.activity;

import android.view.View;

import app.reflect.DebouncedClickListener;

public final class SaveAndExitClickListener extends DebouncedClickListener {
    private OnBoardingActivity activity;

    SaveAndExitClickListener(OnBoardingActivity onBoardingActivity) {
        this.activity = onBoardingActivity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        OnBoardingActivity.saveAndExit(this.activity);
    }
}
