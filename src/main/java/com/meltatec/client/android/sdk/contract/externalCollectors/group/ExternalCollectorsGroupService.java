/*
 * Reports which groups fail their existence check against the current set of enabled collectors.
 * It returns their type names in list order. The group list is fixed at construction and reused on
 * every call.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.group;

import com.meltatec.client.android.sdk.common.collection.collectors.Collector;

import java.util.ArrayList;
import java.util.List;

public final class ExternalCollectorsGroupService {

    private final List<BcGroup> groupList;

    public final List<String> getInvalidGroupList(List<? extends Collector> enabledCollectors) {
        // Groups whose members are not all present among the enabled collectors
        ArrayList<BcGroup> invalidGroups = new ArrayList<>();
        for (BcGroup group : groupList) {
            if (!group.isGroupExist(enabledCollectors)) {
                invalidGroups.add(group);
            }
        }
        // Sized exactly to the number of invalid groups, so no resize happens. Each entry is the
        // enum constant name of the group's type.
        ArrayList<String> arrayList = new ArrayList<>(invalidGroups.size());
        for (BcGroup bcGroup : invalidGroups) {
            arrayList.add(bcGroup.getGroupType().name());
        }
        return arrayList;
    }

    @SuppressWarnings("unchecked")
    public ExternalCollectorsGroupService(List<? extends BcGroup> groupList) {
        this.groupList = (List<BcGroup>) groupList;
    }
}
