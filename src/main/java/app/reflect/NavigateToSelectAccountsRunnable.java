/*
 * Posted task that hides the onboarding fragment's loading indicator and replaces the current
 * screen with the account selection screen. That screen is built from the fragment's accounts and
 * account keys, and the captured account list is set on it afterwards.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import java.util.List;

import org.qualaro.bank.onboarding.fragments.OnBoardingQuickBalanceSetupFragment;
import org.qualaro.bank.quickbalance.ui.fragment.QBSelectAccountsFragment;

public final class NavigateToSelectAccountsRunnable implements Runnable {
    private List accounts;
    private OnBoardingQuickBalanceSetupFragment onboardingFragment;

    @Override
    public final void run() {
        OnBoardingQuickBalanceSetupFragment fragment = this.onboardingFragment;
        List accounts = this.accounts;
        // Both captured values must be non-null; the checks throw before any UI change happens.
        Intrinsics.checkNotNullParameter(fragment, "");
        Intrinsics.checkNotNullParameter(accounts, "");
        fragment.hideLoading();
        // Accounts and keys are read from the fragment when the task runs, not when it is
        // constructed, and "MOBILE:ONBOARDING" is passed as the third argument.
        QBSelectAccountsFragment quickBalanceSelectAccountsFragment = QBSelectAccountsFragment.newInstance(OnBoardingQuickBalanceSetupFragment.getAccounts(fragment), OnBoardingQuickBalanceSetupFragment.getAccountKeys(fragment), "MOBILE:ONBOARDING");
        // The given accounts are set on the new screen after it is created. Selection results go
        // back to the onboarding fragment, so it must implement IntListener or this
        // cast throws.
        quickBalanceSelectAccountsFragment.accounts = accounts;
        quickBalanceSelectAccountsFragment.progressListener = (IntListener) fragment;
        Intrinsics.checkNotNull(quickBalanceSelectAccountsFragment);
        // The new screen is added under the tag "SelectAccountsFragment", so any lookup by tag
        // must use this same string.
        OnBoardingQuickBalanceSetupFragment.replaceFragment(fragment, (Fragment) quickBalanceSelectAccountsFragment, "SelectAccountsFragment");
    }

    public NavigateToSelectAccountsRunnable(OnBoardingQuickBalanceSetupFragment fragment, List accounts) {
        this.onboardingFragment = fragment;
        this.accounts = accounts;
    }
}
