package org.qualaro.stub;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Installs AndroidKeyStoreStandIn before the first test (surefire listener, see pom.xml), so that
 * the Application the host creates for each test finds a keystore.
 */
public final class KeyStoreStandInListener extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        AndroidKeyStoreStandIn.install();
    }
}
