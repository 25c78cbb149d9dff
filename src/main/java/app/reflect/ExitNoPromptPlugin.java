/*
 * Hands the whole "exitNoPrompt" URL to InternalLinkageHelper.openViewLink with the WebView's
 * context and always consumes it. ExitPlugin's matchesUrl rejects URLs containing this name.
 */
package app.reflect;

import android.content.Context;
import android.webkit.WebView;

/**
 * Plugin implementation for the "exitNoPrompt" App action.
 */
public final class ExitNoPromptPlugin extends BaseAppActionPlugin {

    public ExitNoPromptPlugin(Context context){
        super(context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getActionName(){
        return "exitNoPrompt";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean shouldOverride(WebView view, String url){
        InternalLinkageHelper.openViewLink(view.getContext(), url);
        return true;
    }
}
