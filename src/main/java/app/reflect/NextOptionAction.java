/*
 * Carries out the NextOption chosen for a dialog once it reports loaded. FINISH closes the stored
 * activity, HOME restarts through LaunchActivity's companion, and NONE only writes a debug log. A
 * null option or any other value does nothing.
 */
package app.reflect;

import android.app.Activity;

import com.meltatec.client.android.sdk.collection.collectors.device.manufacturer.DeviceManufacturerModel;
import com.dorrifen.banking.commons.CommonsRegistry;

import org.qualaro.bank.launch.ui.activity.LaunchActivity;
import org.qualaro.bank.logon.model.NextOption;

public final class NextOptionAction
        extends LoggingDialogClickListener
{
    /**
     * Both values are fixed at construction; onLoaded reads them each time it runs.
     */
    private NextOption option;
    private BaseActivity activity;

    NextOptionAction(NextOption paramNextOption, BaseActivity paramBaseActivity2)
    {
        this.option = paramNextOption;
        this.activity = paramBaseActivity2;
    }

    @Override
    public final void onLoaded()
    {
        NextOption localNextOption = option;
        if (localNextOption != null) {
            switch (localNextOption)
            {
                case FINISH:
                    // FINISH breaks out of the switch rather than returning, and the method then
                    // ends with nothing further done.
                    activity.finish();
                    break;
                case HOME:
                    LaunchActivity.Companion localCompanion = LaunchActivity.Companion;
                    Activity localActivity1 = (Activity)activity;
                    LaunchActivity.Companion.restart(localActivity1);
                    return;
                case NONE:
                    // NONE changes no screen; it only records that no action was required.
                    Object[] arrayOfObject1 = new Object[0];
                    int firstToken = DeviceManufacturerModel.currentThreadId();
                    int secondToken = DeviceManufacturerModel.currentThreadId();
                    // the log tag is resolved at runtime from the activity's obfuscated string table
                    String str1 = (String)ReflectionCache.resolve(firstToken, 1640860457, arrayOfObject1, DeviceManufacturerModel.currentThreadId(), DeviceManufacturerModel.currentThreadId(), -1640860456, secondToken);
                    // The logger is looked up from the registry on first use and cached in
                    // LoggerHolder.logger.
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.debug(str1, "no action required");
                    return;
                default:
                    break;
            }
        }
    }
}
