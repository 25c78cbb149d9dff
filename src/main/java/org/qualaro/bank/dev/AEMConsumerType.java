package org.qualaro.bank.dev;

/**
 * The content services whose environment the environment screen sets apart: the product
 * catalogue, Connect, and branch and ATM locations.
 */
public enum AEMConsumerType {
    PRODUCTS,
    CONNECT,
    BRANCH_AND_ATM
}
