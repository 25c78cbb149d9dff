package app.reflect;

/**
 * Dialog storage; removal is keyed by both brand and dialog id.
 */
public interface DialogStore {
    void addDialog(Dialog2 dialog);

    Dialog2 getActiveDialog();

    Dialog2 getDialog(String dialogId);

    void removeDialogFromCache(String brandId, String dialogId);
}
