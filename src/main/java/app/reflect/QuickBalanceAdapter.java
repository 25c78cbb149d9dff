/*
 * Shows each account as a QuickBalanceItemView row with either a success layout or a failure
 * layout. For available accounts it fills the name, available balance, optional current balance
 * and gauge, and builds a spoken description. It also wires tap, long-press and accessibility
 * behavior through OpenActivitiesClickListener, AccountLongClickListener and
 * AccessibilityActionDelegate. Every row shares one drag listener, so rows can receive drags
 * started by the long-press listener. Those helper listeners read accounts and context straight
 * from this adapter.
 */
package app.reflect;

import android.content.Context;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrifen.banking.sbg.quickbalance.model.QBAccount;

import java.util.ArrayList;
import java.util.List;

import org.qualaro.bank.R;
import org.qualaro.bank.quickbalance.ui.view.QuickBalanceItemView;

public final class QuickBalanceAdapter extends RecyclerView.Adapter<QuickBalanceAdapter.AccountViewHolder> {
	/**
	 * Shared by all rows. It accepts a drag only when the drag's local state is a View, as
	 * AccountLongClickListener sets it, and forwards accepted events to the row.
	 */
	private View.OnDragListener dragListener;
	/**
	 * Used for strings, and used by the listeners to start activities and show messages.
	 * OpenActivitiesClickListener casts it to BaseActivity when offline.
	 */
	final Context context;

	/**
	 * Public and mutable; getItemCount reads its size directly.
	 */
	public List<QBAccount> accounts;

	public QuickBalanceAdapter(Context context) {
		this.accounts = new ArrayList<>();
		this.dragListener = new View.OnDragListener() {
			@Override
			public final boolean onDrag(View view, DragEvent dragEvent) {
				// Under Android's drag rules, returning false for the start event means this view
				// receives no further events of that drag.
				boolean bl = dragEvent != null && dragEvent.getLocalState() instanceof View;
				if (bl && view instanceof QuickBalanceItemView) {
					((QuickBalanceItemView)view).onDragEvent(dragEvent);
				}
				return bl;
			}
		};
		this.context = context;
	}

	@Override
	public final int getItemCount() {
		return this.accounts.size();
	}

	@Override
	public final void onBindViewHolder(AccountViewHolder accountViewHolder, int n) {
		// Uses the holder's adapter position rather than n, and stores that position as the
		// account's tag.
		int n2 = accountViewHolder.getAdapterPosition();
		QBAccount qBAccount = this.accounts.get(n2);
		QuickBalanceItemView quickBalanceItemView = (QuickBalanceItemView)accountViewHolder.itemView;
		qBAccount.setTag(n2);
		quickBalanceItemView.setAccount(qBAccount);
		quickBalanceItemView.setOnDragListener(this.dragListener);
		if (qBAccount.isAvailable()) {
			if (accountViewHolder.successView != null) {
				accountViewHolder.successView.setVisibility(View.VISIBLE);
			}
			if (accountViewHolder.failureView != null) {
				accountViewHolder.failureView.setVisibility(View.GONE);
			}
			boolean bl = qBAccount.isShowBalance();
			String string2 = ViewUtils.getDisplayBalance(qBAccount);
			// The chevron shows only when the row opens activities, the same flag that chooses the
			// tap listener below.
			int n3 = qBAccount.isShowActivities() ? View.VISIBLE : View.GONE;
			accountViewHolder.chevron.setVisibility(n3);
			accountViewHolder.accountName.setText(qBAccount.getAccountAlias());
			accountViewHolder.gaugeSection.setVisibility(qBAccount.isShowGauge() ? View.VISIBLE : View.GONE);
			// The balance is made visible here and may be hidden again below when the gauge is
			// shown without balances.
			accountViewHolder.balance.setVisibility(View.VISIBLE);
			accountViewHolder.balance.setText(this.context.getString(R.string.quick_balance_available, new Object[]{ViewUtils.formatSignedAmount(string2, false)}));
			// The current balance shows only for accounts whose appl ID is "CRA" and that have no
			// gauge. Every other case hides it.
			if (!"CRA".equals(qBAccount.getApplID()) || qBAccount.isShowGauge()) {
				accountViewHolder.currentBalance.setVisibility(View.GONE);
			} else {
				accountViewHolder.currentBalance.setVisibility(View.VISIBLE);
				accountViewHolder.currentBalance.setText(this.context.getString(R.string.quick_balance_current, new Object[]{ViewUtils.formatSignedAmount(qBAccount.getBalance(), false)}));
			}
			if (qBAccount.isShowGauge()) {
				// The percent drives both the progress bar and its spoken description.
				n3 = ViewUtils.calculateBalancePercent(qBAccount, string2);
				accountViewHolder.gauge.setProgress(n3);
				accountViewHolder.gauge.setContentDescription(this.context.getString(R.string.bar_graph_accessibility, new Object[]{n3}));
				// Without balances, max, min and the available balance are hidden, and the
				// description gives only the alias and percent. With balances, the description
				// also reads the available, low and high amounts.
				if (!bl) {
					for (View view : new View[]{accountViewHolder.max, accountViewHolder.balance, accountViewHolder.min}) {
						if (view != null) {
							view.setVisibility(View.GONE);
						}
					}
					quickBalanceItemView.setContentDescription(this.context.getString(R.string.accessibility_qb_bar_graph, new Object[]{qBAccount.getAccountAlias(), n3}));
				} else {
					Context context2 = this.context;
					int n4 = R.string.accessibility_qb_balance_graph;
					Object[] arrobject = new Object[5];
					arrobject[0] = qBAccount.getAccountAlias();
					arrobject[1] = ViewUtils.formatSignedAmount(string2, false);
					arrobject[2] = n3;
					arrobject[3] = ViewUtils.formatSignedAmount(qBAccount.getLowBalance(), true);
					arrobject[4] = ViewUtils.formatSignedAmount(qBAccount.getHighBalance(), true);
					quickBalanceItemView.setContentDescription(context2.getString(n4, arrobject));
					accountViewHolder.max.setText(ViewUtils.formatSignedAmount(qBAccount.getHighBalance(), true));
					accountViewHolder.min.setText(ViewUtils.formatSignedAmount(qBAccount.getLowBalance(), true));
					for (View view : new View[]{accountViewHolder.max, accountViewHolder.balance, accountViewHolder.min}) {
						if (view != null) {
							view.setVisibility(View.VISIBLE);
						}
					}
				}
				if (accountViewHolder.gauge != null) {
					accountViewHolder.gauge.setVisibility(View.VISIBLE);
				}
			} else {
				quickBalanceItemView.setContentDescription(this.context.getString(R.string.accessibility_qb_balance_only, new Object[]{qBAccount.getAccountAlias(), ViewUtils.formatSignedAmount(string2, false)}));
				if (accountViewHolder.gauge != null) {
					accountViewHolder.gauge.setVisibility(View.GONE);
				}
			}
			bl = qBAccount.isShowActivities();
			// Passing null removes any tap listener left from an earlier bind of this recycled
			// view.
			ViewUtils2.setClickListener(quickBalanceItemView, bl ? new OpenActivitiesClickListener(this, qBAccount, n2) : null);
			quickBalanceItemView.setOnLongClickListener(new AccountLongClickListener(this, qBAccount));
			quickBalanceItemView.setAccessibilityDelegate(new AccessibilityActionDelegate(this, bl));
		} else {
			for (View view : new View[]{accountViewHolder.failureView}) {
				if (view != null) {
					view.setVisibility(View.VISIBLE);
				}
			}
			for (View view : new View[]{accountViewHolder.successView}) {
				if (view != null) {
					view.setVisibility(View.GONE);
				}
			}
			// A recycled row may still hold handlers from an available account. They are cleared
			// here, and long clicks are disabled.
			ViewUtils2.setClickListener(quickBalanceItemView, null);
			quickBalanceItemView.setOnLongClickListener(null);
			quickBalanceItemView.setLongClickable(false);
			quickBalanceItemView.setAccessibilityDelegate(null);
			if (qBAccount != null) {
				accountViewHolder.errorAccountName.setText(qBAccount.getAccountAlias());
			}
		}
	}

	@Override
	public final AccountViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
		return new AccountViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.qb_list_item, viewGroup, false));
	}

	static final class AccountViewHolder
	extends RecyclerView.ViewHolder {
		private TextView accountName;
		private TextView balance;
		private final View chevron;
		private TextView currentBalance;
		private View failureView;
		private ProgressBar gauge;
		private View gaugeSection;
		private TextView min;
		private TextView max;
		private TextView errorAccountName;
		private View successView;

		AccountViewHolder(View view) {
			super(view);
			this.successView = view.findViewById(R.id.success_v);
			this.balance = (TextView)view.findViewById(R.id.balance);
			this.currentBalance = (TextView)view.findViewById(R.id.currentBalance);
			this.min = (TextView)view.findViewById(R.id.min);
			this.max = (TextView)view.findViewById(R.id.max);
			this.accountName = (TextView)view.findViewById(R.id.account_name);
			this.gauge = (ProgressBar)view.findViewById(R.id.gauge);
			this.gaugeSection = view.findViewById(R.id.gauge_section);
			this.chevron = view.findViewById(R.id.chevron);
			this.failureView = view.findViewById(R.id.failure_v);
			// The error name view is looked up inside failureView. The layout must therefore
			// contain failure_v, or construction throws.
			this.errorAccountName = (TextView)this.failureView.findViewById(R.id.error_account_name_tv);
		}
	}

}
