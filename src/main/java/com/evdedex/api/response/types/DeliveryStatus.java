package com.evdedex.api.response.types;

/** Delivery receipt of a published message, as the messaging server sends it. */
public enum DeliveryStatus {
    ACCEPT, READ, ACTION, VIEWED, SUBMITTED, ERROR, ABORTED
}
