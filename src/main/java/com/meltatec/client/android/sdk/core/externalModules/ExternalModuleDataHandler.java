package com.meltatec.client.android.sdk.core.externalModules;

import com.meltatec.client.android.sdk.common.backend.CollectionItem;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.DataQueueService;
import com.meltatec.client.android.sdk.web.GroupNameToCollectorIDMapper;

import util.Preconditions;

/**
 * Routes items from external modules into the data queue under the collector ID mapped from their
 * group name.
 */
public final class ExternalModuleDataHandler
{
  private final DataQueueService dataQueueService;
  private final GroupNameToCollectorIDMapper groupNameToCollectorIDMapper;
  
  public final void handleExternalModuleMessage(String groupName, CollectionItem item)
  {
    Preconditions.checkParameterNotNull(groupName, "");
    Preconditions.checkParameterNotNull(item, "");
    // The mapper alone picks the target collector; the item is appended under whatever ID it
    // returns.
    CollectorID collectorID = groupNameToCollectorIDMapper.getCollectorID(groupName);
    dataQueueService.append(collectorID, item);
  }
  
  public ExternalModuleDataHandler(DataQueueService dataQueueService, GroupNameToCollectorIDMapper groupNameToCollectorIDMapper)
  {
    Preconditions.checkParameterNotNull(dataQueueService, "");
    Preconditions.checkParameterNotNull(groupNameToCollectorIDMapper, "");

    this.dataQueueService = dataQueueService;
    this.groupNameToCollectorIDMapper = groupNameToCollectorIDMapper;
  }
}
