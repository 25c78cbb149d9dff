package com.meltatec.client.android.sdk.collection.collectors.simData

/**
 * How many SIM slots the device has and how many hold an active SIM (SimService.getSimCardType);
 * value is what the collection message carries: the position of the case in SimService's list of
 * cases.
 */
enum class SimType(val value: Int) {
    NO_SIM(0),
    SINGLE_SIM_INACTIVE(1),
    SINGLE_SIM_ACTIVE(2),
    MULTI_SIM_ALL_ACTIVE(3),
    MULTI_SIM_INACTIVE(4),
    MULTI_SIM_SINGLE_ACTIVE(5),
    MULTI_SIM_DOUBLE_ACTIVE(6),
    MULTI_SIM_NOT_SUPPORTED(7)
}
