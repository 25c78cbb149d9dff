package app.reflect;

import java.util.HashMap;
import java.util.Map;

/** What the messaging controller keeps in memory between screens; a logout empties it. */
public final class StateCache {
    public final Map<String, Object> entries = new HashMap<>();
    public final Map<String, Integer> indexes = new HashMap<>();
}
