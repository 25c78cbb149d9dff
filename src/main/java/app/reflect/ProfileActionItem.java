package app.reflect;

import android.view.View;

import com.dorrifen.banking.android.commons.ui.bottomsheet.BaseAdapterItem;

public final class ProfileActionItem extends BaseAdapterItem {

    private ProfileAction listener;

    /**
     * Constructor that creates the item
     *
     * @param title               title to show
     * @param icon                icon to show
     * @param messageTypeFragment the action to run for this item
     */
    public ProfileActionItem(int title, int icon, ProfileAction messageTypeFragment) {
        super(icon, title);
        this.listener = messageTypeFragment;
    }

    /**
     * Binding the view runs the action instead of filling the view. With no action set, binding
     * does nothing.
     */
    @Override
    public void bindView(View bindView) {
        if (listener != null)
            listener.execute();
    }
}
