/*
 * Checks the contact lookup from a web page URL through to the picker's result. setUp registers a
 * fake contacts provider and has the plugin intercept a contactLookup URL. It lets the main looper
 * run so the plugin starts the picker for a result, then creates the picker from that intent. One
 * test grants the contacts permission and picks a row. The other denies the permission, follows
 * the settings prompt and expects a cancelled result.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.webkit.WebView;
import android.widget.ListView;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;

/** The web app's contact lookup: the picker lists the device's numbers and hands the picked one back. */
@RunWith(RobolectricTestRunner.class)
public class ContactLookupTest {
    /** The device's contacts: phone rows of the contacts provider. */
    public static final class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Returns the same two rows for any query. MatrixCursor.addRow throws when a row's length
         * differs from the column count, so the picker's projection must have exactly two columns,
         * name first and then number.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"Ann Lee", "0412 345 678"});
            cursor.addRow(new Object[]{"Bo Chen", "0498 765 432"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        /**
         * The provider is read-only: insert, delete and update do nothing.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private ContactLookupActivity picker;

    @Before
    public void setUp() {
        // Registered under the contacts authority, so the picker's queries on contacts URIs reach
        // Contacts.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        Activity host = Robolectric.setupActivity(Activity.class);
        // The lookup type after the comma in appAction is expected back below as the
        // ContactLookupType extra.
        assertTrue(new ContactLookupPlugin(host).shouldOverride(new WebView(host), "https://bank/mb3/launch?appAction=contactLookup,PHONE"));
        // Runs main-looper work scheduled within the next 20 ms, so a delayed start of the picker
        // has happened before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        // The request code the host gets back with the picker's result.
        assertEquals(54341, started.requestCode);
        assertEquals("PHONE", started.intent.getStringExtra("ContactLookupType"));
        // Only created, not started or resumed; each test idles the looper itself after deciding
        // the permission.
        picker = Robolectric.buildActivity(ContactLookupActivity.class, started.intent).create().get();
    }

    @Test
    public void pickedNumberGoesBackToThePage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // The permission is granted before idling, so the contacts load that runs here is allowed
        // to read the provider.
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = picker.findViewById(R.id.contact_list);
        assertEquals(2, list.getAdapter().getCount());
        // Each item is the name and number joined by a newline; position 1 is the second row, Bo
        // Chen.
        assertEquals("Bo Chen\n0498 765 432", list.getAdapter().getItem(1));
        list.performItemClick(null, 1, 1);

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picked contact comes back as a JSON string extra with name and number fields.
        JSONObject picked = new JSONObject(shadowOf(picker).getResultIntent().getStringExtra("picked_contact_result"));
        assertEquals("Bo Chen", picked.getString("name"));
        assertEquals("0498 765 432", picked.getString("number"));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void permanentlyDeniedPermissionOffersSettingsAndClosesWithoutAResult() {
        shadowOf(Looper.getMainLooper()).idle();
        // Without a grant, the picker has asked for a permission by the time the looper is idle.
        assertNotNull(shadowOf(picker).getLastRequestedPermission());

        // Delivers the denial straight to the picker, as the system would after the request.
        picker.onRequestPermissionsResult(6, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(picker.getString(R.string.contacts_permission_never_ask_msg), shadowOf(dialog).getMessage().toString());
        // The positive button leads to the app's details settings screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent settings = shadowOf(picker).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The picker closes cancelled, so the page gets no contact.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());
    }
}
