/*
 * Callbacks through which a message item reports copied, selected or link text and the share or
 * open choice from its menu.
 */
package com.evdedex.infra.messaging_ui.view.adapter.copybehavior;

import com.evdedex.infra.ui.view.adapter.viewholder.BaseViewHolder;

public interface ContextualItemAction {
    void onTextCopied(String str);

    void onAction(String str, Action action);

    void onTextSelected(String str);

    void onLinkAction(String str, BaseViewHolder.LinkType linkType);

    /**
     * Possible contextual menu actions.
     */
    enum Action {
        SHARE,

        OPEN
    }
}
