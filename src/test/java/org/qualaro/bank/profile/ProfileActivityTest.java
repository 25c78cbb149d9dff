/*
 * Drives the profile screen in Robolectric through its quick-logon row and its photo flow. Each
 * test first calls LogonActivityTest.useTheAppsServices, then builds ProfileActivity with setup so
 * its views exist before any click. The first test stores a quick-logon option before the screen
 * is built and checks both the row's text and the settings screen started for result. The second
 * test goes through pick, crop, show and remove. Robolectric runs no real activity for a started
 * intent, so each result is handed back by hand through the activity's shadow, matched to the
 * intent that was started.
 */
package org.qualaro.bank.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrifen.banking.session.stg.constant.CredentialType;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.R;
import org.qualaro.bank.logon.activity.LogonActivityTest;
import org.qualaro.bank.logon.activity.QuickLogonSettingsActivity;
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;
import org.qualaro.bank.profile.cropper.CropImageActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.reflect.PreferenceHolder;
import app.reflect.WbgBottomSheet;

/** The profile screen: what is set up, and its quick-logon row. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    @Test
    public void showsTheQuickLogonSetUpAndOpensItsSettings() throws Exception {
        LogonActivityTest.useTheAppsServices();
        // This is stored before the screen is built, and the screen then shows security_number
        // under the quick-logon row. Nothing is stored here for the quick-balance row, which reads
        // disabled.
        PreferenceHolder.get().putString(SBGEncryptedPreferenceConstants.KEY_SLKEY_SIMPLIFIED_LOGON_OPTION, CredentialType.SECURITY_NUMBER.toString());
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        assertEquals(profile.getString(R.string.security_number), ((TextView) profile.findViewById(R.id.ql_subtext)).getText().toString());
        assertEquals(profile.getString(R.string.disabled), ((TextView) profile.findViewById(R.id.qb_subtext)).getText().toString());

        profile.findViewById(R.id.rl_quick_logon_setup).performClick();
        // getNextStartedActivityForResult takes the oldest pending start off the shadow's queue.
        // It holds the settings intent only if the click started nothing before it.
        ShadowActivity.IntentForResult settings = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(QuickLogonSettingsActivity.class.getName(), settings.intent.getComponent().getClassName());
        // The exact request code is checked, so changing the code the screen uses for this start
        // breaks the test.
        assertEquals(135, settings.requestCode);
    }

    @Test
    public void aPhotoPickedFromTheGalleryIsCroppedShownAndRemoved() throws Exception {
        LogonActivityTest.useTheAppsServices();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // Camera permission is granted up front so the photo tap starts the chooser for result
        // with code 200, as asserted below.
        shadowOf(profile.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        profile.findViewById(R.id.rl_profile_img).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(200, chooser.requestCode);

        // The gallery answers with a landscape picture; the crop screen makes it square.
        File picked = new File(profile.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // The PNG is 40 by 30, wider than tall, which gives the crop step a non-square picture
            // to square off.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result goes back against the chooser's own intent, which the shadow matches to
        // request 200. Its data Uri points at the file just written.
        shadowOf(profile).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowActivity.IntentForResult crop = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(203, crop.requestCode);
        // The crop screen is built from the very intent the profile started. Its result code and
        // result intent are then relayed back as request 203.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        shadowOf(profile).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // After the crop result, the photo is stored under this name in the app's files directory
        // and shown as a rounded drawable.
        File photo = new File(profile.getFilesDir(), "profilePhoto.jpeg");
        assertTrue(photo.exists());
        ImageView image = profile.findViewById(R.id.img_profile);
        assertTrue(image.getDrawable() instanceof RoundedBitmapDrawable);

        // With a photo set, the same tap offers change or remove; removing asks first.
        Thread.sleep(1000); // the screen takes one tap a second
        profile.findViewById(R.id.rl_profile_img).performClick();
        // Idling the main looper lets the bottom sheet's fragment transaction run, so
        // findFragmentByTag can return it.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment menu = (DialogFragment) profile.getSupportFragmentManager().findFragmentByTag(WbgBottomSheet.getSheetTag());
        RecyclerView rows = menu.getDialog().findViewById(R.id.menu_recycler_view);
        // The manual measure and layout at 1080 by 1920 binds the sheet's rows, so
        // findViewHolderForAdapterPosition(1) has a holder to return.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // Position 1, the second row, is expected to be the remove option; the first row is not
        // checked.
        TextView remove = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.menu_item_text);
        assertEquals(profile.getString(R.string.remove_photo), remove.getText().toString());
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getLatestDialog returns the last dialog shown, which here is the confirmation that the
        // remove row opened.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(profile.getString(R.string.confirm_remove_photo_msg), ((TextView) confirm.findViewById(R.id.dialog_msg)).getText().toString());
        // Confirming both deletes the stored file and swaps out the rounded drawable, and both are
        // checked below.
        confirm.findViewById(R.id.dialog_btn_positive).performClick();
        assertFalse(photo.exists());
        assertFalse(image.getDrawable() instanceof RoundedBitmapDrawable);
    }
}
