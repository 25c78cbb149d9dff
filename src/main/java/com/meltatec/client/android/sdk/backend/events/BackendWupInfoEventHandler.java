/*
 * Forwards each WupInfoEvent it receives, unchanged, to the backend event service's
 * publishWupInfo. The handler keeps no state beyond the service reference, which must be non-null
 * at construction, and does nothing to the event before forwarding it.
 */
package com.meltatec.client.android.sdk.backend.events;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.backend.BackendEventService;
import com.meltatec.client.android.sdk.common.technicalServices.events.Subscribe;
import com.meltatec.client.android.sdk.common.technicalServices.events.ThreadMode;


public final class BackendWupInfoEventHandler {
   private final BackendEventService backendEventService;

   @Subscribe(
      threadMode = ThreadMode.POSTING
   )
   public final void handle(WupInfoEvent event) {
      Intrinsics.checkNotNull(event, "");
      this.backendEventService.publishWupInfo(event);
   }

   public BackendWupInfoEventHandler(BackendEventService backendEventService) {
      Intrinsics.checkNotNull(backendEventService, "");
      this.backendEventService = backendEventService;
   }
}
