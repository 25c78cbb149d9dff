/*
 * Lets the user pick up to three available quick-balance accounts from a list, and keeps the picks
 * in the order they were made. onCreateView restores the earlier selection and the application
 * name from the arguments that newInstance writes, then wires an AccountSetupAdapter over accounts
 * with itemClickListener. Each row click announces the change for accessibility and then calls
 * toggleAccountSelection. That method updates selectedIndexes, selectedAccounts and selectedCount
 * together, renumbers the tags, refreshes the setup button and reports the new count to
 * progressListener. The setup button belongs to the host activity, not to this fragment's layout.
 */
package org.qualaro.bank.quickbalance.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.sbg.quickbalance.model.QBAccount;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.reflect.AccountSetupAdapter;
import app.reflect.AppLogger;
import app.reflect.IntCallback;
import app.reflect.IntListener;
import app.reflect.LoggerHolder;
import app.reflect.ViewUtils;

import org.qualaro.bank.R;

public class QBSelectAccountsFragment extends BaseQBFragment {
	/**
	 * Rows shown by the adapter; the click position the adapter reports is used directly as an
	 * index into this list.
	 */
	public List<QBAccount> accounts = new ArrayList<>();

	public AccountSetupAdapter adapter;
	/**
	 * selectedIndexes and selectedAccounts must hold the same account indexes: the list order is
	 * the selection order and sets each account's tag, and selectedCount tracks the list size.
	 */
	public ArrayList<String> selectedIndexes = new ArrayList<>();
	public Map<String, QBAccount> selectedAccounts = new HashMap<>();
	private Button setupButton;
	private String application;

	public IntListener progressListener;

	public int selectedCount = 0;

	/**
	 * Puts the current selection and the application name into the arguments so onCreateView can
	 * restore them; the map and the list passed in should describe the same accounts.
	 */
	public static QBSelectAccountsFragment newInstance(HashMap<String, QBAccount> selectedAccounts,
														ArrayList<String> selectedIndexes,
														String application) {
		QBSelectAccountsFragment fragment = new QBSelectAccountsFragment();
		Bundle args = new Bundle();
		args.putSerializable("selectedList", selectedIndexes);
		args.putSerializable("selectedaccounts", selectedAccounts);
		args.putString("application", application);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_qb_select_accounts, container, false);

		// Without arguments the empty default collections stay in place and neither the list nor
		// the setup button is wired.
		Bundle args = getArguments();
		if (args != null) {
			selectedIndexes = (ArrayList<String>) args.getSerializable("selectedList");
			selectedAccounts = (HashMap<String, QBAccount>) args.getSerializable("selectedaccounts");
			selectedCount = selectedIndexes != null ? selectedIndexes.size() : 0;
			application = args.getString("application");
			// The header is hidden in the onboarding flow.
			if(!TextUtils.isEmpty(application) && application.equals("MOBILE:ONBOARDING")){
				TextView qzFragmentHeader = view.findViewById(R.id.qz_fragment_header_TV);
				qzFragmentHeader.setVisibility(View.GONE);
			}
			try {
				RecyclerView accountsList = view.findViewById(R.id.mm_accounts_list);
				accountsList.setNestedScrollingEnabled(false);
				accountsList.setHasFixedSize(false);
				accountsList.setItemAnimator(new DefaultItemAnimator());
				LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
				accountsList.setLayoutManager(layoutManager);
				adapter = new AccountSetupAdapter(accounts);
				adapter.listener = itemClickListener;
				accountsList.setAdapter(adapter);
				// Looked up in the activity rather than in the inflated view; it starts
				// unclickable until updateButtonState enables it.
				setupButton = getActivity().findViewById(R.id.qb_setup_button);
				if (setupButton != null) {
					setupButton.setClickable(false);
				}

			}catch (Exception ex){
				if (LoggerHolder.logger == null) {
					LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
				}
				LoggerHolder.logger.warn("QBSelectAccountsFragment", ex);
			}


		}

		return view;
	}


	/**
	 * listener to account list item clicks
	 */
	private IntCallback itemClickListener = new IntCallback() {
		@Override
		public void onResult(int viewId) {
			// The announcement is chosen before toggling, so it reflects the state before the
			// click. With three accounts already selected, an unselected row gets no announcement
			// and the toggle changes nothing, though it still refreshes the button and the
			// adapter.
			QBAccount item = accounts.get(viewId);
			String accountIndex = item.getAccountIndex();

			/** account selection
			 * is clicked only when item is available
			 */
			if (item.isAvailable()) {

				// Announce the change for accessibility
				if(selectedIndexes.contains(accountIndex)){
					announce(getString(R.string.qb_accessibility_account_deselected));
				} else if (selectedCount < 3) {
					announce(getString(R.string.qb_accessibility_account_selected));
				}

				toggleAccountSelection(item);
			}
		}
	};

	/**
	 * Sends a window-state-changed event that carries the text so a screen reader speaks it, but
	 * only when accessibility is turned on.
	 */
	private void announce(String contentDescription){
		AccessibilityManager accessibilityManager =
						(AccessibilityManager) getActivity().getSystemService(Context.ACCESSIBILITY_SERVICE);
		if (accessibilityManager != null && accessibilityManager.isEnabled()) {
			AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
			event.setContentDescription(contentDescription);
			event.setClassName(getActivity().getClass().getSimpleName());
			event.setPackageName("org.qualaro.bank.ui.activity.activity");
			event.setEventTime(System.currentTimeMillis());
			event.setEnabled(true);
			accessibilityManager.sendAccessibilityEvent(event);
		}
	}

	/**
	 * account selection logic.
	 * if Account is already selected.
	 * 		remove from selected list and renumber the tags of the remaining selected accounts
	 * if new account is selected
	 * 		add it only while fewer than 3 accounts are selected
	 */
	public final void toggleAccountSelection(QBAccount item) {
		// Example: with A, B and C selected (tags 0, 1, 2), deselecting B sets B's tag to -1 and
		// renumbers to A=0, C=1; selecting D next gives D tag 2, the map size before insertion.
		String accountIndex = item.getAccountIndex();
		if (selectedIndexes.contains(accountIndex)) {
			// remove
			selectedIndexes.remove(accountIndex);
			QBAccount deletedAccount = selectedAccounts.get(accountIndex);
			deletedAccount.setTag(-1);
			selectedAccounts.remove(accountIndex);
			selectedCount--;

			// renumber the remaining selected accounts
			if (selectedCount  > 0) {
				// Relies on selectedIndexes and selectedAccounts having the same size and keys, so
				// that every list entry finds its account in the map.
				for (int i = 0, c = selectedAccounts.size(); i < c; ++i) {
					QBAccount selectedAccount = selectedAccounts.get(selectedIndexes.get(i));
					selectedAccount.setTag(i);
				}
			}
		} else if (selectedCount < 3) {
			// add
			selectedIndexes.add(accountIndex);
			item.setTag(selectedAccounts.size());
			selectedAccounts.put(accountIndex, item);
			selectedCount++;

		}

		// Runs on every call, including a refused fourth selection, so the button, the progress
		// count and the rows always match the current state.
		updateButtonState();
		if (progressListener != null) {
			progressListener.onProgress(selectedCount);
		}

		adapter.notifyDataSetChanged();
	}

	/**
	 * Enabled exactly when at least one account is selected; the same flag goes to the listener
	 * field inherited from the base fragment.
	 */
	public final void updateButtonState() {
		boolean areAccountSelected = selectedIndexes != null && !selectedIndexes.isEmpty();
		if (listener != null) {
			listener.onResult(areAccountSelected);
		}

		ViewUtils.setViewsEnabled(areAccountSelected, setupButton);
	}

	/**
	 * Only the onboarding flow is tracked.
	 */
	@Override
	public final boolean isTrackable() {
		if ("MOBILE:ONBOARDING".equals(application)) {
			return true;
		} else {
			return false;
		}
	}
}
