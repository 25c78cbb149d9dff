/*
 * Deprecated handler for the "overlay" action. It wraps the action URL with
 * InternalLinkageHelper.buildWebInAppUrl, passes the result to AppInternalLinkage.handleUrl with
 * the WebView's context, and always consumes the URL.
 */
package app.reflect;

import android.content.Context;
import android.webkit.WebView;

import org.qualaro.bank.utils.AppInternalLinkage;

/**
 * Plugin implementation for the "overlay" App action.
 *
 * @deprecated
 */
@Deprecated
public final class OverlayPlugin extends BaseAppActionPlugin {


    public OverlayPlugin(Context context){
        super(context);
    }

    @Override
    public String getActionName(){
        return "overlay";
    }

    @Override
    public boolean shouldOverride(WebView view, String url){
        // Redirect to WebInApp activity.
        AppInternalLinkage.handleUrl(view.getContext(), InternalLinkageHelper.buildWebInAppUrl(url, null).toString());
        return true;
    }
}
