/*
 * Stores a text under a conversation id in the offline message manager's pendingStore when run,
 * reaching that manager through the parent callback's manager and its action controller.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

public final class ChatEventRunnable
    implements Runnable
{

    private MessageEventCallback parent;
    private String conversationId;
    private String text;

    public ChatEventRunnable(MessageEventCallback parent, String conversationId, String text)
    {
        this.parent = parent;
        this.conversationId = conversationId;
        this.text = text;
    }

    @Override
    public final void run()
    {
        MessageEventCallback messageeventcallback = parent;
        String currentConversationId = conversationId;
        String currentText = text;
        OfflineMessageManager offlinemessagemanager = messageeventcallback.manager.actionController.offlineMessageManager;
        // If the controller has no offline message manager, the text is dropped; a null id or text
        // makes checkNotNull throw before anything is stored.
        if(offlinemessagemanager != null)
        {
            Intrinsics.checkNotNull((Object)currentConversationId, "");
            Intrinsics.checkNotNull((Object)currentText, "");
            offlinemessagemanager.pendingStore.put(currentConversationId, currentText);
        }
    }
}
