/*
 * Handles the two outcomes of the turn-off confirmation dialog that
 * QuickLogonSettingsFragment.onSwitchChanged builds. onLoaded clears the profile-picture setup
 * flag, deletes the stored profile photo and then disables quick logon through the fragment.
 * onCancelled only refreshes the fragment's view, so the switch goes back to matching the stored
 * state.
 */
package org.qualaro.bank.logon.fragment;

import android.content.Context;

import com.dorrifen.banking.commons.CommonsRegistry;

import app.reflect.AppLogger;
import app.reflect.LoggerHolder;
import app.reflect.ProfilePhotoLoader;
import app.reflect.LoggingDialogClickListener;
import app.reflect.PreferenceHolder;
import app.reflect.PreferenceStore;
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;

public final class DeleteProfilePhotoAction extends LoggingDialogClickListener {
    private QuickLogonSettingsFragment fragment;

    DeleteProfilePhotoAction(QuickLogonSettingsFragment quickLogonSettingsFragment) {
        this.fragment = quickLogonSettingsFragment;
    }

    @Override
    public final void onLoaded() {
        Context context = this.fragment.getContext();
        // PreferenceHolder.store is a shared static that is filled from CommonsRegistry on first
        // use, so every caller repeats this null check before using it.
        if (PreferenceHolder.store == null) {
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
        }
        PreferenceHolder.store.remove(DefaultSharedPrefConstants.KEY_IS_PROFILE_PIC_SETUP);
        // Context.deleteFile returns false for a failed or missing file; that is only logged as a
        // warning, and disableQuickLogon still runs.
        if (!context.deleteFile("profilePhoto.jpeg")) {
            String tag = ProfilePhotoLoader.TAG;
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.warn(tag, "Failure to delete a profile image");
        }
        QuickLogonSettingsFragment.disableQuickLogon(this.fragment);
    }

    @Override
    public final void onCancelled() {
        QuickLogonSettingsFragment.refreshSelectedMethod(this.fragment);
    }
}
