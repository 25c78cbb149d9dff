/*
 * Exposes one shared list of five element-related group IDs through a singleton; Arrays.asList
 * makes the list fixed-size, so add or remove calls on it throw.
 */
package com.meltatec.client.android.sdk.core;

import java.util.Arrays;
import java.util.List;

public final class GroupCollectors {
    public static final GroupCollectors INSTANCE = new GroupCollectors();
    private static final List<String> elementsGroupIds =
            Arrays.asList("elements", "element_events", "touch_events", "key_events", "clipboard_events");

    private GroupCollectors() {}

    public final List<String> getElementsGroupIds() {
        return elementsGroupIds;
    }
}
