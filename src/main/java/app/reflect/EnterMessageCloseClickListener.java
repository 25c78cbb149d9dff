/*
 * Click handler that forwards every click to h() on the AmsEnterMessage given at construction; the
 * clicked view itself is never used.
 */
package app.reflect;

import android.view.View;

import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;

public final class EnterMessageCloseClickListener implements View.OnClickListener {
    private AmsEnterMessage amsEnterMessage;

    @Override
    public final void onClick(View view) {
        this.amsEnterMessage.h();
    }

    public EnterMessageCloseClickListener(AmsEnterMessage amsEnterMessage) {
        this.amsEnterMessage = amsEnterMessage;
    }
}
