package com.dorrifen.banking.android.commons.services;

/**
 * The ServiceParams class.
 */
public class ServiceParams {

    /**
     * The service type.
     */
    ServiceType serviceType;

    /**
     * The enum service mode.
     */
    public enum ServiceExecutionMode {
        DEFAULT,
        SERIAL,
        PARALLEL
    }

    /**
     * The enum service type.
     */
    public enum ServiceType {
        CHEQUE_DIGITISE;
    }
}
