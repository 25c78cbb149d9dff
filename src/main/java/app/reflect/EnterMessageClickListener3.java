/*
 * Forwards every click on the view it is attached to into m() of the enter message given at
 * construction; the clicked view itself is ignored.
 */
package app.reflect;

import android.view.View;

import com.evdedex.infra.ui.view.uicomponents.BaseEnterMessage;

public final class EnterMessageClickListener3 implements View.OnClickListener {
    private BaseEnterMessage enterMessage;

    @Override
    public final void onClick(final View view) {
        this.enterMessage.m();
    }

    public EnterMessageClickListener3(final BaseEnterMessage enterMessage) {
        this.enterMessage = enterMessage;
    }
}
