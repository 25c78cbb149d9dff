/*
 * A logon fragment that collects no credentials: authenticate returns null for any token, and the
 * class is marked as an InjectionTarget.
 */
package org.qualaro.bank.logon.fragment;

import app.reflect.BaseCredentials;
import app.reflect.InjectionTarget;

public final class ProgressFragment extends AbstractLogonFragment implements InjectionTarget {

    static {
        new ProgressFragment.Companion((byte) 0);
    }

    @Override
    public final BaseCredentials authenticate(byte[] token) {
        return null;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(byte marker) {
            this();
        }
    }
}
