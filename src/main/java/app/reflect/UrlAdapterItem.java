package app.reflect;

import android.view.View;

import com.dorrifen.banking.android.commons.ui.bottomsheet.BaseAdapterItem;

/**
 * A link row of a bottom-sheet menu (MenuDialogPresenter): picking it opens its page in the app's
 * web view.
 */
public final class UrlAdapterItem extends BaseAdapterItem {
    private final String url;

    public UrlAdapterItem(int titleResId, String url) {
        super(titleResId);
        this.url = url;
    }

    @Override
    public void bindView(View view) {
        InternalLinkageHelper.openInAppWebView(view.getContext(), url);
    }
}
