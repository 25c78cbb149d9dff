/*
 * Holds the StartupHandler it is given, plus a log tag that UpgradeCompleteListener also uses.
 */
package app.reflect;

final class AppStartupController {
    static final String TAG = "AppStartup";
    StartupHandler handler;

    AppStartupController(StartupHandler aHandler) {
        handler = aHandler;
    }
}
