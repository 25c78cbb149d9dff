package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.mainLanguage

/**
 * Main Language
 */
data class MainLanguageModelEx(val mainLanguage: String)
