/*
 * Forwards long clicks on a view to the AmsEnterMessage given at construction, and returns its i()
 * result as the handled flag for the long click.
 */
package app.reflect;

import android.view.View;

import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;

public final class EnterMessageLongClickListener
    implements View.OnLongClickListener
{

    private AmsEnterMessage enterMessage;

    public EnterMessageLongClickListener(AmsEnterMessage amsenterMessage) {
        super();
        this.enterMessage = amsenterMessage;
    }

    @Override
    public final boolean onLongClick(View view) {
        return enterMessage.i();
    }
}
