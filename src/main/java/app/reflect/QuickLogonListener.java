package app.reflect;

/**
 * Quick logon registration callbacks, plus error reporting inherited from ErrorCallback.
 */
public interface QuickLogonListener extends ErrorCallback, SessionMarker {

    void onRegister();

    void onDeregister();
}
