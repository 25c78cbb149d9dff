/*
 * Removes the profile photo after the user confirms the dialog built in
 * ProfileActivity.confirmRemovePhoto. It records the analytics event, clears the stored photo
 * flag, deletes the private photo file, and then reloads the image view through the activity's
 * static accessors.
 */
package org.qualaro.bank.profile;

import android.content.Context;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.util.HashMap;
import java.util.Map;

import app.reflect.AppLogger;
import app.reflect.LoggerHolder;
import app.reflect.LoggingDialogClickListener;
import app.reflect.ProfilePhotoLoader;
import app.reflect.PreferenceHolder;
import app.reflect.PreferenceStore;
import org.qualaro.bank.R;
import org.qualaro.bank.analytic.AnalyticKey;
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;

public final class RemovePhotoCallback extends LoggingDialogClickListener {
    /**
     * Kept for the lifetime of the callback and used both as the context and to reach the photo
     * view and timestamp.
     */
    private ProfileActivity activity;

    RemovePhotoCallback(ProfileActivity ctx) {
        this.activity = ctx;
    }

    @Override
    public final void onLoaded() {
        final String removePhoto = activity.getString(R.string.remove_photo);
        final Map<String, Object> actionsMap = new HashMap<>();
        actionsMap.put("${kaction}", removePhoto);
        AnalyticKey.trackAction(AnalyticKey.PROFILE_SETTINGS_ACTION, actionsMap);

        final Context ctx = activity;
        if (PreferenceHolder.store == null) {
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
        }
        // The flag is removed before the file is deleted, so a later tap on the picture opens the
        // camera even if deletion fails.
        PreferenceHolder.store.remove(DefaultSharedPrefConstants.KEY_IS_PROFILE_PIC_SETUP);
        // deleteFile returns false when nothing was deleted, for example when the file never
        // existed; that case is only logged.
        boolean isDeleted = ctx.deleteFile("profilePhoto.jpeg");
        if (!isDeleted) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.warn(ProfilePhotoLoader.TAG, "Failure to delete a profile image");
        }
        // Reloading after deletion updates the view and stores the loader's new timestamp back on
        // the activity.
        ProfileActivity.setPhotoTimestamp(activity, ProfilePhotoLoader.loadPhoto(ProfileActivity.getProfileImage(activity),
                ProfileActivity.getPhotoTimestamp(activity)));
    }
}
