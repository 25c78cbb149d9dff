/*
 * Immutable event that carries a backend configuration response as a JSON object; the constructor
 * rejects a null response, so getResponse never returns null.
 */
package com.meltatec.client.android.sdk.backend.events;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.common.events.IEvent;


import org.json.JSONObject;

public final class BackendConfigurationLoadedEvent implements IEvent {
   private final JSONObject response;

   public final JSONObject getResponse() {
      return this.response;
   }

   public BackendConfigurationLoadedEvent(JSONObject response) {
      Intrinsics.checkNotNull(response, "");
      this.response = response;
   }
}
