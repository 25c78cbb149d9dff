/*
 * Kotlin Function1 that casts its argument to Boolean, passes it to onCobrowseToggled on the
 * poller's fragment, and returns Unit.
 */
package app.reflect;

import kotlin.Unit;

public final class CobrowseToggleFunction implements Function1 {
    private CobrowseFragment.MuteStatePoller poller;

    public CobrowseToggleFunction(CobrowseFragment.MuteStatePoller muteStatePoller) {
        this.poller = muteStatePoller;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Boolean argument fails the cast. A null argument reaches onCobrowseToggled as
        // null.
        this.poller.cobrowseFragment.onCobrowseToggled((Boolean) obj);
        return Unit.INSTANCE;
    }
}
