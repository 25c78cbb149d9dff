/*
 * Checks the forced update end to end. The test resets the preference and config holders, writes a
 * saved config whose killAppVersion entry is true, and loads it. It then creates LaunchActivity
 * and expects a dialog with the force-upgrade message. Clicking that dialog's positive button must
 * finish the launch screen and start an ACTION_VIEW whose data contains the app's package name.
 * The resets and the config load come before the activity is created, so the config is already in
 * place when the launch screen starts.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.R;
import org.qualaro.bank.launch.ui.activity.LaunchActivity;
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;
import org.qualaro.stub.BankStubServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The forced update that the Application's lifecycle tracker enforces: when the config kills this
 * version, the launch screen asks for the update, and Update closes it and opens the store.
 */
@RunWith(RobolectricTestRunner.class)
public class ForceUpdateTest {

    @Test
    public void aKilledVersionAsksForTheUpdateAndUpdateClosesTheLaunchScreen() throws Exception {
        BankStubServer.start();
        // Static holders outlive a single test in the same process. Nulling them makes the store
        // and config used below fresh instances.
        PreferenceHolder.store = null;
        ConfigHolder.config = null;
        ConfigHolder.configManager = null;
        ConfigHolder.configReader = null;
        // the config kept from the last run says this version is no longer supported
        Application app = RuntimeEnvironment.getApplication();
        // The first-time local config flag is set before the file is written and loaded, because
        // the premise is a config kept from an earlier run.
        PreferenceHolder.get().putBoolean(DefaultSharedPrefConstants.KEY_INIT_LOCAL_CONFIG_FIRST_TIME, true);
        // The file uses the java.util.Properties XML format and sits at the name
        // ApplicationUtils.getConfigFile() gives, inside the app's files directory.
        try (FileOutputStream out = new FileOutputStream(new File(app.getFilesDir(), ApplicationUtils.getConfigFile()))) {
            out.write(("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<properties>\n"
                    + "<entry key=\"killAppVersion\">true</entry>\n</properties>\n").getBytes(StandardCharsets.UTF_8));
        }
        ConfigHolder.get().load();

        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).create().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the update dialog is shown", dialog);
        assertEquals(app.getString(R.string.force_upgrade_appMessage),
                ((TextView) dialog.findViewById(R.id.dialog_msg)).getText().toString());
        // Update is the dialog's positive button.
        dialog.findViewById(R.id.dialog_btn_positive).performClick();
        assertTrue(launch.isFinishing());
        Intent store = shadowOf(launch).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The message argument prints the actual URI when the package name is missing from it.
        assertTrue(store.getDataString(), store.getDataString().contains(app.getPackageName()));
    }
}
