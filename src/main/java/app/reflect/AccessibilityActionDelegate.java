/*
 * Adds spoken accessibility actions to a quick-balance account row. QuickBalanceAdapter installs
 * one delegate for each available account and passes whether the row opens recent activities. The
 * long-press action depends on a quick-pay preference read from a store that is looked up on first
 * use.
 */
package app.reflect;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.dorrifen.banking.commons.CommonsRegistry;

import org.qualaro.bank.R;
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;

final class AccessibilityActionDelegate
extends View.AccessibilityDelegate {
	private QuickBalanceAdapter adapter;
	private boolean showActivities;

	AccessibilityActionDelegate(QuickBalanceAdapter quickBalanceAdapter, boolean bl) {
		this.adapter = quickBalanceAdapter;
		this.showActivities = bl;
	}

	@Override
	public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
		super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
		// The click action is added only when the adapter also attached an activities tap listener
		// to this row.
		if (this.showActivities) {
			String label = this.adapter.context.getString(R.string.accessibility_qb_account_click);
			accessibilityNodeInfo.addAction(new AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, label));
		}
		// The store is fetched from the registry once and cached in the static holder that
		// AccountLongClickListener also uses.
		if (PreferenceHolder.store == null) {
			PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
		}
		// Falls back to true when the key is unset.
		if (PreferenceHolder.store.getBoolean(DefaultSharedPrefConstants.KEY_IS_ALLOW_QUICK_PAY, true)) {
			String label = this.adapter.context.getString(R.string.accessibility_qb_account_long_click);
			accessibilityNodeInfo.addAction(new AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_LONG_CLICK, label));
		}
	}
}
