/*
 * Click listener that calls f() on the message input view for every click, whichever view was
 * clicked.
 */
package app.reflect;

import android.view.View;

import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;

public final class EnterMessageClickListener implements View.OnClickListener {
    private AmsEnterMessage inputView;

    public EnterMessageClickListener(AmsEnterMessage amsEnterMessage) {
        this.inputView = amsEnterMessage;
    }

    @Override
    public final void onClick(View view) {
        this.inputView.f();
    }
}
