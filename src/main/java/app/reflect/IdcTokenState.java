/*
 * Declares access to a token's decision and status. It also forces InitHolder to load whenever
 * this interface is initialised.
 */
package app.reflect;

import com.dorrifen.banking.android.idc.base.resources.IDCDecision;
import com.dorrifen.banking.android.idc.base.resources.TokenStatus;

public interface IdcTokenState {
    /**
     * Evaluating this constant calls initialize, so its value is always true.
     */
    boolean initialized = initialize();

    // Touching InitHolder forces its class initialisation.
    static boolean initialize() {
        final InitHolder holder = InitHolder.INSTANCE;
        return true;
    }

    IDCDecision getDecision();

    TokenStatus getTokenStatus();

    final class InitHolder {
        static final InitHolder INSTANCE = new InitHolder();

        private InitHolder() {
        }
    }
}
