package app.reflect;

import android.content.Context;
import android.webkit.WebView;

/**
 * Plugin implementation for the "exit" App action.
 */
public final class ExitPlugin extends BaseAppActionPlugin {

    public ExitPlugin(Context context){
        super(context);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public String getActionName(){
        // "exit" is also part of "exitNoPrompt", so matchesUrl rejects URLs containing the
        // latter and leaves them to ExitNoPromptPlugin.
        return "exit";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean matchesUrl(String url){
        // Exclude exitNoPrompt
        return StringUtil.containsIgnoreCase(url, getActionParam()) && !StringUtil.containsIgnoreCase(url, "exitNoPrompt");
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
