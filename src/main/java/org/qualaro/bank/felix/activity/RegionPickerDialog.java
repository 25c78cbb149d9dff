/*
 * When the activity is ready, builds a dialog from the location-unavailable layout with two
 * choices. It wires each button to a listener holding both the region dialog and the built dialog,
 * shows the dialog and records a view event for location selection. The choice reaches the Connect
 * activity through RegionSelectedCallback.
 */
package org.qualaro.bank.felix.activity;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.reflect.ActivityRunnable;
import app.reflect.CallRegionDialog;
import app.reflect.DomesticClickListener;
import app.reflect.OverseasClickListener;
import app.reflect.ViewUtils2;

import org.qualaro.bank.R;
import org.qualaro.bank.analytic.AnalyticKey;

/**
 * Lets the user pick the call region when the location is unavailable.
 */
public final class RegionPickerDialog extends ActivityRunnable {
    private ConnectCategoriesActivity connectActivity;

    RegionPickerDialog(ConnectCategoriesActivity activity) {
        super(activity);
        connectActivity = activity;
    }

    /**
     * Shows a non-cancelable dialog offering Australia or overseas as the call region.
     */
    @Override
    public void onActivityReady(Activity activity) {
        CallRegionDialog regionDialog = new CallRegionDialog(activity, new RegionSelectedCallback(connectActivity));
        View dialorView = View.inflate(regionDialog.context, R.layout.fragment_connect_location_unavailable, null);
        AlertDialog.Builder can = new AlertDialog.Builder(regionDialog.context);
        can.setView(dialorView);
        // Cancelable is turned off on both the builder and the dialog, so a back press or an
        // outside tap cannot dismiss it and the user has to choose a region.
        can.setIcon(0);
        can.setCancelable(false);
        AlertDialog dialog = can.create();
        dialog.setCancelable(false);
        ViewUtils2.setClickListener(dialorView.findViewById(R.id.australia), new DomesticClickListener(regionDialog, dialog));
        ViewUtils2.setClickListener(dialorView.findViewById(R.id.overseas), new OverseasClickListener(regionDialog, dialog));
        dialog.show();
        AnalyticKey.trackView(AnalyticKey.CONNECT_SELECT_LOCATION);
    }
}
