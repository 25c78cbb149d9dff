/*
 * Forwards keyboard editor actions from the PIN field to PinFragment, which decides by view and
 * action id whether to submit; the KeyEvent is not passed on.
 */
package app.reflect;

import android.view.KeyEvent;
import android.widget.TextView;

import org.qualaro.bank.logon.fragment.PinFragment;

public final class PinEditorActionListener implements TextView.OnEditorActionListener {
    private PinFragment fragment;

    public PinEditorActionListener(PinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return PinFragment.submitOnEditorAction(fragment, view, actionId);
    }
}
