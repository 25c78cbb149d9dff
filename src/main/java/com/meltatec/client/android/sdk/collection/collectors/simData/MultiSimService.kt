package com.meltatec.client.android.sdk.collection.collectors.simData

import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager

/**
 * Reads every SIM slot: the slot count and the active subscriptions give the SIM type, and each
 * active subscription one SIM entry. Reading subscriptions needs the phone-state permission;
 * without it no SIM is counted as active and none is listed.
 */
class MultiSimService(
    private val telephonyManager: TelephonyManager?,
    private val subscriptionManager: SubscriptionManager?,
    private val simService: SimService = SimService()
) {

    fun collectMultiSimDataModel(): MultiSimDataModel {
        val phoneCount = telephonyManager?.phoneCount ?: 0
        val subscriptions = try {
            subscriptionManager?.activeSubscriptionInfoList.orEmpty()
        } catch (e: SecurityException) {
            emptyList()
        }
        val sims = subscriptions.map {
            SimDataModel(it.carrierName?.toString(), it.mnc.toString(), it.mcc, TelephonyManager.SIM_STATE_READY)
        }
        return MultiSimDataModel(simService.getSimCardType(phoneCount, sims.size), sims)
    }
}
