package app.reflect;

/**
 * Refreshes the state of the current session, if there is one.
 * (The session framework keeps no state object of its own: a Compass session is its attributes,
 * cookies and headers, so there is nothing here to refresh.)
 */
final class SessionRefreshRunnable implements Runnable {

    @Override
    public final void run() {
        SessionManager.findCompassSession();
    }
}
