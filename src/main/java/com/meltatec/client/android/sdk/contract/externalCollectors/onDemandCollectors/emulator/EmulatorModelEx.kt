/*
 * Immutable single-flag result whose isEmulator value is fixed at construction.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.emulator

data class EmulatorModelEx (
    val isEmulator: Boolean
)
