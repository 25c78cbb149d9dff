/*
 * Contract for storing, finding and removing chat dialogs, including the active one.
 */
package app.reflect;

public interface DialogStore {
    void addDialog(ChatDialog dialog);

    ChatDialog getActiveDialog();

    ChatDialog getDialog(String dialogId);

    void removeDialogFromCache(String brandId, String dialogId);
}
