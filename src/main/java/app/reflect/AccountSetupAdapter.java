/*
 * Binds accounts into a setup list. Each row shows the alias, the BSB and account number when
 * present, and either the balance or an unavailable notice. It also shows a selection number taken
 * from the account's tag. Taps go through SetupItemClickListener, which reports the row's position
 * to the listener. The adapter itself changes neither the list nor the tags.
 */
package app.reflect;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrifen.banking.sbg.quickbalance.model.QBAccount;

import java.util.ArrayList;
import java.util.List;

import org.qualaro.bank.R;

public final class AccountSetupAdapter
extends RecyclerView.Adapter<AccountSetupAdapter.SetupViewHolder> {
	public List<QBAccount> accounts = new ArrayList<QBAccount>();
	/**
	 * Receives the tapped row position. It may stay null, in which case taps do nothing.
	 */
	public IntCallback listener;

	public AccountSetupAdapter(List<QBAccount> accounts) {
		this.accounts = accounts;
	}

	@Override
	public final int getItemCount() {
		return this.accounts.size();
	}

	@Override
	public final void onBindViewHolder(SetupViewHolder setupViewHolder, int n) {
		QBAccount qBAccount = this.accounts.get(n);
		Context context = setupViewHolder.itemView.getContext();
		// The alias is parsed as HTML, so markup in it is rendered rather than shown literally.
		setupViewHolder.accountName.setText(Html.fromHtml(qBAccount.getAccountAlias()));
		String string2 = qBAccount.getBsb();
		// A null or empty BSB hides its line. Otherwise the value fills a template string.
		if (string2 == null || string2.isEmpty()) {
			if (setupViewHolder.bsbNumber != null) {
				setupViewHolder.bsbNumber.setVisibility(View.GONE);
			}
		} else {
			if (setupViewHolder.bsbNumber != null) {
				setupViewHolder.bsbNumber.setVisibility(View.VISIBLE);
			}
			setupViewHolder.bsbNumber.setText(context.getString(R.string.qb_bsb_number_template, new Object[]{string2}));
		}
		string2 = qBAccount.getAccountNumber();
		if (string2 == null || string2.isEmpty()) {
			if (setupViewHolder.accountNumber != null) {
				setupViewHolder.accountNumber.setVisibility(View.GONE);
			}
		} else {
			if (setupViewHolder.accountNumber != null) {
				setupViewHolder.accountNumber.setVisibility(View.VISIBLE);
			}
			setupViewHolder.accountNumber.setText(context.getString(R.string.qb_acc_number_template, new Object[]{string2}));
		}
		// The header template gets an empty argument, so only its label text shows.
		setupViewHolder.balanceHeader.setText(context.getString(R.string.quick_balance_available, new Object[]{""}));
		boolean bl = qBAccount.isAvailable();
		string2 = ViewUtils.getDisplayBalance(qBAccount);
		// The balance shows when Utils.isDecimal accepts the display string or the account is
		// available. Otherwise the unavailable message replaces it and the header is hidden.
		if (Utils.isDecimal(string2) || bl) {
			setupViewHolder.balance.setText(Utils.toPrefixedId(string2));
			if (setupViewHolder.balanceHeader != null) {
				setupViewHolder.balanceHeader.setVisibility(View.VISIBLE);
			}
		} else {
			setupViewHolder.balance.setText(R.string.qb_temporary_unavailable);
			if (setupViewHolder.balanceHeader != null) {
				setupViewHolder.balanceHeader.setVisibility(View.GONE);
			}
		}
		setupViewHolder.accountIndex = qBAccount.getAccountIndex();
		// The tag is zero-based, and -1 means unselected. For example, tag 0 shows "1" and tag -1
		// leaves the field blank.
		n = qBAccount.getTag();
		if (n != -1) {
			setupViewHolder.selection.setText(Integer.toString(n + 1));
		} else {
			setupViewHolder.selection.setText("");
		}
		// A new listener is set on every bind, so it always refers to the holder it was bound
		// with.
		ViewUtils2.setClickListener(setupViewHolder.itemView, new SetupItemClickListener(this, setupViewHolder));
	}

	@Override
	public final SetupViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
		// attachToRoot is false because RecyclerView attaches item views itself.
		return new SetupViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.quick_balance_account_list_item_layout, viewGroup, false));
	}

	static final class SetupViewHolder
	extends RecyclerView.ViewHolder {
		/**
		 * Copied from the bound account on each bind; nothing in this adapter reads it.
		 */
		String accountIndex;
		TextView accountName;
		TextView accountNumber;
		TextView balance;
		TextView balanceHeader;
		TextView bsbNumber;
		TextView selection;

		SetupViewHolder(View view) {
			super(view);
			this.accountName = (TextView)view.findViewById(R.id.nr_qb_setup_3_account_name);
			this.balance = (TextView)view.findViewById(R.id.nr_qb_setup_3_account_balance);
			this.bsbNumber = (TextView)view.findViewById(R.id.qb_account_bsb_num_TV);
			this.selection = (TextView)view.findViewById(R.id.nr_qb_setup_3_account_selection);
			this.accountNumber = (TextView)view.findViewById(R.id.nr_qb_setup_3_account_num);
			this.balanceHeader = (TextView)view.findViewById(R.id.nr_qb_setup_3_account_balance_header_TV);
		}
	}

}
