/*
 * Lists the reasons generating PKCE data can fail, as request markers.
 */
package com.evdedex.infra.model.types;

import app.reflect.RequestMarker;

public enum PkceGenerateFailureReason implements RequestMarker {
    LP_JWKS,
    GENERATE_JWE,
    CSDS_DOMAIN,
    UNKNOWN
}
