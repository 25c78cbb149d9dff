/*
 * A bottom-sheet item that, when its view is bound, records an analytics action with the label
 * text as the selection and then opens actionTitle in the in-app web view.
 */
package app.reflect;

import android.content.Context;
import android.view.View;

import com.dorrifen.banking.android.commons.ui.bottomsheet.BaseAdapterItem;

import java.util.HashMap;
import java.util.Map;

import org.qualaro.bank.analytic.AnalyticKey;

/**
 * Item to open in-app web view.
 *
 */
public final class ForgotActionSheetItem extends BaseAdapterItem {
    private String actionTitle;

    private int actionLabelRes;

    public ForgotActionSheetItem(int titleRes, String actionTitle, int actionLabelRes) {
        super(titleRes);
        this.actionTitle = actionTitle;
        this.actionLabelRes = actionLabelRes;
    }

    @Override
    public final void bindView(View view) {
        Context context = view.getContext();
        // Without a context nothing is tracked or opened.
        if (context != null) {
            AnalyticKey key = AnalyticKey.FORGOT_ACTION_SHEET_ACTION;
            Map<String, Object> attributes = new HashMap<>();
            // The label resource is resolved to text through the context, so the tracked selection
            // is the localized label string.
            attributes.put("${kselection}", context.getString(actionLabelRes));
            AnalyticKey.trackAction(key, attributes);
            InternalLinkageHelper.openInAppWebView(context, actionTitle);
        }
    }
}
