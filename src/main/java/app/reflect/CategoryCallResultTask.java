/*
 * Runnable that delivers a place-call service result to the categories activity: when run, it
 * casts the event's payload to a PlaceCallResponse and passes it to the activity's static handler.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import com.dorrifen.banking.services.event.ServiceEvent;
import com.dorrifen.banking.sgb.connect.services.model.PlaceCallResponse;

import org.qualaro.bank.felix.activity.ConnectCategoriesActivity;

public final class CategoryCallResultTask implements Runnable {
    private ConnectCategoriesActivity activity;
    private ServiceEvent event;

    public CategoryCallResultTask(ConnectCategoriesActivity activity, ServiceEvent event) {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(this.activity, "");
        Intrinsics.checkNotNullParameter(this.event, "");
        // The cast throws ClassCastException if the event carries another payload type.
        ConnectCategoriesActivity.onPlaceCallResponse(this.activity, (PlaceCallResponse) this.event.getObject());
    }
}
