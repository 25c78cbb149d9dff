/*
 * Pairs each quick-balance tab's title string resource with the BaseQBFragment subclass it shows,
 * declared in tab order: account selection first, then account settings.
 */
package org.qualaro.bank.quickbalance.ui.fragment;

import androidx.annotation.StringRes;

import org.qualaro.bank.R;

public enum QBTabItem {
	SELECT_ACCOUNTS(R.string.select_accounts, QBSelectAccountsFragment.class),
	ACCOUNT_SETTINGS(R.string.account_settings, QBAccountSettingsFragment.class);

	private final int tabTitle;
	private final Class<? extends BaseQBFragment> tabFragment;

	QBTabItem(@StringRes int tabTitle, Class<? extends BaseQBFragment> tabFragment) {
		this.tabTitle = tabTitle;
		this.tabFragment = tabFragment;
	}

	public final int getTabTitle() {
		return tabTitle;
	}

	public final Class<? extends BaseQBFragment> getTabFragment() {
		return tabFragment;
	}
}
