/*
 * Forwards a switch's checked-state change to EnvironmentSelectionActivity's static dispatch. It
 * passes the held activity and the new state in an argument array, together with fixed numbers and
 * several thread-id readings from DeviceManufacturerModel.
 */
package app.reflect;

import com.meltatec.client.android.sdk.collection.collectors.device.manufacturer.DeviceManufacturerModel;
import android.widget.CompoundButton;

import org.qualaro.bank.dev.EnvironmentSelectionActivity;

public final class EnvironmentSwitchListener implements CompoundButton.OnCheckedChangeListener {
    private EnvironmentSelectionActivity activity;

    public EnvironmentSwitchListener(EnvironmentSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // isChecked is autoboxed into the array; the compoundButton argument is not passed on.
        Object[] args = {this.activity, isChecked};
        int counter1 = DeviceManufacturerModel.currentThreadId();
        int counter2 = DeviceManufacturerModel.currentThreadId();
        int counter3 = DeviceManufacturerModel.currentThreadId();
        EnvironmentSelectionActivity.dispatch(-1988789601, args, counter2, counter1, DeviceManufacturerModel.currentThreadId(), 1988789601, counter3);
    }
}
