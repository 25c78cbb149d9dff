package com.meltatec.client.android.sdk.collection.collectors.simData

import android.telephony.TelephonyManager

/**
 * Reads the device's (default) SIM; without a telephony service the SIM is reported as not
 * collected.
 */
class SingleSimService(private val telephonyManager: TelephonyManager?, private val simService: SimService = SimService()) {

    fun collectSimDataModel(): SimDataModel {
        val manager = telephonyManager ?: return SimDataModel(null, "-1", -1, TelephonyManager.SIM_STATE_UNKNOWN, false)
        val operator = manager.simOperator
        return simService.buildSimDataModel(manager.simOperatorName, simService.getMnc(operator), simService.getMcc(operator),
            manager.simState.toString())
    }
}
