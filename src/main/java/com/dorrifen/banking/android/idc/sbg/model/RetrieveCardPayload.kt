/*
 * Carries a customer token; deviceRequestDate defaults to epoch milliseconds at construction time.
 */
package com.dorrifen.banking.android.idc.sbg.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
data class RetrieveCardPayload (
    val customerToken: String?,
    val deviceRequestDate: Long =  Date().time
)
