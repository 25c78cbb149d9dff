/*
 * Sends editor actions from the update PIN field to UpdatePinFragment, which handles them by
 * action id alone; the view and key event are not passed on.
 */
package app.reflect;

import android.view.KeyEvent;
import android.widget.TextView;

import org.qualaro.bank.logon.fragment.UpdatePinFragment;

public final class UpdatePinEditorActionListener implements TextView.OnEditorActionListener {
    private UpdatePinFragment fragment;

    public UpdatePinEditorActionListener(UpdatePinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return UpdatePinFragment.onPinEditorAction(fragment, actionId);
    }
}
