package app.reflect;

// Callback handler for a user confirmation to perform this action
public interface ActionCallback {

    public void onConfirm();
}
