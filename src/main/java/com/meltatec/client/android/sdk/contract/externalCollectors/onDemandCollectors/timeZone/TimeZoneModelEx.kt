package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.timeZone

/**
 * TimeZone service data.
 * @property timezoneOffset time zone offset.
 */
data class TimeZoneModelEx(val timezoneOffset: Int)
