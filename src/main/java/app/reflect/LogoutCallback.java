package app.reflect;

/** Told whether the chat SDK's logout cleared the customer's chat data. */
public interface LogoutCallback {
    void onSucceed();

    void onFailed();
}
