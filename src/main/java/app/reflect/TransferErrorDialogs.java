/*
 * Shows a transfer error dialog with the caller's message and button labels. If the positive label
 * is the challenge button, onLoaded opens a deep link built from a base URL resource plus the
 * configured "quicktransfer.challenge.link" value. Any other onLoaded, and every onCancelled,
 * finishes the activity.
 */
package app.reflect;

import android.content.Intent;
import android.net.Uri;

import com.dorrifen.banking.commons.CommonsRegistry;

import org.qualaro.bank.R;
import org.qualaro.bank.analytic.AnalyticKey;

public final class TransferErrorDialogs {
	public static void showSafiChallengeDialog(final BaseActivity baseActivity2, final String string2, final int n, final int n2) {
		new NativeDialogBuilder(baseActivity2, new LoggingDialogClickListener(){

			@Override
			public final void onCancelled() {
				baseActivity2.finish();
			}

			@Override
			public final void onLoaded() {
				if (n == R.string.transfer_safi_challenge_button) {
					AnalyticKey.trackAction(AnalyticKey.LOGIN_AFTER_QT_CHALLENGE_ACTION);
					Intent intent = new Intent();
					intent.setAction("android.intent.action.VIEW");
					StringBuilder stringBuilder = new StringBuilder().append(baseActivity2.getString(R.string.digital_assets_link_base_url));
					// The config reader is looked up once and cached in a static holder.
					if (ConfigHolder.listener == null) {
						ConfigHolder.listener = CommonsRegistry.INSTANCE.lookup(ConfigReader.class);
					}
					// When the config entry is missing, the empty default leaves only the base
					// URL.
					intent.setData(Uri.parse((String)stringBuilder.append(ConfigHolder.listener.getString("quicktransfer.challenge.link", "")).toString()));
					ServiceDeepLinkUtil.handler.handleServiceDeepLink(baseActivity2, intent);
					return;
				}
				baseActivity2.finish();
			}
		}).setTitleRes(R.string.transfer_safi_error_title).setMessage(string2).setPositiveTextRes(n).setNegativeTextRes(n2).build().show();
	}

}
