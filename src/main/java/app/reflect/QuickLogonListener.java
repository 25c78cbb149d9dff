package app.reflect;

/**
 * Quick logon registration callbacks, plus error reporting inherited from ErrorCallback2.
 */
public interface QuickLogonListener extends ErrorCallback2, SessionMarker {

    void onRegister2();

    void onDeregister2();
}
