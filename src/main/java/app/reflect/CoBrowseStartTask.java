/*
 * Runnable that starts a co-browse command on whatever thread runs it. It carries the brand,
 * dialog, agent, session, visitor, server dialog and request ids, plus a masked message and a
 * completion callback, and on run hands them all to a new CoBrowseCommand and executes it.
 */
package app.reflect;

public final class CoBrowseStartTask implements Runnable {
    private String agentId;
    private String brandId;
    private ActionController controller;
    private CompletionCallback coreCallback;
    private String dialogId;
    private MaskedMessage maskedMessage;
    private String requestId;
    private String serverDialogId;
    private String sessionId;
    private String visitorId;

    /**
     * Arguments are stored in this order: str brand, str2 dialog, str3 agent, str4 session, str5
     * visitor, str6 server dialog, str7 request.
     */
    public CoBrowseStartTask(ActionController actionController, String str, String str2, MaskedMessage maskedMessage, String str3, String str4, String str5, String str6, String str7, CompletionCallback completionCallback) {
        this.controller = actionController;
        this.brandId = str;
        this.dialogId = str2;
        this.maskedMessage = maskedMessage;
        this.agentId = str3;
        this.sessionId = str4;
        this.visitorId = str5;
        this.serverDialogId = str6;
        this.requestId = str7;
        // The passed callback is kept for the command.
        this.coreCallback = completionCallback;
    }

    @Override
    public final void run() {
        ActionController actionController = this.controller;
        String str = this.brandId;
        String str2 = this.dialogId;
        MaskedMessage maskedMessage = this.maskedMessage;
        String str3 = this.agentId;
        String str4 = this.sessionId;
        String str5 = this.visitorId;
        String str6 = this.serverDialogId;
        String str7 = this.requestId;
        CompletionCallback callback = this.coreCallback;
        CoBrowseCommand command = new CoBrowseCommand(actionController, str, str2, maskedMessage, str3, str4, str5, str6, str7);
        // The command gets the callback passed at construction.
        command.callback = callback;
        command.execute();
    }
}
