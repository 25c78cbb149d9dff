/*
 * Keeps the post logon handlers and selects one by logon type. The shared list is filled on the
 * first lookup. findHandler returns the first registered handler whose supportsLogonType accepts
 * the type, so registration order decides which handler wins when two match.
 */
package app.reflect;

import com.dorrifen.banking.session.stg.constant.LogonType;

import java.util.ArrayList;
import java.util.List;

public final class LogonHandlers {

    public static final HandlerFinder finder = new HandlerFinder();

    /**
     * Returns the shared list itself, which stays empty until a lookup has run.
     */
    public static final List getHandlers() {
        return handlers;
    }

    public static final PostLoginHandler findHandler(LogonType logonType) {
        return HandlerFinder.findHandler(logonType);
    }

    public static final class HandlerFinder {
        private HandlerFinder() {
        }

        public static final PostLoginHandler findHandler(LogonType logonType) {
            for (PostLoginHandler handler : getHandlers()) {
                if (handler.supportsLogonType(logonType))
                    return handler;
            }
            // When no handler claims the type the result is null, so callers have to check for it.
            return null;
        }

        // Registers the handlers on first use
        private static List<PostLoginHandler> getHandlers() {
            List handlers = LogonHandlers.handlers;

            // The list is filled only while empty, so each handler is created once and reused on
            // every later lookup.
            if (handlers.isEmpty()) {
                LogonHandlers.handlers.add(new MobileBankingPostLogonHandler());
                LogonHandlers.handlers.add(new ContextualLogonHandler());
                LogonHandlers.handlers.add(new ConnectLogonHandler());
                LogonHandlers.handlers.add(new QuickPayPostLogonHandler());
                LogonHandlers.handlers.add(new QuickBalancePostLogonHandler());
                LogonHandlers.handlers.add(new MyInvitationPostLogonHandler());
                LogonHandlers.handlers.add(new GetCashLogonHandler());
                LogonHandlers.handlers.add(new QuickLogonSetupPostLogonHandler());

                LogonHandlers.handlers.add(new AceLogonHandler());
            }
            return LogonHandlers.handlers;
        }
    }

    private static final List<PostLoginHandler> handlers = new ArrayList<>();
}
