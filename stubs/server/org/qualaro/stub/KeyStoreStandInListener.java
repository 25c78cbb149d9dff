package org.qualaro.stub;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Installs AndroidKeyStoreStandIn before the first test (surefire listener, see pom.xml), so that
 * the Application the host creates for each test finds a keystore. It also has the JDK's TLS read
 * its table of curves now, through the JDK's own providers: the host puts Conscrypt first later,
 * which lacks some of them, and the stand-in server's HTTPS side (JDK TLS) would fail to start.
 */
public final class KeyStoreStandInListener extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        AndroidKeyStoreStandIn.install();
        try {
            Class.forName("sun.security.ssl.NamedGroup", true, null);
        } catch (ClassNotFoundException notThisJdk) {
            // another JDK's TLS: nothing to read ahead
        }
    }
}
