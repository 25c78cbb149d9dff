/*
 * Opens recent activities for one quick-balance account when its row is tapped, with debouncing
 * from DebouncedClickListener. With no connection it only shows a snackbar. Otherwise it records
 * an analytics action, stamps the account with its list position, and starts
 * QBRecentActivitiesActivity with the account as an extra.
 */
package app.reflect;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dorrifen.banking.android.commons.ui.snackbar.SnackbarMessage;
import com.dorrifen.banking.android.commons.util.NetworkCheck;
import com.dorrifen.banking.sbg.quickbalance.model.QBAccount;

import java.util.HashMap;
import java.util.Map;

import org.qualaro.bank.R;
import org.qualaro.bank.analytic.AnalyticKey;
import org.qualaro.bank.quickbalance.ui.activity.QBRecentActivitiesActivity;

final class OpenActivitiesClickListener
extends DebouncedClickListener {
	private QuickBalanceAdapter adapter;
	private QBAccount account;
	private int position;

	OpenActivitiesClickListener(QuickBalanceAdapter quickBalanceAdapter, QBAccount qBAccount, int n) {
		super();
		this.adapter = quickBalanceAdapter;
		this.account = qBAccount;
		this.position = n;
	}

	@Override
	public final void onDebouncedClick(View view) {
		// When offline, a snackbar is shown on the activity's content view and nothing opens. The
		// context must be a BaseActivity for this cast.
		if (!NetworkCheck.isConnected(this.adapter.context)) {
			Activity activity = (BaseActivity)this.adapter.context;
			SnackbarMessage.Builder builder = new SnackbarMessage.Builder();
			builder.messageResId = R.string.no_internet_connection;
			SnackbarMessage message = new SnackbarMessage(builder, null);
			SnackbarHelper.show(activity.findViewById(android.R.id.content), message);
			return;
		}
		Map<String, Object> map = new HashMap<>();
		// The tracked action label is the localized recent-transactions string.
		map.put("${kaction}", this.adapter.context.getString(R.string.recent_transactions));
		AnalyticKey.trackAction(AnalyticKey.LANDING_HOME_ACTION, map);
		// The list position becomes the account index as a string, so position 2 gives "2". It is
		// set before the account is put into the intent.
		this.account.setAccountIndex(Integer.toString(this.position));
		Intent intent = new Intent(this.adapter.context, QBRecentActivitiesActivity.class);
		// This putExtra overload requires QBAccount to be Parcelable or Serializable.
		intent.putExtra("QBAccount", this.account);
		this.adapter.context.startActivity(intent);
	}
}
