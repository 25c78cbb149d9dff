/*
 * Runs the profile settings screen. initViews gives every settings row one shared click listener
 * and can replay a click chosen by an intent flag. onScreenResumed refreshes the quick logon and
 * quick balance subtitles. handleActivityResult carries the photo flow from picked image, to crop,
 * to a private JPEG file. A stored boolean flag decides whether tapping the picture opens the
 * camera or a change/remove menu, and the photo view and timestamp are shared with
 * RemovePhotoCallback through static accessors, so each path reloads the picture through
 * ProfilePhotoLoader.loadPhoto with the last timestamp.
 */
package org.qualaro.bank.profile;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.store.Key;
import com.dorrifen.banking.session.stg.constant.ActionType;
import com.dorrifen.banking.session.stg.constant.LogonType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.reflect.AppLogger;
import app.reflect.BaseActivity;
import app.reflect.CameraPermissions;
import app.reflect.CropResult;
import app.reflect.DebouncedClickListener;
import app.reflect.ForgotActionSheetItem;
import app.reflect.LoggerHolder;
import app.reflect.LogonActionItem2;
import app.reflect.LogonPolicy;
import app.reflect.MenuDialogPresenter;
import app.reflect.NativeDialogBuilder;
import app.reflect.DefaultImageSource;
import app.reflect.ProfileAction;
import app.reflect.ProfileActionItem;
import app.reflect.ProfilePhotoLoader;
import app.reflect.PreferenceHolder;
import app.reflect.PreferenceStore;
import app.reflect.QuickBalancePolicy;
import app.reflect.QuickLogonUtils;
import app.reflect.Refreshable;
import app.reflect.StreamUtil;
import app.reflect.ViewUtils2;
import androidx.core.view.WindowInsetsControllerCompat;

import org.qualaro.bank.R;
import org.qualaro.bank.analytic.AnalyticKey;
import org.qualaro.bank.config.EnvironmentConfig;
import org.qualaro.bank.logon.activity.QuickLogonSettingsActivity;
import org.qualaro.bank.logon.model.LogonRequestData;
import org.qualaro.bank.notification.ui.activity.NotificationsSettingsActivity;
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;
import org.qualaro.bank.quickbalance.ui.activity.QBIntroActivity;

public final class ProfileActivity extends BaseActivity {

    private static final String TAG = ProfileActivity.class.getSimpleName();
    /**
     * Holds the value returned by the last ProfilePhotoLoader.loadPhoto call, which is passed back
     * into the next call; getAnalyticsProperties treats any value above zero as a picture being
     * present.
     */
    private long photoTimestamp;
    /**
     * Assigned in initViews; the reload paths here and in RemovePhotoCallback read it, so they
     * rely on initViews having run first.
     */
    private AppCompatImageView profileImage;

    /**
     * These static accessors let RemovePhotoCallback, a separate class, read and replace the
     * private photo state after it deletes the file.
     */
    public static final long getPhotoTimestamp(ProfileActivity activity) {
        return activity.photoTimestamp;
    }

    public static final void setPhotoTimestamp(ProfileActivity activity, long photoTimestamp) {
        activity.photoTimestamp = photoTimestamp;
    }

    public static final AppCompatImageView getProfileImage(ProfileActivity activity) {
        return activity.profileImage;
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_profile);
        new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        // Every row shares clickListener, which branches on the view id, so a new row needs both a
        // registration here and a matching branch there.
        ViewUtils2.setClickListener(findViewById(R.id.rl_profile_img), clickListener);
        ViewUtils2.setClickListener(findViewById(R.id.rl_update_contact_details), clickListener);
        RelativeLayout changeLogonCredentials = (RelativeLayout) findViewById(R.id.rl_change_logon_credentials);
        ViewUtils2.setClickListener(changeLogonCredentials, clickListener);
        RelativeLayout forgotCredentials = (RelativeLayout) findViewById(R.id.rl_forgot_logon_credentials);
        ViewUtils2.setClickListener(forgotCredentials, clickListener);
        LinearLayout quickLogonSetup = (LinearLayout) findViewById(R.id.rl_quick_logon_setup);
        ViewUtils2.setClickListener(quickLogonSetup, clickListener);
        LinearLayout quickBalanceSetup = (LinearLayout) findViewById(R.id.rl_quick_balance_setup);
        ViewUtils2.setClickListener(quickBalanceSetup, clickListener);
        ViewUtils2.setClickListener(findViewById(R.id.rl_notification_setup), clickListener);
        profileImage= (AppCompatImageView) findViewById(R.id.img_profile);
        // Shows any stored photo as soon as the views exist; on a new activity the timestamp
        // passed in is still zero.
        photoTimestamp = ProfilePhotoLoader.loadPhoto(profileImage, photoTimestamp);

        // The intent flags are checked in this order, and only the first one that is true is acted
        // on. performClick goes through the same listener as a user tap, so changeCredentials=true
        // opens the change credentials menu at once.
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.getBooleanExtra("changeCredentials", false)) {
                changeLogonCredentials.performClick();
            } else if (intent.getBooleanExtra("forgotCredentials", false)) {
                forgotCredentials.performClick();
            } else if (intent.getBooleanExtra("logonSettings", false)) {
                quickLogonSetup.performClick();
            } else if (intent.getBooleanExtra("quickBalanceSetup", false)) {
                quickBalanceSetup.performClick();
            } else {
                // The shared logger is looked up from the registry lazily on first use; the same
                // null check repeats before each use in both files.
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.debug(TAG, "default case");
            }
        }
    }

    /**
     * Runs on every resume, so the subtitles reflect settings changed on the screens this activity
     * opens.
     */
    @Override
    public final void onScreenResumed() {
        TextView usernameTextView = (TextView) findViewById(R.id.username_textview);
        if (usernameTextView != null) {
            usernameTextView.setText(LogonPolicy.PolicyActions.getWelcomeText(this));
        }
        TextView qlSubtext = (TextView) findViewById(R.id.ql_subtext);
        // Returns a string resource id, not text; the id is used both for setText and for
        // getString in the content description.
        int logonCredentialType = QuickLogonUtils.QuickLogonHelper.resolveCredentialLabel(this);
        qlSubtext.setText(logonCredentialType);
        findViewById(R.id.rl_quick_logon_setup).setContentDescription(String.format("",
                getString(R.string.quick_logon), getString(logonCredentialType), getString(R.string.button)));

        Key registrationKey = DefaultSharedPrefConstants.KEY_MM_IS_REGISTRATION_DONE;
        if (PreferenceHolder.store == null) {
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
        }
        // The registration flag defaults to false when it was never stored, so the row shows the
        // disabled label until registration is done.
        final boolean isQBRegistered = PreferenceHolder.store.getBoolean(registrationKey, false);
        TextView qbSubtext =  (TextView) findViewById(R.id.qb_subtext);
        qbSubtext.setText(isQBRegistered ? R.string.enabled : R.string.disabled);
    }

    /**
     * Menu action used when a photo is already set; it records the analytics event and then starts
     * the same camera flow as a first-time add.
     */
    private final ProfileAction changePhotoAction = () -> {
        final String changePhoto = getString(R.string.change_photo);
        final Map<String, Object> actionsMap = new HashMap<>();
        actionsMap.put("${kaction}", changePhoto);
        AnalyticKey.trackAction(AnalyticKey.PROFILE_SETTINGS_ACTION, actionsMap);

        CameraPermissions.openCamera(this);
    };

    /**
     * Only opens a confirmation dialog; the removal itself happens in RemovePhotoCallback once the
     * user agrees.
     */
    private final ProfileAction removePhotoAction = () -> confirmRemovePhoto(this);

    @Override
    public final boolean handleActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Any result other than RESULT_OK skips every branch and goes straight to the superclass.
        if (resultCode == Activity.RESULT_OK) {
            // 127: back from the quick balance intro screen
            if (requestCode == 127) {
                // Once the intro screen returns OK, a quick balance logon is started so setup can
                // continue.
                LogonPolicy.PolicyActions.startLogon((Activity) ProfileActivity.this,
                        new LogonRequestData.Builder().logonBtnTextRes(R.string.logon_to_setup_quick_balance).
                        logonType(LogonType.QUICK_BALANCE).build(), Boolean.FALSE, -1);
            } else if(requestCode == 200) {
                // The returned data is resolved to an image source and passed to the cropper; its
                // result is handled in the 203 branch below.
                new DefaultImageSource().startCrop((Activity) this, new DefaultImageSource().resolveResult((Activity) this, data));

            } else if (requestCode == 203) {
                try {
                    // A missing intent or extra yields null, and checkNotNull then throws instead
                    // of returning early.
                    CropResult result = data != null ? (CropResult) data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null;

                    Intrinsics.checkNotNull(result);

                    // If we have an error then something went wrong.
                    if (result.error != null) {
                        showCropError(result.error);
                        // Returns early, so no file is written and the displayed photo stays
                        // unchanged.
                        return super.handleActivityResult(requestCode, resultCode, data);
                    }

                    // Grab the bmp from the cropper.
                    Bitmap bmp = MediaStore.Images.Media.getBitmap(this.getContentResolver(), result.outputUri);

                    // Save the resulting bmp and display it in the image view.
                    final Context ctx = this;
                    String fileName = "profilePhoto.jpeg";

                    try {
                        // Writes the photo to app-private internal storage at quality 100,
                        // replacing any earlier photo of the same name; RemovePhotoCallback
                        // deletes this same file name.
                        FileOutputStream fos = ctx.openFileOutput(fileName, Context.MODE_PRIVATE);
                        bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        StreamUtil.closeQuietly(fos);

                        if (PreferenceHolder.store == null) {
                            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                        }
                        // The flag is set only after the file is written, so the next tap on the
                        // picture offers change and remove instead of the camera.
                        PreferenceHolder.store.putBoolean(DefaultSharedPrefConstants.KEY_IS_PROFILE_PIC_SETUP, true);
                        // getExternalCacheDir can return null when external storage is
                        // unavailable, so the external cache copy of the same name is deleted only
                        // when the directory exists.
                        if (ctx.getExternalCacheDir() != null) {
                            File f = new File(ctx.getExternalCacheDir().getPath(), fileName);
                            if (f.exists()) {
                                f.delete();
                            }
                        }
                    } catch (IOException ex) {
                        if (LoggerHolder.logger == null) {
                            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                        }
                        // A write failure is only logged; the flag may stay unset, and the view is
                        // still reloaded below.
                        LoggerHolder.logger.warn(ProfilePhotoLoader.TAG, ex);
                    }
                    // Reloads from storage so the view shows the new file, and keeps the returned
                    // timestamp for the next load.
                    photoTimestamp = ProfilePhotoLoader.loadPhoto(profileImage, photoTimestamp);
                } catch (IOException ex) {
                    // A failure to read the cropped bitmap from its URI is shown to the user as a
                    // crop error.
                    showCropError(ex);
                }
            } else {
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.debug(TAG, "default case");
            }
        }

        // Every path that does not return early, handled or not, still ends by passing through the
        // superclass.
        return super.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onViewsCreated(boolean fullyCreated) {
        super.onViewsCreated(fullyCreated);
        setTitle(R.string.profile_settings);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        // The superclass handles the result first; the grant results are then passed to
        // CameraPermissions, the same helper that starts the camera flow.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Check which request we're responding to
        CameraPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Logs a warning and notifies the user of a crop error.
     */
    private void showCropError(final Exception error) {
        Toast.makeText(this, R.string.crop_failed, Toast.LENGTH_SHORT).show();
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.warn(TAG, error);
    }

    /**
     * Only calls refresh on the given object.
     */
    public static void dismissDialog(Refreshable dialog) {
        dialog.refresh();
    }

    /**
     * Opens the quick logon settings screen.
     */
    private void openQuickLogonSettings() {
        QuickLogonSettingsActivity.Companion.start(this, true);
    }

    /**
     * The single handler for every row registered in initViews; it picks its action from the
     * clicked view's id.
     */
    private final DebouncedClickListener clickListener = new DebouncedClickListener() {
        /** {@inheritDoc} */
        @Override
        public final void onDebouncedClick(final View v) {
            if (v.getId() == R.id.rl_profile_img) {
                Key profilePicKey = DefaultSharedPrefConstants.KEY_IS_PROFILE_PIC_SETUP;
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                // With no photo flag stored, the tap goes straight to the camera and skips the
                // options menu.
                if (PreferenceHolder.store.getBoolean(profilePicKey, false)) {
                    showPhotoOptions();
                } else {
                    //open gallery for profile photo selection
                    String title = getString(R.string.add_photo);
                    Map<String, Object> actionsMap = new HashMap<>();
                    actionsMap.put("${kaction}", title);
                    AnalyticKey.trackAction(AnalyticKey.PROFILE_SETTINGS_ACTION, actionsMap);
                    CameraPermissions.openCamera(ProfileActivity.this);
                }
            } else if(v.getId() == R.id.rl_update_contact_details) {
                LogonPolicy.PolicyActions.startLogon((Activity) ProfileActivity.this,
                        new LogonRequestData.Builder().logonBtnTextRes(R.string.logon_to_services).
                                actionType(ActionType.UPDATE_CONTACT_DETAILS).build(), Boolean.FALSE, -1);
                AnalyticKey.trackAction(AnalyticKey.UPDATE_CONTACT_DETAILS);
            } else if(v.getId() == R.id.rl_change_logon_credentials) {
                // Each menu item carries the action type to carry out when it is chosen.
                MenuDialogPresenter.show(getSupportFragmentManager(), R.string.change_credential_title,
                            Arrays.asList(new LogonActionItem2(R.string.change_security_title, ActionType.CHANGE_SECURITY_NUMBER),
                            new LogonActionItem2(R.string.change_password_title, ActionType.CHANGE_INTERNET_PASSWORD)));

                AnalyticKey.trackAction(AnalyticKey.CHANGE_LOGON_CREDENTIALS);
            } else if (v.getId() == R.id.rl_forgot_logon_credentials) {
                // Each item pairs a title with a URL read from the environment config by key and a
                // description resource.
                MenuDialogPresenter.show(getSupportFragmentManager(), R.string.forgot_credentials_title,
                            Arrays.asList(new ForgotActionSheetItem(R.string.can_title,
                            EnvironmentConfig.getURL("kFForgottenCANURL"), R.string.can),
                            new ForgotActionSheetItem(R.string.security_and_password_title,
                            EnvironmentConfig.getURL("kFForgottenPwdURL"), R.string.security_no_and_password)));
            } else if (v.getId() == R.id.rl_quick_logon_setup) {
                openQuickLogonSettings();
            } else if (v.getId() == R.id.rl_quick_balance_setup) {
                // Registered users go straight to a quick balance logon. Others see the intro
                // first, and its OK result under code 127 leads to the same logon in
                // handleActivityResult.
                if (QuickBalancePolicy.isRegistered()) {
                    LogonPolicy.PolicyActions.startLogon((Activity) ProfileActivity.this,
                            new LogonRequestData.Builder().
                                    logonType(LogonType.QUICK_BALANCE).logonBtnTextRes(R.string.logon_to_setup_quick_balance).build(),
                            Boolean.FALSE, -1);
                } else {
                    startActivityForResult(new Intent(ProfileActivity.this, QBIntroActivity.class), 127);
                }
            } else if (v.getId() == R.id.rl_notification_setup) {
                startActivity(new Intent(ProfileActivity.this, NotificationsSettingsActivity.class));
                final Map<String, Object> actionsMap = new HashMap<>();
                actionsMap.put("${kaction}", "notifications(link)");
                AnalyticKey.trackAction(AnalyticKey.PROFILE_SETTINGS_ACTION, actionsMap);
            } else {
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                // Reached only by a view that is registered in initViews but has no branch above.
                LoggerHolder.logger.warn(TAG, "Unhandled viewId:" + v.getId());
            }
        }
    };

    /**
     * Reached only when the photo flag is stored; the two items carry the change and remove
     * actions defined above.
     */
    private void showPhotoOptions() {
        List<ProfileActionItem> items = new ArrayList<>();

        items.add(new ProfileActionItem(R.string.change_photo, R.drawable.ic_change_bs, changePhotoAction));

        items.add(new ProfileActionItem(R.string.remove_photo, R.drawable.ic_remove_bs, removePhotoAction));

        MenuDialogPresenter.show(getSupportFragmentManager(), R.string.upload_pic_title, items);
    }

    /**
     * Asks the user to confirm removing the profile photo.
     */
    public static void confirmRemovePhoto(ProfileActivity activity) {
        // The callback receives the activity so it can reach the photo view and timestamp after
        // the user confirms.
        new NativeDialogBuilder(activity, new RemovePhotoCallback(activity))
                .setMessageRes(R.string.confirm_remove_photo_msg).setPositiveTextRes(R.string.yes)
                .setNegativeTextRes(R.string.no).build().show();
    }

    public final Map<String, Object> getAnalyticsProperties() {
        final Map<String, Object> properties = new HashMap<>();

        // A timestamp of zero or below counts as no picture; a new activity whose loader returned
        // zero reports "no picture".
        final boolean hasPicture = photoTimestamp > 0;
        properties.put("${kpicstatus}", hasPicture ? "picture" : "no picture");

        return properties;
    }
}
