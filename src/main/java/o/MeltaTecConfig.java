package o;

import org.qualaro.bank.meltatec.MeltaTec;

/**
 * The device-data SDK's switch as the logon flow reads it.
 */
public final class MeltaTecConfig {
    private MeltaTecConfig() {
    }

    public static final class Status {
        private Status() {
        }

        /**
         * True while the SDK runs, so its session id is worth sending.
         */
        public static boolean isEnabled() {
            return MeltaTec.isRunning();
        }
    }
}
