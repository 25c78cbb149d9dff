package com.meltatec.client.android.sdk.backend.events;

import com.meltatec.client.android.sdk.common.events.IEvent;

import app.reflect.Preconditions;

import org.json.JSONObject;

public final class BackendConfigurationLoadedEvent implements IEvent {
   private final JSONObject response;

   public final JSONObject getResponse() {
      return this.response;
   }

   /**
    * Rejects a null response, so getResponse never returns null.
    */
   public BackendConfigurationLoadedEvent(JSONObject response) {
      Preconditions.checkNotNull(response, "");
      this.response = response;
   }
}
