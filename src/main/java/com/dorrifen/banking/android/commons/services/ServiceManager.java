package com.dorrifen.banking.android.commons.services;

import android.app.Activity;

import shared.ServiceHandler;

import java.util.EnumMap;
import java.util.Map;

public enum ServiceManager {
    INSTANCE;

    private Map<ServiceParams.ServiceType, ServiceHandler> serviceHandlerMap;

    ServiceManager() {
        serviceHandlerMap = new EnumMap<>(ServiceParams.ServiceType.class);
    }

    /**
     * Register a service handler for a given service type.
     *
     * @param serviceHandler the service handler
     * @param serviceType    the service type
     */
    public final void loadServiceHandler(final ServiceHandler serviceHandler,
                                         final ServiceParams.ServiceType serviceType) {
        serviceHandlerMap.put(serviceType, serviceHandler);
    }

    /**
     * Looks up the service handler registered for the params' service type; nothing else is done.
     *
     * @param serviceParams the service params, may be null
     */
    public final void cancel(final ServiceParams serviceParams) {
        if (null != serviceParams) {
            final ServiceHandler serviceHandler = serviceHandlerMap.get(serviceParams.serviceType);
        }
    }

    /**
     * Reads the service type and looks up a service handler; nothing else is done.
     *
     * @param activity          the associated activity
     * @param serviceParams     the service params
     * @param executionMode     the execution mode
     */
    public final void execute(final Activity activity,
                              final ServiceParams serviceParams,
                              final ServiceParams.ServiceExecutionMode executionMode) {
        final ServiceParams.ServiceType serviceType = serviceParams.serviceType;
        final ServiceHandler serviceHandler =
                serviceHandlerMap.get(null);
    }

    /**
     * Looks up the service handler registered for the params' service type; nothing else is done.
     *
     * @param serviceParams the service params, may be null
     */
    public final void executeErrorTask(final ServiceParams serviceParams) {
        if (null != serviceParams) {
            final ServiceHandler serviceHandler = serviceHandlerMap.get(serviceParams.serviceType);
        }
    }

    /**
     * Looks up the service handler registered for the params' service type; nothing else is done.
     *
     * @param serviceParams the service params, may be null
     */
    public final void reset(final ServiceParams serviceParams) {
        if (null != serviceParams) {
            final ServiceHandler serviceHandler = serviceHandlerMap.get(serviceParams.serviceType);

        }
    }
}
