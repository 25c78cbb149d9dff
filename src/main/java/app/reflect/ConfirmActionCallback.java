package app.reflect;

// Callback handler for a user confirmation to perform this action
public interface ConfirmActionCallback {

    public void onConfirm();
}
