/*
 * Handles a permission-request result map. It clears permissionsPending, runs pendingAction only
 * if every value is true, and then always clears pendingAction so it cannot run twice.
 */
package app.reflect;

import java.util.Iterator;
import java.util.Map;

import app.reflect.M;

public final class PermissionsResultCallback implements M {
    private ConversationFragment fragment;

    @Override public final void d(Object obj) {
        ConversationFragment fragment = this.fragment;

        fragment.permissionsPending = false;
        boolean grant = true;
        // One false value denies, e.g. values true and false; an empty map counts as granted.
        Iterator<Boolean> it = ((Map) obj).values().iterator();
        while (it.hasNext()) {
            if (!it.next()) {
                grant = false;
            }
        }
        if (grant && fragment.pendingAction != null) {
            fragment.pendingAction.run();
        }
        fragment.pendingAction = null;
    }

    public PermissionsResultCallback(ConversationFragment arg1) {
        this.fragment = arg1;
    }
}
