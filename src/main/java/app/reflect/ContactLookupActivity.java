package app.reflect;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import org.json.JSONException;
import org.json.JSONObject;
import org.qualaro.bank.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The contact picker that the web app's "contactLookup,<type>" action opens (ContactLookupPlugin):
 * after the READ_CONTACTS flow of ContactsPermissionHelper it lists the phone numbers (type
 * PHONE) or e-mail addresses (type EMAIL) of the device's contacts; the picked one goes back to
 * the web page as "picked_contact_result", a JSON object {"name", "number"|"email"} (the fields
 * are inferred: the page's contactLookup.populateData takes it as is). A denied permission closes
 * the screen without a result.
 */
public class ContactLookupActivity extends BaseActivity {
    static final String EXTRA_TYPE = "ContactLookupType";
    static final String EXTRA_RESULT = "picked_contact_result";

    private final List<JSONObject> contacts = new ArrayList<>();

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_contact_lookup);
        setTitle(R.string.contact_lookup_title);
        ListView list = findViewById(R.id.contact_list);
        list.setEmptyView(findViewById(R.id.contact_empty));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, contacts.get(position).toString()));
                finish();
            }
        });
        new Handler(Looper.getMainLooper()).post(new ContactsPermissionRunnable(this));
    }

    private boolean isEmailLookup() {
        return "EMAIL".equalsIgnoreCase(getIntent().getStringExtra(EXTRA_TYPE));
    }

    /** Reads the contacts' numbers (or addresses) into the list; runs once READ_CONTACTS is granted. */
    void loadContacts() {
        boolean email = isEmailLookup();
        Uri uri = email ? ContactsContract.CommonDataKinds.Email.CONTENT_URI : ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String valueColumn = email ? ContactsContract.CommonDataKinds.Email.ADDRESS : ContactsContract.CommonDataKinds.Phone.NUMBER;
        String nameColumn = ContactsContract.Contacts.DISPLAY_NAME;
        List<String> rows = new ArrayList<>();
        contacts.clear();
        try (Cursor cursor = getContentResolver().query(uri, new String[]{nameColumn, valueColumn}, null, null, nameColumn + " ASC")) {
            while (cursor != null && cursor.moveToNext()) {
                String name = cursor.getString(0);
                String value = cursor.getString(1);
                contacts.add(new JSONObject().put("name", name).put(email ? "email" : "number", value));
                rows.add(name + "\n" + value);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        ListView list = findViewById(R.id.contact_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ContactsPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /** Explains why the contacts are read; OK asks again through the callback, Cancel closes. */
    void showRationale(final Refreshable callback) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.contacts_permission_rationale)
                .setPositiveButton(R.string.btn_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.refresh();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onContactsPermissionDenied();
                    }
                })
                .setCancelable(false)
                .show();
    }

    /** The never-ask-again dialog: the positive button opens the app's settings, the other closes. */
    void showSettingsDialog(String title, String message, String positive, String negative, OpenSettingsAction action) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positive, action)
                .setNegativeButton(negative, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onContactsPermissionDenied();
                    }
                })
                .setCancelable(false)
                .show();
    }

    /** Without the permission there is nothing to pick: the screen closes without a result. */
    void onContactsPermissionDenied() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
