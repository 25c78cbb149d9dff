/*
 * Shows a list of bank contact numbers, each with a title, a phone number and opening times, and
 * opens the phone dialer for a tapped entry. onViewCreate picks an array of ContactEntry for the
 * brand and hands it to ContactNumberAdapter, which draws each row. The same array goes to the
 * click listener, and callContact turns one of its entries into a dial intent and an analytics
 * event. Entries hold string resource ids, not text, so the activity resolves them when a row is
 * drawn or tapped.
 */
package org.qualaro.bank.felix.activity;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.constant.Brand;

import java.util.HashMap;
import java.util.Map;

import app.reflect.BaseActivity;
import app.reflect.ContactNumberClickListener;
import app.reflect.TelephoneUriUtil;
import app.reflect.ViewUtils2;
import app.reflect.AppLogger;
import app.reflect.LoggerHolder;
import org.qualaro.bank.R;
import org.qualaro.bank.analytic.AnalyticKey;

public final class BankContactNumbersActivity extends BaseActivity {
	/**
	 * Holds three string resource ids for one row; the adapter and callContact resolve them with
	 * getString.
	 */
	public final class ContactEntry {
		public ContactEntry(int titleRes, int numberRes, int timeRes) {
			this.titleRes = titleRes;
			this.numberRes = numberRes;
			this.timeRes = timeRes;
		}

		int titleRes;
		int numberRes;
		int timeRes;
	}

	/**
	 * Draws each ContactEntry into a list_item_bank_contact_number row; entries may be null, as in
	 * the fallback array, and such rows get null text in all three views.
	 */
	final class ContactNumberAdapter extends ArrayAdapter<BankContactNumbersActivity.ContactEntry> {
		public ContactNumberAdapter(Context context, BankContactNumbersActivity.ContactEntry[] entries) {
			// getView is overridden, so the layout resource passed to the base adapter (-1) is not
			// used for rows.
			super(context, -1, entries);
			this.activity = BankContactNumbersActivity.this;
			this.entries = entries;
		}

		@Override
		public final View getView(int position, View convertView, ViewGroup parent) {

			// Each call inflates a new row view.
			LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService("layout_inflater");
			View inflatedView = inflater.inflate(R.layout.list_item_bank_contact_number,
					parent, false);

			TextView tvTitle = (TextView) inflatedView.findViewById(R.id.tvTitle);
			TextView tvNumber = (TextView) inflatedView.findViewById(R.id.tvNumber);
			TextView tvTime = (TextView) inflatedView.findViewById(R.id.tvTime);

			BankContactNumbersActivity.ContactEntry eleEntry = this.entries[position];
			CharSequence text;
			if (eleEntry != null) {
				text = this.activity.getString(eleEntry.titleRes);
			} else text = null;

			tvTitle.setText(text);
			eleEntry = this.entries[position];
			if (eleEntry != null) {
				text = this.activity.getString(eleEntry.numberRes);
			} else text = null;

			tvNumber.setText(text);
			eleEntry = this.entries[position];
			if (eleEntry != null) {
				text = this.activity.getString(eleEntry.timeRes);
			} else text = null;

			tvTime.setText(text);

			// Kotlin null check; throws if inflation returned null.
			Intrinsics.checkNotNull(inflatedView);

			return inflatedView;
		}

		private BankContactNumbersActivity activity;
		private final BankContactNumbersActivity.ContactEntry[] entries;
	}

	/**
	 * The argument is ignored: the home button is always requested as visible, and the title is
	 * set to the contact numbers string.
	 */
	@Override
	public final void setupActionBar(boolean isHomeButtonVisible) {
		super.setupActionBar(true);
		this.setTitle(R.string.contact_numbers);
	}

	@Override
	public final void onViewCreate(Bundle savedInstanceState) {
		this.setContentView(R.layout.activity_bank_contact_numbers);
		BankContactNumbersActivity.ContactEntry[] contactNumbers;
		// The brand is fixed to STG here, so the STG list is the one shown; the other cases build
		// the same six rows with brand-specific numbers and times.
		Brand brand = Brand.valueOf("STG");

		switch (brand) {
			case STG:
				contactNumbers = new BankContactNumbersActivity.ContactEntry[]{new BankContactNumbersActivity.ContactEntry(R.string.lost_stolen_cards_title,
						R.string.lost_stolen_cards_number_stg,
						R.string.lost_stolen_cards_time_stg), new BankContactNumbersActivity.ContactEntry(R.string.personal_banking_title,
						R.string.personal_banking_number_stg,
						R.string.personal_banking_time_stg), new BankContactNumbersActivity.ContactEntry(R.string.business_banking_title,
						R.string.business_banking_number_stg,
						R.string.business_banking_time_stg), new BankContactNumbersActivity.ContactEntry(R.string.from_overseas_title,
						R.string.from_overseas_number_stg, R.string.from_overseas_time_stg), new BankContactNumbersActivity.ContactEntry(R.string.mobile_help_desk_title,
						R.string.mobile_help_desk_number_stg,
						R.string.mobile_help_desk_time_stg), new BankContactNumbersActivity.ContactEntry(R.string.feedback_and_complaints_title,
						R.string.feedback_and_complaints_number_stg,
						R.string.feedback_and_complaints_time_stg)};
				break;
			case BOM:
				contactNumbers = new ContactEntry[]{
						new ContactEntry(R.string.lost_stolen_cards_title, R.string.lost_stolen_cards_number_bom,
								R.string.lost_stolen_cards_time_bom),
						new BankContactNumbersActivity.ContactEntry(R.string.personal_banking_title,
								R.string.personal_banking_number_bom,
								R.string.personal_banking_time_bom), new BankContactNumbersActivity.ContactEntry(R.string.business_banking_title,
								R.string.business_banking_number_bom,
								R.string.business_banking_time_bom), new BankContactNumbersActivity.ContactEntry(R.string.from_overseas_title,
								R.string.from_overseas_number_bom,
								R.string.from_overseas_time_bom), new BankContactNumbersActivity.ContactEntry(R.string.mobile_help_desk_title,
								R.string.mobile_help_desk_number_bom,
								R.string.mobile_help_desk_time_bom), new BankContactNumbersActivity.ContactEntry(R.string.feedback_and_complaints_title,
								R.string.feedback_and_complaints_number_bom,
								R.string.feedback_and_complaints_time_bom)
				};
				break;
			case BSA:
				contactNumbers = new BankContactNumbersActivity.ContactEntry[]{new BankContactNumbersActivity.ContactEntry(R.string.lost_stolen_cards_title,
						R.string.lost_stolen_cards_number_bsa,
						R.string.lost_stolen_cards_time_bsa), new BankContactNumbersActivity.ContactEntry(R.string.personal_banking_title,
						R.string.personal_banking_number_bsa,
						R.string.personal_banking_time_bsa), new BankContactNumbersActivity.ContactEntry(R.string.business_banking_title,
						R.string.business_banking_number_bsa,
						R.string.business_banking_time_bsa), new BankContactNumbersActivity.ContactEntry(R.string.from_overseas_title,
						R.string.from_overseas_number_bsa,
						R.string.from_overseas_time_bsa), new BankContactNumbersActivity.ContactEntry(R.string.mobile_help_desk_title,
						R.string.mobile_help_desk_number_bsa,
						R.string.mobile_help_desk_time_bsa), new BankContactNumbersActivity.ContactEntry(R.string.feedback_and_complaints_title,
						R.string.feedback_and_complaints_number_bsa,
						R.string.feedback_and_complaints_time_bsa)};
				break;
			default:
				// Any other brand logs a warning and keeps the list at six rows, all null, which
				// the adapter draws with empty text and callContact ignores when tapped.
				String message = "Unexpected brand value. BRAND:" + Brand.valueOf("STG") + ", FLAVOR:STG";
				if (LoggerHolder.logger == null) {
					LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
				}
				LoggerHolder.logger.warn(this.tag, message);
				// six empty rows
				contactNumbers = new BankContactNumbersActivity.ContactEntry[6];
				break;
		}

		ListView listView = (ListView) this.findViewById(R.id.lv_contact_numbers);
		ListAdapter adapter = new BankContactNumbersActivity.ContactNumberAdapter(this, contactNumbers);
		listView.setAdapter(adapter);
		View v =
				new View(this);

		listView.addFooterView(v);
		// The click listener receives the same array the adapter draws from, so both see the same
		// entries in the same order.
		ViewUtils2.attachListener(listView,
				new ContactNumberClickListener(contactNumbers, this));
		// Records a view of this screen in analytics each time the view is created.
		AnalyticKey.trackView(AnalyticKey.CONTACT_NUMBERS);
	}

	/**
	 * Resolves the entry at position to its title and number, reports them in an analytics action,
	 * then starts an activity with the dial intent. A null entry does nothing, and a position
	 * outside the array throws.
	 */
	public static void callContact(ContactEntry[] contactNumbers,
								   BankContactNumbersActivity activity, int position) {
		ContactEntry eleEntry = contactNumbers[position];
		if (eleEntry != null) {
			String callDesc = activity.getString(eleEntry.titleRes);
			String numberToCall = activity.getString(eleEntry.numberRes);
			Map<String, Object> dataEvent = new HashMap<>();
			// The keys are the literal text "${callDesc}" and "${numberToCall}"; Java does not
			// substitute anything into them.
			dataEvent.put("${callDesc}", callDesc);
			dataEvent.put("${numberToCall}", numberToCall);
			AnalyticKey.trackAction(AnalyticKey.CALL_US_DETAILS_ACTION, dataEvent);
			TelephoneUriUtil intentBuilder = new TelephoneUriUtil();
			Uri uri = null;
			// For a number such as 555 the URI is tel:555, and ACTION_DIAL opens the dialer with
			// that number filled in without placing the call. An empty number leaves the builder's
			// intent as it was.
			if (numberToCall != null && !numberToCall.isEmpty()) {
				uri = Uri.parse("tel:" + numberToCall);
			}

			if (uri != null) {
				intentBuilder.intent = new Intent("android.intent.action.DIAL", uri);
			}
			activity.startActivity(intentBuilder.intent);
		}
	}

	/**
	 * Log tag used for the unexpected-brand warning.
	 */
	private final String tag = "BankContactNumbersActivity";
}
