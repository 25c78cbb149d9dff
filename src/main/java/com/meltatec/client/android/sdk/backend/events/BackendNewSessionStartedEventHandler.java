/*
 * When a new session starts, this handler resolves a fresh log address and points the log HTTP
 * communicator at it. It then republishes the session ID through the backend event service.
 * Address resolution happens first, so once resolution succeeds, log traffic already goes to the
 * new URL by the time other parties hear of the session.
 */
package com.meltatec.client.android.sdk.backend.events;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.backend.BackendEventService;
import com.meltatec.client.android.sdk.backend.communication.LogAddressUpdateService;
import com.meltatec.client.android.sdk.backend.communication.http.HttpCommunicator;
import com.meltatec.client.android.sdk.common.logging.Log;
import com.meltatec.client.android.sdk.common.technicalServices.events.Subscribe;
import com.meltatec.client.android.sdk.common.technicalServices.events.ThreadMode;
import com.meltatec.client.android.sdk.wrappers.URL;


public final class BackendNewSessionStartedEventHandler {
   private final BackendEventService backendEventService;
   private final LogAddressUpdateService logAddressUpdateService;
   private final HttpCommunicator logHttpCommunicator;

   @Subscribe(
      threadMode = ThreadMode.POSTING
   )
   public final void handle(BackendNewSessionStartedEvent event) {
      Intrinsics.checkNotNull(event, "");

      try {
         URL url = this.logAddressUpdateService.resolveLogAddress();
         // A null result leaves the communicator's existing URL in place rather than clearing it.
         if(url != null) {
            this.logHttpCommunicator.setUrl(url);
         }
      } catch (Exception e) {
         Log.Companion.getLogger()
               .critical(new StringBuilder("Unable to create log server url address. ").append(e.getMessage())
               .toString());
      }

      // This call sits outside the try block, so it runs whether address resolution succeeded,
      // returned null, or threw.
      this.backendEventService.publishNewSessionStarted(event.getSessionID());
   }

   public BackendNewSessionStartedEventHandler(BackendEventService backendEventService, LogAddressUpdateService logAddressUpdateService, HttpCommunicator logHttpCommunicator) {
      Intrinsics.checkNotNull(backendEventService, "");
      Intrinsics.checkNotNull(logAddressUpdateService, "");
      Intrinsics.checkNotNull(logHttpCommunicator, "");
      this.backendEventService = backendEventService;
      this.logAddressUpdateService = logAddressUpdateService;
      this.logHttpCommunicator = logHttpCommunicator;
   }
}
