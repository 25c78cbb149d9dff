/*
 * Carries four nullable error fields (message, description, id and client) as a Serializable
 * value.
 */
package com.dorrifen.banking.commons.http.akamai

import java.io.Serializable

data class AkamaiError(
    var wbcErrorMessage: String?,
    var wbcErrorDesc: String?,
    var wbcErrorId: String?,
    var wbcErrorClient: String?): Serializable
