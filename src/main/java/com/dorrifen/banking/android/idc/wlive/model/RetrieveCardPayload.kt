/*
 * Needs customerToken passed, even as null; deviceRequestDate defaults to epoch milliseconds at
 * construction.
 */
package com.dorrifen.banking.android.idc.wlive.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
data class RetrieveCardPayload(
        val customerToken: String?,
        val deviceRequestDate: Long = Date().time
)
