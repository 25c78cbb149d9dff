/*
 * Touch listener that passes each motion event to the input view's c() and returns its result. On
 * Android a true return consumes the touch.
 */
package app.reflect;

import android.view.MotionEvent;
import android.view.View;

import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;

public final class EnterMessageTouchListener implements View.OnTouchListener {
    private AmsEnterMessage inputView;

    public EnterMessageTouchListener(AmsEnterMessage amsEnterMessage) {
        this.inputView = amsEnterMessage;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return this.inputView.c(motionEvent);
    }
}
