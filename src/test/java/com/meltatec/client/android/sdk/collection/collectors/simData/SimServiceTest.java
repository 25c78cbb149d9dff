/*
 * Tests two pure SimService rules: how the counts of SIM slots and active SIMs map to a SimType,
 * and how an operator code splits into its country and network parts.
 */
package com.meltatec.client.android.sdk.collection.collectors.simData;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SimServiceTest {
    private final SimService service = new SimService();

    @Test
    public void simTypeFollowsSlotAndActiveCounts() {
        // The arguments are the slot count, then the active count; both zero gives NO_SIM.
        assertEquals(SimType.NO_SIM, service.getSimCardType(0, 0));
        assertEquals(SimType.SINGLE_SIM_INACTIVE, service.getSimCardType(1, 0));
        assertEquals(SimType.SINGLE_SIM_ACTIVE, service.getSimCardType(1, 1));
        assertEquals(SimType.MULTI_SIM_ALL_ACTIVE, service.getSimCardType(2, 2));
        assertEquals(SimType.MULTI_SIM_INACTIVE, service.getSimCardType(3, 0));
        assertEquals(SimType.MULTI_SIM_SINGLE_ACTIVE, service.getSimCardType(2, 1));
        assertEquals(SimType.MULTI_SIM_DOUBLE_ACTIVE, service.getSimCardType(3, 2));
        // Four slots give MULTI_SIM_NOT_SUPPORTED, while three slots still map to the multi-SIM
        // types above.
        assertEquals(SimType.MULTI_SIM_NOT_SUPPORTED, service.getSimCardType(4, 1));
    }

    @Test
    public void operatorCodeSplitsIntoCountryAndNetwork() {
        // "310260" splits after its first three digits: "310" and "260".
        assertEquals("310", service.getMcc("310260"));
        assertEquals("260", service.getMnc("310260"));
        // Both null and empty codes give "-1" for either part.
        assertEquals("-1", service.getMcc(null));
        assertEquals("-1", service.getMnc(""));
    }
}
