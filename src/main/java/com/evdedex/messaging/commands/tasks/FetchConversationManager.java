package com.evdedex.messaging.commands.tasks;

import app.reflect.ActionController;
import app.reflect.Conversation;
import app.reflect.ChatDialog;

import java.util.List;

/** Puts a conversation loaded from the database, and its dialogs, back into the SDK's memory. */
public final class FetchConversationManager {
    private final ActionController controller;

    public FetchConversationManager(ActionController controller) {
        this.controller = controller;
    }

    /** The conversation becomes its target's current one; each dialog goes into the dialog cache. */
    public final void restore(Conversation conversation, List<ChatDialog> dialogs) {
        controller.conversations.conversationsByTarget.put(conversation.targetId, conversation);
        if (dialogs != null) {
            for (ChatDialog dialog : dialogs) {
                controller.dialogCache.addDialog(dialog);
            }
        }
    }
}
