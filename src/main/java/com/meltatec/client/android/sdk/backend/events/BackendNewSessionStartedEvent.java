package com.meltatec.client.android.sdk.backend.events;

import com.meltatec.client.android.sdk.common.events.IEvent;

import app.reflect.Preconditions;

public final class BackendNewSessionStartedEvent implements IEvent {
   private final String sessionID;

   public final String getSessionID() {
      return this.sessionID;
   }

   /**
    * Rejects a null session ID, so handlers can read it without checking.
    */
   public BackendNewSessionStartedEvent(String sessionID) {
      Preconditions.checkNotNull((Object)sessionID, "");
      this.sessionID = sessionID;
   }
}
