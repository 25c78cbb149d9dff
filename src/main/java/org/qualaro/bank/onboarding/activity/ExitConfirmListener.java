/*
 * Handles the confirm button on the save-and-exit onboarding screen. When a checkbox was supplied,
 * its checked state is saved under the show-on-boarding preference and an analytics action records
 * the choice. The owning activity then returns RESULT_OK with an empty intent and finishes.
 */
package org.qualaro.bank.onboarding.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.util.HashMap;
import java.util.Map;

import app.reflect.PreferenceHolder;
import app.reflect.PreferenceStore;
import app.reflect.DebouncedClickListener;

import org.qualaro.bank.analytic.AnalyticKey;
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;

public final class ExitConfirmListener extends DebouncedClickListener {
    private CheckBox checkBox;
    private SaveAndExitOnBoardingActivity owner;

    ExitConfirmListener(CheckBox checkBox, SaveAndExitOnBoardingActivity owner) {
        this.checkBox = checkBox;
        this.owner = owner;
    }

    @Override
    public final void onDebouncedClick(View v) {
        CheckBox cb = checkBox;
        if(cb != null) {
            boolean isChecked = cb.isChecked();
            // The store is looked up from the registry on first use and cached in the shared
            // static holder, so later clicks skip the lookup.
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            PreferenceHolder.store.putBoolean(SBGEncryptedPreferenceConstants.KEY_SHOW_ON_BOARDING, isChecked);
            Map<String, Object> map = new HashMap();
            String k = "${kaction}";
            String a = isChecked?"show again":"not show again";
            map.put(k, a);
            AnalyticKey.trackAction(AnalyticKey.ON_BOARDING_CONFIRM_EXIT_ACTION, map);
        }

        Intent intent = new Intent();
        owner.setResult(Activity.RESULT_OK, intent);
        owner.finish();
    }
}
