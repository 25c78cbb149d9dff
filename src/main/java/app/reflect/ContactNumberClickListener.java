/*
 * List item click listener that passes the tapped position, along with the contact entries and
 * activity captured at construction, to the activity's static callContact. The position indexes
 * the captured array, so the array order should match the list rows.
 */
package app.reflect;

import android.view.View;
import android.widget.AdapterView;

import org.qualaro.bank.felix.activity.BankContactNumbersActivity;

public final class ContactNumberClickListener implements AdapterView.OnItemClickListener {

    private BankContactNumbersActivity.ContactEntry[] items;
    private BankContactNumbersActivity activity;

    public ContactNumberClickListener(BankContactNumbersActivity.ContactEntry[] items, BankContactNumbersActivity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(final AdapterView parent, final View view, final int position, final long id) {
        BankContactNumbersActivity.callContact(items, activity, position);
    }
}
