package app.reflect

class OfflineMessageManager(
    val delegate: ConversationController,
    private val conversationCleaner: OfflineConversationRepository,
    private val dialogStore: OfflineDialogStore,
    val pendingStore: OfflineMessagesRepository,
    @Suppress("unused") private val settings: ServiceState,
) : ConversationController by delegate {

    /**
     * Sends only the messages whose ids are in this conversation's pending set, then saves the set
     * under the conversation id and clears the offline dialog. The dialog is cleared even when
     * no message matches.
     */
    internal fun sendOfflineMessages(dialog: Dialog, messages: List<FullMessageRow>) {
        val offlineIds = pendingStore.getPending(delegate.conversationId).toMutableSet()
        messages.asSequence()
            .filter { offlineIds.contains(it.messagingChatMessage.messageId) }
            .forEach { r ->
                val msg = r.messagingChatMessage
                Logger.d("OfflineManager", "Sending offline message: ${Logger.describe(msg)}")
                // The id is already in the set, so the saved set holds the same ids as the loaded
                // one.
                offlineIds.add(msg.messageId)
                delegate.insertMessage(r)
            }
        pendingStore.savePending(delegate.conversationId, offlineIds)
        clearOfflineDialog(dialog.targetId)
    }

    internal fun clearOfflineDialog(dialogId: String) {
        Logger.d("OfflineManager", "Clear offline dialog and conversation")
        // The dialog and its conversation are cleared under the same id.
        dialogStore.clearDialog(dialogId)
        conversationCleaner.clearConversation(dialogId)
    }

    companion object {
        /** Persists the pending store for the manager's conversation; any failure is ignored. */
        @JvmStatic
        internal fun persistQuietly(manager: OfflineMessageManager): Void? {
            try {
                manager.pendingStore.persist(manager.delegate.conversationId)
            } catch (t: Throwable) {
                // failures are ignored
            }
            // Always null, whether or not persist threw.
            return null
        }
    }
}
