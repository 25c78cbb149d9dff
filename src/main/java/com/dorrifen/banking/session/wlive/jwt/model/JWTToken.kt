/*
 * Maps a snake_case JSON token response onto nullable fields and skips unknown keys.
 */
package com.dorrifen.banking.session.wlive.jwt.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class JWTToken(
    @JsonProperty("token_type")
    var tokenType: String? = null,

    @JsonProperty("id_token")
    var idToken: String? = null,

    @JsonProperty("token_destination")
    var tokenDestination: String? = null,

    @JsonProperty("access_token")
    var accessToken: String? = null
){
    /**
     * Returns accessToken only and ignores the id token, so it is null whenever no access token
     * was set.
     */
    fun get(): String? {
        return accessToken
    }
}
