package app.reflect;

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
        Preconditions.checkNotNullParameter(this.activity, "");
        Preconditions.checkNotNullParameter(this.event, "");
        ConnectCategoriesActivity.onPlaceCallResponse(this.activity, (PlaceCallResponse) this.event.getObject());
    }
}
