/*
 * Clicking clears accessibility focus from the clicked view and only then calls close() on the
 * presenter given at construction, so focus is released before the presenter closes.
 */
package app.reflect;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityDismissListener implements View.OnClickListener {
    private ConversationPresenter presenter;

    @Override public final void onClick(View v) {
        ConversationPresenter presenter = this.presenter;
        v.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null);
        presenter.close();
    }

    public AccessibilityDismissListener(ConversationPresenter presenter) {
        this.presenter = presenter;
    }
}
