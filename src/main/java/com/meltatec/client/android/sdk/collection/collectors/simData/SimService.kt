package com.meltatec.client.android.sdk.collection.collectors.simData

import com.meltatec.client.android.sdk.collection.collectors.simData.SimType.*

class SimService {


    /*
      get sim type :
      No Sim - PhoneCount=0
      Single Sim - PhoneCount=1 Active=0
      Single Sim - PhoneCount=1 Active!=0
      Multi Sim - PhoneCount=2-3 Active=phoneCount
      Multi Sim - PhoneCount=2-3 Active=0
      Multi Sim - PhoneCount=2-3 Active=1
      Multi Sim - PhoneCount=2-3 Active=2
      Any other combination - Multi Sim Not Supported
     */
    fun getSimCardType(phoneCount: Int, activeCount: Int): SimType {
        return when {
            phoneCount == 0 -> {
                NO_SIM
            }
            phoneCount == 1 -> {
                // Any non-zero activeCount, even a negative one, counts as active.
                if (activeCount == 0)
                    SINGLE_SIM_INACTIVE
                else
                    SINGLE_SIM_ACTIVE
            }
            phoneCount in 2..3 -> {
                when {
                    // Checked before the counts 0/1/2, so two slots with two active gives
                    // ALL_ACTIVE. DOUBLE_ACTIVE is reached only with three slots and two active.
                    phoneCount == activeCount -> {
                        MULTI_SIM_ALL_ACTIVE
                    }
                    activeCount == 0 -> {
                        MULTI_SIM_INACTIVE
                    }
                    activeCount == 1 -> {
                        MULTI_SIM_SINGLE_ACTIVE
                    }
                    activeCount == 2 -> {
                        MULTI_SIM_DOUBLE_ACTIVE
                    }
                    else ->
                        MULTI_SIM_NOT_SUPPORTED
                }
            }
            else -> MULTI_SIM_NOT_SUPPORTED
        }
    }


    fun getMnc(simOperator: String?): String {
        // Null or empty gives "-1". A non-empty value shorter than three characters throws. For
        // "310260", mnc is "260" and mcc is "310".
        return if (simOperator.isNullOrEmpty()) "-1"
        else simOperator.substring(3) //get mnc of sim card
    }

    fun getMcc(simOperator: String?): String {

        return if (simOperator.isNullOrEmpty()) "-1"
        else simOperator.substring(0, 3) //get mcc of sim card
    }


    fun buildSimDataModel(simCardType: String?, mnc: String, mcc: String, state: String, isCollected: Boolean = true): SimDataModel {
        // mcc and state must be numeric or toInt throws. A "-1" from getMcc becomes -1, and mnc
        // stays text.
        return SimDataModel(simCardType, mnc, mcc.toInt(), state.toInt(), isCollected)
    }

}
