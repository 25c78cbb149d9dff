/*
 * Lists the reasons an authentication attempt can fail, usable as request markers.
 */
package com.evdedex.infra.model.types;

import app.reflect.RequestMarker;

public enum AuthFailureReason implements RequestMarker {
    NETWORK,
    CLIENT,
    AUTH_INVALID,
    IDP_FAILURE,
    INVALID_CERTIFICATE,
    USER_EXPIRED,
    TOKEN_EXPIRED,
    STEP_UP_FAILURE,
    UNKNOWN
}
