/*
 * Click handler that forwards every click to g() on the AmsEnterMessage given at construction; the
 * clicked view itself is never used.
 */
package app.reflect;

import android.view.View;

import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;

public final class EnterMessageActionClickListener implements View.OnClickListener {
    private AmsEnterMessage amsEnterMessage;

    @Override
    public final void onClick(View view) {
        this.amsEnterMessage.g();
    }

    public EnterMessageActionClickListener(AmsEnterMessage amsEnterMessage) {
        this.amsEnterMessage = amsEnterMessage;
    }
}
