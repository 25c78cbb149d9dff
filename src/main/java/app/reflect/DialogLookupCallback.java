/*
 * Turns a nullable dialog lookup result into success or error on a ResultCallback5, with a null
 * result reported as a "Dialog not found" exception.
 */
package app.reflect;

public final class DialogLookupCallback implements AsyncLoader.Callback2 {

        private ResultCallback5 callback;

    @Override
    public final void onResult(Object obj) {
        ChatDialog dialog = (ChatDialog) obj;
        // LoadDialogByIdTask returns null for zero or several matches, and both cases end in
        // onError.
        if (dialog != null) {
            this.callback.onSuccess(dialog);
        } else {
            this.callback.onError(new Exception("Dialog not found"));
        }
    }

    public DialogLookupCallback(ResultCallback5 resultCallback) {
            this.callback = resultCallback;

    }
}
