/*
 * Handles the "login" action under prefix "3.0" by launching the logon screen with a
 * mobile-banking button label, then finishing the current activity.
 */
package app.reflect;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import org.qualaro.bank.logon.model.LogonRequestData;

/**
 * Plugin implementation for the "login" action.
 * <P/>Redirects user to the Logon activity.
 */
public final class LoginPlugin extends BaseAppActionPlugin {

    public LoginPlugin(Context context){
        super(context);
    }

    @Override
    public String getPrefix(){
        return "3.0";
    }

    @Override
    public String getActionName(){
        return "login";
    }

    @Override
    public boolean shouldOverride(WebView view, String url){
        Context context = view.getContext();
        // Only a BaseActivity host launches logon. Any other context does nothing, yet the URL is
        // still consumed by returning true.
        if (context instanceof BaseActivity){
            // Launch the logon page
            Activity activity = (BaseActivity) context;
            LogonPolicy.launchLogon(activity, new LogonRequestData.Builder().logonBtnTextRes(org.qualaro.bank.R.string.logon_to_mobile_banking).build());
            activity.finish();
        }
        return true;
    }

}
