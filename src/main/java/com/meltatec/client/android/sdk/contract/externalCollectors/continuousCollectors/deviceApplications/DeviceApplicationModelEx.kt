/*
 * Describes one application by its names, installation state, permissions and first install time,
 * as an immutable value.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.continuousCollectors.deviceApplications

import com.meltatec.client.android.sdk.collection.collectors.application.ApplicationInstallationState

data class DeviceApplicationModelEx(
        val applicationName: String,
        val packageName: String,
        val applicationInstallationState: ApplicationInstallationState,
        val permissions: List<String>,
        val firstInstallTime: Long
)
