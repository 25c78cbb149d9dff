/*
 * When run, passes the response carried by a service event to the Connect activity's place call
 * handler.
 */
package org.qualaro.bank.felix.activity;

import com.dorrifen.banking.services.event.ServiceEvent;
import com.dorrifen.banking.sgb.connect.services.model.PlaceCallResponse;

/**
 * Passes the result of a place call request to the activity.
 */
public final class PlaceCallResultRunnable implements Runnable {
    private ConnectCategoriesActivity activity;
    private ServiceEvent<PlaceCallResponse> event;

    PlaceCallResultRunnable(ConnectCategoriesActivity activity, ServiceEvent<PlaceCallResponse> event) {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public void run() {
        // A null event is passed on as a null response, so onPlaceCallResponse has to accept null.
        ConnectCategoriesActivity.onPlaceCallResponse(activity, event != null ? event.getObject() : null);

    }
}
