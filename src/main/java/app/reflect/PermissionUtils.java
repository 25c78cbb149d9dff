/*
 * Handles a runtime permission that was not granted. It posts a `PermissionEvent` to the chat
 * callback on the main thread, then decides whether to offer a go-to-settings dialog. It also
 * stores, per brand, whether that dialog may be shown. Request code 2 maps to the camera key,
 * dialog text and icon, and 3 maps to the microphone ones; `showPermissionSettingsDialog` and
 * `setPermissionDialogDisplayStatus2` are reached only from `handleNotGrantedPermission`.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdedex.api.sdk.PermissionType;
import com.evdedex.infra.Infra;
import com.evdedex.infra.errors.ErrorCode;

import java.util.Arrays;

import org.qualaro.bank.R;

public final class PermissionUtils {
    /**
     * Writes the per-brand boolean under the camera key for code 2 or the record key for code 3;
     * any other code is only logged.
     */
    private static final void setPermissionDialogDisplayStatus2(int i, boolean z, String str) {
        Intrinsics.checkNotNullParameter("PermissionUtils", "");
        Intrinsics.checkNotNullParameter(("setPermissionDialogDisplayStatus() requestCode " + i + " value= " + z + " brandId= " + str), "");
        Logger.debug("PermissionUtils", "setPermissionDialogDisplayStatus() requestCode " + i + " value= " + z + " brandId= " + str, null);
        if (i != 2) {
            if (i != 3) {
                return;
            }
            PreferencesHelper.getInstance();
            PreferencesHelper.putBoolean("pref_record_permission_dialog_status", str, z);
            return;
        }
        PreferencesHelper.getInstance();
        PreferencesHelper.putBoolean("pref_camera_permission_dialog_status", str, z);
    }

    /**
     * Here `str` is the brand id, `i` the request code, `str2` the permission name, and `z` the
     * shouldDisplayPermissionDialog flag, which drives all state changes below.
     */
    public static final void handleNotGrantedPermission(String str, int i, String str2, PermissionType permissionType, boolean z, Activity activity) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        Intrinsics.checkNotNullParameter(activity, "");
        StringBuilder sb = new StringBuilder("handleNotGrantedPermission= ");
        sb.append(str);
        sb.append(" requestCode= ");
        sb.append(i);
        sb.append(" permission =");
        sb.append(str2);
        sb.append(" permissionType= ");
        sb.append(permissionType);
        sb.append(" shouldDisplayPermissionDialog= ");
        sb.append(z);
        String obj = sb.toString();
        Intrinsics.checkNotNullParameter("PermissionUtils", "");
        Intrinsics.checkNotNullParameter(obj, "");
        Logger.debug("PermissionUtils", obj, null);
        // Without a permission type, no event is posted and no state changes.
        if (permissionType == null) {
            Intrinsics.checkNotNullParameter("PermissionUtils", "");
            Intrinsics.checkNotNullParameter("handleNotGrantedPermission: permissionType was not set", "");
            Logger.warning("PermissionUtils", "handleNotGrantedPermission: permissionType was not set", null);
            return;
        }
        try {
            // A rationale here means the user denied without "don't ask again". The event is
            // posted with false, and when `z` is true, false is stored for the brand.
            if (PermissionCompat.shouldShowRationale(activity, str2)) {
                Intrinsics.checkNotNullParameter("PermissionUtils", "");
                Intrinsics.checkNotNullParameter("User pressed deny button without checking 'Don't ask again' box", "");
                Logger.debug("PermissionUtils", "User pressed deny button without checking 'Don't ask again' box", null);
                ChatCallback chatCallback = FileSharingManager.getInstance().core.chatCallback;
                Infra.instance.postOnMainThread(new PermissionEvent(chatCallback, permissionType, false));
                if (z) {
                    setPermissionDialogDisplayStatus2(i, false, str);
                }
            } else {
                Intrinsics.checkNotNullParameter("PermissionUtils", "");
                Intrinsics.checkNotNullParameter("User pressed 'deny' with flag 'do not show this again' or just pressed to access the gallery anytime afterwards", "");
                Logger.debug("PermissionUtils", "User pressed 'deny' with flag 'do not show this again' or just pressed to access the gallery anytime afterwards", null);
                ChatCallback chatCallback2 = FileSharingManager.getInstance().core.chatCallback;
                Infra.instance.postOnMainThread(new PermissionEvent(chatCallback2, permissionType, true));
                // The permanent-denial path posts the event with true, then queries the rationale
                // again directly on the Activity to choose the next step.
                boolean shouldShowRequestPermissionRationale = activity.shouldShowRequestPermissionRationale(str2);
                String obj2 = new StringBuilder(" showRationale= ").append(shouldShowRequestPermissionRationale).append(" shouldDisplayPermissionDialog= ").append(z).toString();
                Intrinsics.checkNotNullParameter("PermissionUtils", "");
                Intrinsics.checkNotNullParameter(obj2, "");
                Logger.debug("PermissionUtils", obj2, null);
                // The dialog appears only when there is no rationale and `z` is true. When `z` is
                // false, true is stored instead. With a rationale and `z` true, nothing more
                // happens.
                if (!shouldShowRequestPermissionRationale && z) {
                    Intrinsics.checkNotNullParameter("PermissionUtils", "");
                    Intrinsics.checkNotNullParameter("Propose user to go to settings and allow permission if user denied it twice or CHECKED don't ask again. Not really best practice.", "");
                    Logger.debug("PermissionUtils", "Propose user to go to settings and allow permission if user denied it twice or CHECKED don't ask again. Not really best practice.", null);
                    showPermissionSettingsDialog(i, activity);
                } else if (!z) {
                    setPermissionDialogDisplayStatus2(i, true, str);
                }
            }
        } catch (Exception e) {
            // Any exception from the checks, posting or dialog is logged here and not rethrown.
            Logger.error("PermissionUtils", ErrorCode.ERR_000000E9, "onRequestPermissionsResult: Failed to validate permission states ", e);
        }
    }

    /**
     * The dialog title and the go-to-settings sentence are both formatted with the permission's
     * display name. The message is the specific explanation, a space, then that sentence. Codes
     * other than 2 and 3 return before any view is built.
     */
    private static final void showPermissionSettingsDialog(int i, Activity activity) {
        String str;
        int i2;
        String string = activity.getString(R.string.lp_enable_permission_dialog_title);
        Intrinsics.checkNotNullExpressionValue(string, "");
        String string2 = activity.getString(R.string.lp_permission_dialog_go_to_settings_message);
        Intrinsics.checkNotNullExpressionValue(string2, "");
        if (i == 2) {
            String string3 = activity.getString(R.string.lp_camera_permission_dialog_title);
            Intrinsics.checkNotNullExpressionValue(string3, "");
            Object[] objArr = {string3};
            ResourceHolder resourceHolder = ResourceHolder.INSTANCE;
            // `String.format` uses the default locale, and the one-argument array fills the single
            // placeholder in the title pattern.
            str = String.format(string, Arrays.copyOf(objArr, 1));
            Intrinsics.checkNotNullExpressionValue(str, "");
            String string4 = activity.getString(R.string.lp_enable_camera_permission_dialog_message);
            Object[] objArr2 = {string3};
            ResourceHolder resourceHolder2 = ResourceHolder.INSTANCE;
            String format = String.format(string2, Arrays.copyOf(objArr2, 1));
            Intrinsics.checkNotNullExpressionValue(format, "");
            StringBuilder sb = new StringBuilder();
            sb.append(string4);
            sb.append(' ');
            sb.append(format);
            string2 = sb.toString();
            i2 = R.drawable.lpmessaging_ui_ic_camera;
        } else if (i != 3) {
            return;
        } else {
            String string5 = activity.getString(R.string.lp_microphone_permission_dialog_title);
            Intrinsics.checkNotNullExpressionValue(string5, "");
            Object[] objArr3 = {string5};
            ResourceHolder resourceHolder3 = ResourceHolder.INSTANCE;
            str = String.format(string, Arrays.copyOf(objArr3, 1));
            Intrinsics.checkNotNullExpressionValue(str, "");
            String string6 = activity.getString(R.string.lp_enable_microphone_permission_dialog_message);
            Object[] objArr4 = {string5};
            ResourceHolder resourceHolder4 = ResourceHolder.INSTANCE;
            String format2 = String.format(string2, Arrays.copyOf(objArr4, 1));
            Intrinsics.checkNotNullExpressionValue(format2, "");
            StringBuilder sb2 = new StringBuilder();
            sb2.append(string6);
            sb2.append(' ');
            sb2.append(format2);
            string2 = sb2.toString();
            i2 = R.drawable.lpinfra_ui_ic_mic;
        }
        try {
            ImageView imageView = new ImageView(activity);
            imageView.setImageResource(i2);
            // SRC_IN tints the whole icon with the blue color while keeping its shape.
            imageView.setColorFilter(ColorCompat.getColor(activity, R.color.lp_blue), PorterDuff.Mode.SRC_IN);
            TextView textView = new TextView(activity);
            textView.setText(string2);
            textView.setTextColor(ColorCompat.getColor(activity, R.color.lp_alert_dialog_title_description_color));
            // Padding values are raw pixels, not density-scaled, and the bottom is left at 0.
            textView.setPadding(50, 50, 50, 0);
            textView.setGravity(Gravity.CENTER);
            AlertDialog.Builder view = new AlertDialog.Builder(activity, R.style.LpAlertDialogCustom).setIcon(imageView.getDrawable()).setTitle(str).setView(textView);
            // The dialog cannot be cancelled by back or outside taps, so the user must choose a
            // button. The positive button goes through `SettingsClickListener`; the negative one
            // has no listener and only closes the dialog.
            view.setCancelable(false);
            view.setPositiveButton(activity.getString(R.string.lp_permission_dialog_settings_button), new SettingsClickListener(activity));
            view.setNegativeButton(activity.getString(R.string.lp_permission_dialog_cancel_button), (DialogInterface.OnClickListener) null);
            view.show();
        } catch (Exception e) {
            // Failures while building or showing the dialog are logged and do not reach the
            // caller.
            Logger.error("PermissionUtils", ErrorCode.ERR_000000F0, "Failed to display permission dialog.", e);
        }
    }
}
