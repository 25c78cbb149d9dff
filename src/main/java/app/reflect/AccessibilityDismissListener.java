package app.reflect;

import android.view.View;

public final class AccessibilityDismissListener implements View.OnClickListener {
    private ConversationPresenter presenter;

    @Override public final void onClick(View v) {
        ConversationPresenter presenter = this.presenter;
        // 128 clears accessibility focus from the view before the screen closes.
        v.performAccessibilityAction(128, null);
        presenter.close();
    }

    public AccessibilityDismissListener(ConversationPresenter presenter) {
        this.presenter = presenter;
    }
}
