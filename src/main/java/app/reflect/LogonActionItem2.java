/*
 * A bottom-sheet item that, when its view is bound, starts logon from the hosting activity with a
 * request that carries its action type and the log-on-to-services button text.
 */
package app.reflect;

import android.view.View;

import com.dorrifen.banking.android.commons.ui.bottomsheet.BaseAdapterItem;
import com.dorrifen.banking.session.stg.constant.ActionType;

import org.qualaro.bank.R;
import org.qualaro.bank.logon.model.LogonRequestData;

/**
 * Item to perform authentication action.
 *
 */
public final class LogonActionItem2 extends BaseAdapterItem {
    private ActionType actionType;

    public LogonActionItem2(int titleRes, ActionType actionType) {
        super(titleRes);
        this.actionType = actionType;
    }

    @Override
    public final void bindView(View view) {
        // The view's context must itself be a BaseActivity; any other context, a ContextWrapper
        // around the activity included, makes this cast throw ClassCastException.
        BaseActivity activity = (BaseActivity) view.getContext();
        LogonPolicy.launchLogon(activity, new LogonRequestData.Builder()
                .logonBtnTextRes(R.string.logon_to_services)
                .actionType(actionType).build());
    }
}
