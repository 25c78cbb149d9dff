package com.meltatec.client.android.sdk.collection.collectors.simData

import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import com.meltatec.client.android.sdk.common.collection.CollectorID
import org.json.JSONArray
import org.json.JSONObject

/**
 * One SIM: its carrier, network and country codes and state (TelephonyManager.SIM_STATE_*);
 * isCollected is false when the SIM could not be read. Sent as [sim_data, [carrier, mnc, mcc,
 * state, isCollected]].
 */
class SimDataModel(
    val simCardType: String?,
    val mnc: String,
    val mcc: Int,
    val state: Int,
    val isCollected: Boolean = true
) : StaticCollectionItem() {

    override fun toJSONArray(): JSONArray = buildStatic(CollectorID.SimData.staticFieldName,
        JSONArray().put(simCardType ?: JSONObject.NULL).put(mnc).put(mcc).put(state).put(isCollected))
}
