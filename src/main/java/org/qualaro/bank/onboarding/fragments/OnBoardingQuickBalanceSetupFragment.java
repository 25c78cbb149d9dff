/*
 * Runs the quick balance step of onboarding. When initialized it asks QuickBalancePolicy for
 * accounts, and the user then either saves per-account balance settings with the next button or
 * skips the step. Policy results come back through quickBalanceListener, whose callbacks post
 * runnables to the main thread to show errors, hide loading, move to account selection or show
 * progress. The next button turns accountKeys and accounts into QBAccountSettings and saves them
 * under the same "MOBILE:ONBOARDING" source string. Skipping goes through completeStep, which
 * tracks analytics and reports the result to the StepStatusListener stored by setStepListener.
 */
package org.qualaro.bank.onboarding.fragments;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.dorrifen.banking.android.commons.ui.snackbar.SnackbarMessage;
import com.dorrifen.banking.android.commons.util.NetworkCheck;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.model.SBGError;
import com.dorrifen.banking.commons.store.Key;
import com.dorrifen.banking.sbg.quickbalance.model.QBAccount;
import com.dorrifen.banking.sbg.quickbalance.model.QBAccountSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.reflect.SnackbarHelper;
import app.reflect.AppLogger;
import app.reflect.LoggerHolder;
import app.reflect.PreferenceHolder;
import app.reflect.PreferenceStore;
import app.reflect.StepStatusListener;
import app.reflect.HideLoadingRunnable;
import app.reflect.NavigateToSelectAccountsRunnable;
import app.reflect.ShowErrorRunnable;
import app.reflect.ShowStepRunnable;
import app.reflect.QuickBalanceView;
import app.reflect.IntListener;
import app.reflect.QuickBalancePolicy;
import app.reflect.SimpleQuickBalanceListener;
import app.reflect.DebouncedClickListener;
import app.reflect.ActivityUtils;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import app.reflect.ViewUtils2;

import org.qualaro.bank.analytic.AnalyticKey;
import org.qualaro.bank.onboarding.model.OnBoardingStepStatus;
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;

// Displays the OnBoarding quick balance screen.

public final class OnBoardingQuickBalanceSetupFragment extends OnBoardingStepFragment implements IntListener {

    static {
        // Builds one ConstructorMarker when the class loads and discards it; nothing else in the
        // class reads it.
        new ConstructorMarker((byte) 0);
    }
    
    /**
     * Keys in the order onNextClicked saves their settings. Each key must have an entry in
     * accounts, or the save stops on a null check. getAccountKeys returns this same list, not a
     * copy.
     */
    private final ArrayList<String> accountKeys = new ArrayList<>();

    /**
     * Accounts by key, read by onNextClicked through the keys in accountKeys; getAccounts hands
     * out this same map.
     */
    private final HashMap<String, QBAccount> accounts = new HashMap<>();

    /**
     * Set in onCreateView, so it is null before then or when the layout lacks the view; onProgress
     * checks for null before touching it.
     */
    private Button nextButton;

    /**
     * Same lifecycle as nextButton; clicking it skips the step through completeStep with false.
     */
    private Button skipButton;

    /**
     * Receives QuickBalancePolicy results. Each UI-facing callback posts a runnable to a
     * main-looper Handler, so that work runs on the main thread whichever thread the policy calls
     * back on.
     */
    private final SimpleQuickBalanceListener quickBalanceListener = new SimpleQuickBalanceListener() {
            @Override
            public final void onError(final SBGError error) {
        		Intrinsics.checkNotNullParameter(error, "");
        		new Handler(Looper.getMainLooper()).post(new ShowErrorRunnable(OnBoardingQuickBalanceSetupFragment.this, error));
            }


            @Override
            public final void onBalanceReceived(final List<QBAccount> accounts) {
        		Intrinsics.checkNotNullParameter(accounts, "");
        		// The balance list is only null-checked; the posted runnable receives just the
        		// fragment.
        		new Handler(Looper.getMainLooper()).post(new HideLoadingRunnable(OnBoardingQuickBalanceSetupFragment.this));
            }


            @Override
            public final void onAccountsReceived(final List<QBAccount> accounts, final boolean flag) {
        		Intrinsics.checkNotNullParameter(accounts, "");
        		// Passes the received list, with this fragment, to the runnable that moves to
        		// account selection.
        		new Handler(Looper.getMainLooper()).post(new NavigateToSelectAccountsRunnable(OnBoardingQuickBalanceSetupFragment.this, accounts));
            }


            @Override
        	public final void onRegistered() {
                // Here this is the listener itself, not the fragment, so the listener is what goes
                // to getBalance as the QuickBalanceView.
                QuickBalancePolicy.getBalance("MOBILE:ONBOARDING", (QuickBalanceView) this, true);
            }

            
            @Override
        	public final void onProgress(final int i) {
                // Forwards the progress value, with this fragment, to ShowStepRunnable on the main
                // thread.
                new Handler(Looper.getMainLooper()).post(new ShowStepRunnable(OnBoardingQuickBalanceSetupFragment.this, i));
            }
    	        };

    /**
     * Shared by both buttons; onDebouncedClick dispatches on the clicked view's id.
     */
    private final DebouncedClickListener clickListener = new DebouncedClickListener() {

        @Override
	    public final void onDebouncedClick(final View view) {
	        	Intrinsics.checkNotNullParameter(view, "");
	        	final int id = view.getId();
	        	if(id == org.qualaro.bank.R.id.next_Button) {
		        	OnBoardingQuickBalanceSetupFragment.onNextClicked(OnBoardingQuickBalanceSetupFragment.this);
	        	} else if(id == org.qualaro.bank.R.id.skip_this_Button) {
		        	OnBoardingQuickBalanceSetupFragment.completeStep(OnBoardingQuickBalanceSetupFragment.this, false);
	        	} else {
		        	// Any other id is logged as a warning and nothing else happens; for example,
		        	// id 42 gives "Unhandled viewId:42".
		        	final String message = "Unhandled viewId:".concat(String.valueOf(id));
                // The shared logger is looked up from CommonsRegistry on first use and cached in
                // LoggerHolder for later calls.
                if(LoggerHolder.logger == null)
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        		    LoggerHolder.logger.warn("OnBoardingQuickBalanceSetupFragment", message);
	        	}
    	}
    };

    // Shows the next button when the count is positive, otherwise the skip button.
    @Override
    public final void onProgress(final int i) {
        // Example: 2 shows next and hides skip, while 0 or -1 shows skip and hides next. A button
        // that is still null before onCreateView is left untouched.
        if(i > 0) {
            View[] nextViews = new View[1];
            nextViews[0] = nextButton;
            View view = nextViews[0];
            if(view != null) {
                view.setVisibility(View.VISIBLE);
            }
            View[] skipViews = new View[1];
            skipViews[0] = skipButton;
            View view1 = skipViews[0];
            if(view1 != null) {
                view1.setVisibility(View.GONE);
            }
        } else {
            View[] skipViews = new View[1];
            skipViews[0] = skipButton;
            View view2 = skipViews[0];
            if(view2 != null) {
                view2.setVisibility(View.VISIBLE);
            }
            View[] nextViews = new View[1];
            nextViews[0] = nextButton;
            View view3 = nextViews[0];
            if(view3 != null) {
                view3.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        // Inflated without attaching to viewGroup, because the fragment framework adds the
        // returned view itself.
        final View v = layoutInflater.inflate(org.qualaro.bank.R.layout.fragment_on_boarding_quick_zone_setup, viewGroup, false);
        if(v != null) {

                // Both buttons are looked up by id and given the same clickListener; a missing id
                // leaves the field null and no listener set.
                nextButton = ((Button) v.findViewById(org.qualaro.bank.R.id.next_Button));
                skipButton = ((Button)v.findViewById(org.qualaro.bank.R.id.skip_this_Button));
                if(nextButton != null) {
                    Intrinsics.checkNotNull(nextButton);
                    ViewUtils2.setClickListener(nextButton, this.clickListener);
                }
                Button skip = skipButton;
                if(skip != null) {
                    Intrinsics.checkNotNull(skip);
                    ViewUtils2.setClickListener(skip, this.clickListener);
                }
        }
        return v;
    }


    @Override
    public final void initializeFragment() {
        // super only logs; loadAccounts is then given quickBalanceListener to report its results
        // to.
        super.initializeFragment();
        QuickBalancePolicy.loadAccounts("MOBILE:ONBOARDING", (QuickBalanceView)quickBalanceListener);
    }


    @Override
    public final void setStepListener(final StepStatusListener stepStatusListener) {
        Intrinsics.checkNotNullParameter(stepStatusListener, "");
        // Stores the listener in the inherited field without calling super. completeStep reads
        // this field, and the base method only logs without storing the listener.
        stepListener = stepStatusListener;
    }


    
    /**
     * Returns the live list, so changes made through it alter what onNextClicked saves.
     */
    public static final ArrayList getAccountKeys(final OnBoardingQuickBalanceSetupFragment onBoardingQuickBalanceSetupFragment) {
        return onBoardingQuickBalanceSetupFragment.accountKeys;
    }

    
    /**
     * Returns the live map that onNextClicked reads account data from.
     */
    public static final HashMap getAccounts(final OnBoardingQuickBalanceSetupFragment onBoardingQuickBalanceSetupFragment) {
        return onBoardingQuickBalanceSetupFragment.accounts;
    }

    public static final void handleError(final OnBoardingQuickBalanceSetupFragment onBoardingQuickBalanceSetupFragment, final SBGError error) {
        // Delegates to the inherited showError.
        onBoardingQuickBalanceSetupFragment.showError(error);
    }


    
    public static final void replaceFragment(final OnBoardingQuickBalanceSetupFragment onBoardingQuickBalanceSetupFragment, final Fragment fragment, final String s) {
        // The transaction is built and committed only when ActivityUtils.isActivityValid accepts
        // getActivity(). Otherwise the fragment is not added and nothing is reported.
        if(ActivityUtils.isActivityValid(onBoardingQuickBalanceSetupFragment.getActivity())) {
            // The child fragment manager places the fragment in this fragment's
            // fragment_container, tagged with s. add keeps fragments already there, and commit
            // schedules the change rather than running it at once.
            final FragmentManager fragmentManager = onBoardingQuickBalanceSetupFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "");
            final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(org.qualaro.bank.R.id.fragment_container, fragment, s);
            fragmentTransaction.commit();
        }
    }
    
    public static final void onNextClicked(final OnBoardingQuickBalanceSetupFragment onBoardingQuickBalanceSetupFragment) {
        // Nothing happens when the fragment has no activity.
        final Activity activity = (Activity) onBoardingQuickBalanceSetupFragment.getActivity();
        if(activity != null) {
            if(NetworkCheck.isNetworkAvailable(activity)) {
                // One QBAccountSettings is built per key, in accountKeys order; with no keys an
                // empty list is still saved.
                final ArrayList list = new ArrayList<>();
                final ArrayList accountKeys = onBoardingQuickBalanceSetupFragment.accountKeys;
                if(accountKeys != null && !accountKeys.isEmpty()) {
                    for(int size = onBoardingQuickBalanceSetupFragment.accountKeys.size(), j = 0; j < size; ++j) {
                        final QBAccount qbAccount = onBoardingQuickBalanceSetupFragment.accounts.get(onBoardingQuickBalanceSetupFragment.accountKeys.get(j));
                        Intrinsics.checkNotNull(qbAccount);
                        final String accountIndex = qbAccount.getAccountIndex();
                        // A null index becomes 0; a non-numeric index makes Integer.parseInt throw
                        // NumberFormatException, which ends the save before anything is sent.
                        final int i = accountIndex != null ? Integer.parseInt(qbAccount.getAccountIndex()) : 0;
                        final String lowBalance = qbAccount.getLowBalance();
                        double lowBalanceValue;
                        double highBalanceValue;
                        // Null balances become 0.0. Example: index "2", low "50.5", high null and
                        // account number null give QBAccountSettings(2, 50.5, 0.0, true, true,
                        // false, "").
                        if(lowBalance != null) {
                            lowBalanceValue = Double.parseDouble(qbAccount.getLowBalance());
                        }
                        else {
                            lowBalanceValue = 0.0;
                        }
                        if(qbAccount.getHighBalance() != null) {
                            highBalanceValue = Double.parseDouble(qbAccount.getHighBalance());
                        }
                        else {
                            highBalanceValue = 0.0;
                        }
                        final String accountNumber = qbAccount.getAccountNumber();
                        String settingsAccountNumber;
                        if (accountNumber != null) {
                            settingsAccountNumber = qbAccount.getAccountNumber();
                        }
                        else {
                            settingsAccountNumber = "";
                        }
                        list.add(new QBAccountSettings(i, lowBalanceValue, highBalanceValue, true, true, false, settingsAccountNumber));
                    }
                }
                final List settings = (List)list;
                // The keyboard is hidden before the save starts. The outcome arrives later through
                // quickBalanceListener's callbacks.
                onBoardingQuickBalanceSetupFragment.hideKeyboard();
                QuickBalancePolicy.savePreferences(settings, true, "MOBILE:ONBOARDING", (QuickBalanceView) onBoardingQuickBalanceSetupFragment.quickBalanceListener);
            }
            else {
                // Offline: shows a no-connection snackbar in the activity's coordinator_layout and
                // saves nothing.
                final SnackbarMessage.Builder snackbarBuilder = new SnackbarMessage.Builder();
                snackbarBuilder.messageResId = org.qualaro.bank.R.string.no_internet_connection;
                SnackbarHelper.show((View)activity.findViewById(org.qualaro.bank.R.id.coordinator_layout), new SnackbarMessage(snackbarBuilder, null));
            }
        }
    }

    
    /**
     * The analytics action is always tracked. The step listener is notified only when one is set
     * and getArguments() returns a non-null bundle.
     */
    public static final void completeStep(final OnBoardingQuickBalanceSetupFragment onBoardingQuickBalanceSetupFragment, final boolean completed) {
        // Analytics records "skip" for a skipped step and another fixed value when the step is
        // completed.
        final Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("${kaction}", completed ? "setup compelete" : "skip");
        AnalyticKey.trackAction(AnalyticKey.ON_BOARDING_QUICK_BALANCE_SETUP_ACTION, hashMap);
        if (onBoardingQuickBalanceSetupFragment.stepListener != null) {
            final Bundle arguments = onBoardingQuickBalanceSetupFragment.getArguments();
            if (arguments != null) {
                final StepStatusListener stepListener = onBoardingQuickBalanceSetupFragment.stepListener;
                // The step name comes from the arguments set in newInstance, and the status result
                // is "completed" or "skipped".
                final String string = arguments.getString("key_on_boarding_name");
                final OnBoardingStepStatus status = new OnBoardingStepStatus();
                status.setResult(completed ? "completed" : "skipped");
                status.setStep(string);
                stepListener.onStepStatusChanged(status);
            }
        }
    }

    
    
    /**
     * Writes sessionId to the preference store while the fragment is being created, before it is
     * shown, and puts stepName in the arguments that completeStep reads back.
     */
    public static final OnBoardingQuickBalanceSetupFragment newInstance(final String stepName, final String sessionId) {
        final OnBoardingQuickBalanceSetupFragment onBoardingQuickBalanceSetupFragment = new OnBoardingQuickBalanceSetupFragment();
        // The store is looked up once and cached in PreferenceHolder.
        if (PreferenceHolder.store == null) {
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
        }
        PreferenceHolder.store.putString((Key)SBGEncryptedPreferenceConstants.KEY_MM_SESSION_ID, sessionId);
        final Bundle bundle = new Bundle();
        bundle.putString("key_on_boarding_name", stepName);
        onBoardingQuickBalanceSetupFragment.setArguments(bundle);
        onBoardingQuickBalanceSetupFragment.setHasOptionsMenu(false);
        return onBoardingQuickBalanceSetupFragment;
    }

    /**
     * Carries no state; only the byte constructor can be called from outside, and it ignores its
     * argument.
     */
    public static final class ConstructorMarker {
        private ConstructorMarker() {}

        public ConstructorMarker(byte marker) {
            this();
        }
    }
}
