/*
 * Immutable event announcing that a new backend session has started, carrying its session
 * identifier, which the constructor requires to be non-null.
 */
package com.meltatec.client.android.sdk.backend.events;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.common.events.IEvent;


public final class BackendNewSessionStartedEvent implements IEvent {
   private final String sessionID;

   public final String getSessionID() {
      return this.sessionID;
   }

   public BackendNewSessionStartedEvent(String sessionID) {
      Intrinsics.checkNotNull(sessionID, "");
      this.sessionID = sessionID;
   }
}
