/*
 * Wraps a single ApplicationLocation in a data class, giving value equality and copy support.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.continuousCollectors.applicationEvents

import com.meltatec.client.android.sdk.collection.collectors.application.ApplicationLocation

data class ApplicationEventModelEx(val applicationLocation: ApplicationLocation)
