/*
 * Keeps listener sets keyed by session class; the constructor registers one synchronized set for
 * CompassSession, so lookups for any other session class return null.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class SubscriberRegistry extends SessionListenerProvider<CompassSession> {
    private HashMap<Class<?>, Set<SessionListener>> subscribersByType;

    public SubscriberRegistry() {
        this.subscribersByType = new HashMap();
        Map map = (Map)this.subscribersByType;
        Set set = Collections.synchronizedSet((Set)(new HashSet()));
        Intrinsics.checkNotNullExpressionValue(set, "");
        map.put(CompassSession.class, set);
    }

    @Override
    public final <T extends Session> Set<SessionListener> getListeners(Class<T> sessionType) {
        Intrinsics.checkNotNullParameter(sessionType, "");
        // The stored set itself is returned, not a copy; changes made through it affect the
        // registry.
        return this.subscribersByType.get(sessionType);
    }
}
