/*
 * Click handler that calls the no-argument e() on the held AmsEnterMessage for every click, unlike
 * the discard handler, which uses e(false, null).
 */
package app.reflect;

import android.view.View;

import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;

public final class EnterMessageSendClickListener implements View.OnClickListener {
    private AmsEnterMessage amsEnterMessage;

    @Override
    public final void onClick(View view) {
        this.amsEnterMessage.e();
    }

    public EnterMessageSendClickListener(AmsEnterMessage amsEnterMessage) {
        this.amsEnterMessage = amsEnterMessage;
    }
}
