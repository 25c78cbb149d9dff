/*
 * Immutable record of one request/response exchange: the time just before the request, the time
 * after the response, the message type and an optional error.
 */
package com.meltatec.client.android.sdk.backend.events;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.common.events.IEvent;

import java.util.Date;


public final class WupInfoEvent implements IEvent {
   private final Date timeBeforeRequest;
   private final Date timeAfterResponse;
   private final MessageType messageType;
   /**
    * This is the only field the constructor allows to be null.
    */
   private final Exception error;

   /**
    * The getters return the stored Date instances themselves, so a caller that mutates a returned
    * Date changes the value this event reports.
    */
   public final Date getTimeBeforeRequest() {
      return this.timeBeforeRequest;
   }

   public final Date getTimeAfterResponse() {
      return this.timeAfterResponse;
   }

   public final MessageType getMessageType() {
      return this.messageType;
   }

   public final Exception getError() {
      return this.error;
   }

   public WupInfoEvent(Date timeBeforeRequest, Date timeAfterResponse, MessageType messageType, Exception error) {
      Intrinsics.checkNotNull(timeBeforeRequest, "");
      Intrinsics.checkNotNull(timeAfterResponse, "");
      Intrinsics.checkNotNull(messageType, "");
      this.timeBeforeRequest = timeBeforeRequest;
      this.timeAfterResponse = timeAfterResponse;
      this.messageType = messageType;
      this.error = error;
   }
}
