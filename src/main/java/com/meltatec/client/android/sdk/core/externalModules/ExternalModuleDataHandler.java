/*
 * Routes messages from external modules into the shared data queue. Each message's group name is
 * translated to a collector ID by the injected mapper, and the item is then appended under that
 * ID. Both collaborators are supplied once at construction and are never replaced.
 */
package com.meltatec.client.android.sdk.core.externalModules;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.common.backend.CollectionItem;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.DataQueueService;
import com.meltatec.client.android.sdk.web.GroupNameToCollectorIDMapper;


public final class ExternalModuleDataHandler
{
  private final DataQueueService dataQueueService;
  private final GroupNameToCollectorIDMapper groupNameToCollectorIDMapper;
  
  public final void handleExternalModuleMessage(String groupName, CollectionItem item)
  {
    Intrinsics.checkNotNullParameter(groupName, "");
    Intrinsics.checkNotNullParameter(item, "");
    // The ID is passed to the queue exactly as the mapper returns it; this method does not inspect
    // the lookup result.
    CollectorID collectorID = groupNameToCollectorIDMapper.getCollectorID(groupName);
    dataQueueService.append(collectorID, item);
  }
  
  public ExternalModuleDataHandler(DataQueueService dataQueueService, GroupNameToCollectorIDMapper groupNameToCollectorIDMapper)
  {
    Intrinsics.checkNotNullParameter(dataQueueService, "");
    Intrinsics.checkNotNullParameter(groupNameToCollectorIDMapper, "");

    this.dataQueueService = dataQueueService;
    this.groupNameToCollectorIDMapper = groupNameToCollectorIDMapper;
  }
}
