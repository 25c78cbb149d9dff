/*
 * Concrete group whose existence check simply defers to the inherited validity test against the
 * enabled collectors.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.group;

import com.meltatec.client.android.sdk.common.collection.collectors.Collector;

import java.util.List;

public final class ElementGroup extends BcGroup {

    @Override
    public final boolean isGroupExist(List<? extends Collector> enabledCollectors) {
        return isGroupValid(enabledCollectors);
    }

    /**
     * Hands the type and item names straight to the base class and stores nothing itself.
     */
    public ElementGroup(GroupType groupType, List<String> groupItems) {
        super(groupType, groupItems);
    }
}
