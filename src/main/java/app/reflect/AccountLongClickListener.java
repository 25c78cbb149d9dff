/*
 * Starts a drag of an account row on long press, gated by the quick-pay preference. The drag
 * carries the pressed view as local state, which QuickBalanceAdapter's drag listener checks for
 * before it forwards events. DrawableDragShadowBuilder draws a coin icon as the drag shadow.
 */
package app.reflect;

import android.content.ClipData;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.sbg.quickbalance.model.QBAccount;

import org.qualaro.bank.R;
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;

final class AccountLongClickListener
implements View.OnLongClickListener {
	private QuickBalanceAdapter adapter;
	private QBAccount account;

	AccountLongClickListener(QuickBalanceAdapter quickBalanceAdapter, QBAccount qBAccount) {
		this.adapter = quickBalanceAdapter;
		this.account = qBAccount;
	}

	@Override
	public final boolean onLongClick(View view) {
		if (PreferenceHolder.store == null) {
			PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
		}
		// Defaults to false when unset, so no drag starts unless the key holds true.
		boolean bl = PreferenceHolder.store.getBoolean(DefaultSharedPrefConstants.KEY_IS_ALLOW_QUICK_PAY, false);
		// A drag needs at least two accounts, an available source account and a non-null view.
		if (bl && this.adapter.accounts.size() > 1 && this.account.isAvailable() && view != null) {
			Context context = this.adapter.context;
			DrawableDragShadowBuilder shadowBuilder = new DrawableDragShadowBuilder();
			Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_coin);
			shadowBuilder.drawable = drawable;
			if (drawable == null) {
				throw new NullPointerException("Drawable from id is null");
			}
			// The shadow builder draws the drawable at its bounds and reports its minimum size as
			// the shadow size, so the bounds are set to that same size.
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), shadowBuilder.drawable.getMinimumHeight());
			ClipData clipData = ClipData.newPlainText((CharSequence)"", (CharSequence)"");
			view.startDrag(clipData, shadowBuilder, view, 0);
		}
		// Returns the preference value, not whether a drag started, so the long press counts as
		// handled whenever quick pay is on.
		return bl;
	}
}
