/*
 * Closes the presenter when the editor action id is 4 and reports the event as consumed. Any other
 * action returns false, so the default editor handling still runs.
 */
package app.reflect;

import android.view.KeyEvent;
import android.widget.TextView;

public final class ImeEnterListener implements TextView.OnEditorActionListener {
    private ConversationPresenter presenter;

    @Override public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        ConversationPresenter presenter = this.presenter;
        boolean result = false;
        if (actionId == 4) {
            presenter.close();
            result = true;
        }
        return result;
    }

    public ImeEnterListener(ConversationPresenter presenter) {
        this.presenter = presenter;
    }
}
