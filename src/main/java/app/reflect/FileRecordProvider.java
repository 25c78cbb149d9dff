package app.reflect;

/** Gives the offline-message store the file record of a consumer's file message. */
public final class FileRecordProvider {
    private final ActionController controller;

    public FileRecordProvider(ActionController controller) {
        this.controller = controller;
    }

    /** The file of the message with this row id, or null when it has none. */
    public final FileRecord getFileRecord(long messageRowId) {
        return controller.fileRepository.getFileByMessageId(messageRowId);
    }
}
