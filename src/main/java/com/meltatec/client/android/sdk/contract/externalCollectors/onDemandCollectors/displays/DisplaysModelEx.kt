/*
 * Wraps a list of DisplayDataModelEx entries, and the type allows that list to be empty.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.displays

data class DisplaysModelEx(
     val displays: List<DisplayDataModelEx>
)
