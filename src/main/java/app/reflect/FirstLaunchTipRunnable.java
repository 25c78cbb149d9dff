package app.reflect;

/**
 * Refreshes the state of the current session, if there is one.
 *
 */
final class FirstLaunchTipRunnable implements Runnable {

    @Override
    public final void run() {
        Session3 sb = SessionManager.findCompassSession();
        if (sb != null && sb.getSessionState() != null) {
            sb.getSessionState().refresh();
        }
    }
}
