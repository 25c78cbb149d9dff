/*
 * Builds the contact-us tab, which offers two routes to logon and a help menu. While the view is
 * created, it checks the launching intent for a connect deep link and starts a CONNECT logon from
 * it. After that, the logon button starts an APP_CONNECT logon. The can't-log-on text opens a menu
 * of recovery links and a call option.
 */
package org.qualaro.bank.launch.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dorrifen.banking.session.stg.constant.ActionType;
import com.dorrifen.banking.session.stg.constant.LogonType;

import java.util.Arrays;

import app.reflect.CallUsItem;
import app.reflect.DebouncedClickListener;
import app.reflect.LogonPolicy;
import app.reflect.MenuDialogPresenter;
import app.reflect.UrlAdapterItem;
import app.reflect.ViewUtils2;

import org.qualaro.bank.R;
import org.qualaro.bank.config.EnvironmentConfig;
import org.qualaro.bank.felix.activity.BankContactNumbersActivity;
import org.qualaro.bank.logon.model.LogonRequestData;

public class ContactUsFragment extends BaseTabFragment {
    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_contact_us, container, false);

        // Read once here and captured by the logon button's listener below. It is null when the
        // fragment has no activity, so both uses check it.
        Activity hostActivity = getActivity();
        if (hostActivity != null) {
            Intent intent = hostActivity.getIntent();
            Uri uri = intent.getData();
            // A launching URI whose path starts with this connect prefix opens a CONNECT logon at
            // once, passing the whole URI along. The URI is then cleared from the intent so later
            // view creations do not launch it again.
            if (uri != null && uri.getPath() != null && uri.getPath().startsWith("/app/native/connect/intent")) {
                LogonPolicy.launchLogon(hostActivity, new LogonRequestData.Builder()
                        .logonType(LogonType.CONNECT)
                        .logonBtnTextRes(R.string.logon_to_connect)
                        .deepLinkUri(uri.toString()).build());
                intent.setData(null);
            }
        }

        Button buttonLogon = rootView.findViewById(R.id.logon_to_contact_us);
        // This logon sets no logon type, only the APP_CONNECT action and the connect button text,
        // unlike the deep-link path above, which sets LogonType.CONNECT and passes the URI.
        ViewUtils2.setOnClickListener(buttonLogon, new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View v) {
                if (hostActivity != null) {
                    LogonPolicy.launchLogon(hostActivity, new LogonRequestData.Builder()
                            .logonBtnTextRes(R.string.logon_to_connect)
                            .actionType(ActionType.APP_CONNECT).build());
                }
            }
        });

        TextView tvCantLogon = rootView.findViewById(R.id.tv_cant_logon);
        ViewUtils2.setOnClickListener(tvCantLogon, new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View v) {
                // Unlike the button listener, this one reads the activity when the click happens
                // rather than using the value captured during view creation.
                if (getActivity() != null) {
                    // The menu holds three link items, whose URLs are read from EnvironmentConfig
                    // by key, and a call item wrapping an intent for BankContactNumbersActivity.
                    // It is shown through the parent fragment manager.
                    MenuDialogPresenter.show(getParentFragmentManager(), R.string.cant_logon, Arrays.asList(
                            new UrlAdapterItem(R.string.forgot_can_title, EnvironmentConfig.getURL("kFForgottenCANURL")),
                            new UrlAdapterItem(R.string.forgot_internet_pwd, EnvironmentConfig.getURL("kFForgottenPwdURL")),
                            new UrlAdapterItem(R.string.forgot_security_number_title, EnvironmentConfig.getURL("kFForgottenPwdURL")),
                            new CallUsItem(R.string.call_us, new Intent(getContext(), BankContactNumbersActivity.class)))
                            );
                }
            }
        });

        return rootView;
    }
}
