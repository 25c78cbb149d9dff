package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.keyboards

/**
 * Keyboards
 */
data class KeyboardsModelEx(val keyboards: List<String>)
