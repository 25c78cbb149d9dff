package app.reflect;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evdedex.infra.messaging_ui.view.adapter.copybehavior.ContextualItemAction;
import com.evdedex.infra.ui.view.adapter.viewholder.BaseViewHolder;

import java.util.ArrayList;

/**
 * abstract implementation of action handler for message items
 */
public abstract class ItemActionHandler {

    public abstract void bindItem(int index, BaseViewHolder holder, FileRecord item);

    public abstract View.OnClickListener createClickListener(int position, BaseViewHolder holder, FileRecord Item);

    public abstract View.OnLongClickListener createLongClickListener(int position, BaseViewHolder holder, FileRecord Item);

    public abstract void recycle(RecyclerView.ViewHolder holder);

    public abstract boolean isActive();

    public abstract ArrayList<Integer> getSelectedIds();

    public abstract void clearSelection();

    /**
     * Defaults to false. When true, ActionLinkMovementMethod never opens links.
     */
    public boolean isTextSelectable() {
        return false;
    }

    /**
     * A null list becomes an empty one. A given list is stored as is, not copied, so the caller's
     * later changes show here.
     */
    ItemActionHandler(ArrayList<Integer> inSelectedIds, boolean inSelectable) {
        selectable = inSelectable;
        if (inSelectedIds != null) {
            selectedIds = inSelectedIds;
        } else {
            selectedIds = new ArrayList<>();
        }
    }

    // Sets the provider of the activity that can handle the action
    public final void setActivityProvider(ActivityProvider activityProvider) {
        this.activityProvider = activityProvider;
    }

    // Sets the callback for a user confirmation
    public final void setListener(ConfirmActionCallback listener) {
        this.listener = listener;
    }

    // checks that the item has a file type and a local url that is not a voice recording
    protected static boolean isSendableMessage(FileRecord message) {
        // The "VOICE" match is case-sensitive and applies anywhere in localUrl.
        return message != null && !TextUtils.isEmpty((CharSequence) message.fileType) &&
                !TextUtils.isEmpty((CharSequence) message.localUrl) && !message.localUrl.contains("VOICE");
    }

    public final ContextualItemAction getContextualItemAction() {
        return contextualItemAction;
    }

    public final void setContextualItemAction(ContextualItemAction contextualItemAction) {
        this.contextualItemAction = contextualItemAction;
    }

    protected ContextualItemAction contextualItemAction;
    // callback user defined action
    protected ConfirmActionCallback listener;
    protected boolean selectable;
    // provider to the calling activity
    protected ActivityProvider activityProvider;
    protected ArrayList<Integer> selectedIds;
}
