/*
 * Click handler that calls the two-argument e(false, null) on the held AmsEnterMessage, ignoring
 * which view was clicked, unlike the send handler's no-argument e().
 */
package app.reflect;

import android.view.View;

import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;

public final class EnterMessageDiscardClickListener implements View.OnClickListener {
    private AmsEnterMessage amsEnterMessage;
    
    @Override
    public final void onClick(View view) {
        this.amsEnterMessage.e(false, null);
    }
    
    public EnterMessageDiscardClickListener(AmsEnterMessage amsEnterMessage) {
        this.amsEnterMessage = amsEnterMessage;
    }
}
