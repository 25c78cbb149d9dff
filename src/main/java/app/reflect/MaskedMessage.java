package app.reflect;

public final class MaskedMessage {
    /**
     * This is the message that is saved in the the database.
     */
    public String dbMessage;
    /**
     * This is the message that is sent to the server.
     */
    public String serverMessage;
    /**
     * boolean which indicates if the message is masked or not.
     */
    public boolean masked;
    /**
     * The type of mask.
     */
    public String maskToken;
    /**
     * Both strings pass through Logger.mask before they are logged.
     */
    public MaskedMessage(String dbMessage, String serverMessage, boolean isMasked, String maskToken) {
        this.dbMessage = dbMessage;
        this.serverMessage = serverMessage;
        this.masked = isMasked;
        this.maskToken = maskToken;
        String TAG = "MaskedMessage";
        String msg = "dbMessage: " + Logger.mask(dbMessage) + ", serverMessage: "
                + Logger.mask(serverMessage) + ", isMasked: " + masked;
        Logger.debug(TAG, msg, null);
    }

    /**
     * Only serverMessage changes. dbMessage, masked and maskToken keep the values they were
     * constructed with.
     */
    public final void setServerMessage(String serverMessage) {
        this.serverMessage = serverMessage;
        String TAG = "MaskedMessage";
        String msg = "dbMessage------> " + Logger.mask(dbMessage);
        Logger.warn(TAG, msg, null);
    }
}
