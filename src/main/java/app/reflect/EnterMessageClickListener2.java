/*
 * A click listener that passes every click to m() on the BaseEnterMessage given to its
 * constructor; it does not look at the clicked view.
 */
package app.reflect;

import android.view.View;

import com.evdedex.infra.ui.view.uicomponents.BaseEnterMessage;

public final class EnterMessageClickListener2 implements View.OnClickListener {
    private BaseEnterMessage enterMessage;

    @Override
    public final void onClick(View view) {
        enterMessage.m();
    }

    public EnterMessageClickListener2(BaseEnterMessage enterMessage) {
        this.enterMessage = enterMessage;
    }
}
