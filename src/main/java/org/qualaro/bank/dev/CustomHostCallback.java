/*
 * Takes the text entered in a custom host dialog on the environment selection screen and writes it
 * to the preference store for one target service. The constructor fixes the target, and onFailed,
 * the method that receives the text, runs only the first matching branch. It then updates the
 * activity: it applies the CUSTOM environment for banking, relabels the row for CAASPER, restarts
 * MeltaTec, or switches a Connect, products or branch-and-ATM setting to CUSTOM. Each branch fills
 * the static PreferenceHolder.store before writing, so the writes work even if nothing else has
 * loaded the store yet.
 */
package org.qualaro.bank.dev;

import com.dorrifen.banking.android.idc.sbg.model.CardTokenData;
import com.dorrifen.banking.commons.CommonsRegistry;

import com.meltatec.client.android.sdk.collection.collectors.device.manufacturer.DeviceManufacturerModel;
import app.reflect.ItemRowHolder;
import app.reflect.LoggingDialogClickListener;
import app.reflect.PreferenceHolder;
import app.reflect.PreferenceStore;
import kotlin.text.StringsKt;

import org.telratro.morello.util.PList;
import org.qualaro.bank.config.EnvironmentConfig;
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;

/**
 * Stores a custom host entered for the selected environment and refreshes its label.
 */
public final class CustomHostCallback extends LoggingDialogClickListener {
    /**
     * Selects the banking services branch, which takes priority over every other flag.
     */
    private boolean isCustom;
    private EnvironmentSelectionActivity activity;
    /**
     * Selects the CAASPER branch, but only when isCustom is false.
     */
    private boolean isCaasper;
    /**
     * Selects the MeltaTec branch, but only when isCustom and isCaasper are both false.
     */
    private boolean isMeltatec;
    /**
     * Used only when all three flags are false; if it is null then, onFailed does nothing after
     * the empty check.
     */
    private AEMConsumerType consumerType;


    /**
     * The flags are checked in order: isCustom, isCaasper, isMeltatec, then consumerType. Only the
     * first match runs.
     */
    CustomHostCallback(boolean isCustom, EnvironmentSelectionActivity activity, boolean isCaasper, boolean isMeltatec, AEMConsumerType consumerType) {
        this.isCustom = isCustom;
        this.activity = activity;
        this.isCaasper = isCaasper;
        this.isMeltatec = isMeltatec;
        this.consumerType = consumerType;
    }


    @Override
    public void onFailed(String value) {

        // Empty input writes nothing and changes no screen state. Whitespace-only input is not
        // empty, so it passes this check, and the trimmed branches store it as an empty string.
        // value must be non-null because isEmpty is called on it directly.
        if (value.isEmpty())
            return;

        if (isCustom) {
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            // The banking host is stored untrimmed, unlike the CAASPER and MeltaTec hosts.
            PreferenceHolder.store.putString(DefaultSharedPrefConstants.KEY_BANKING_SERVICES_CUSTOM_HOST, value);
            // This runs after the write, so the host is already in the store when the CUSTOM
            // environment is applied by its ordinal and config file.
            EnvironmentSelectionActivity.applyEnvironment(activity, EnvironmentConfig.CUSTOM.ordinal(),
                    EnvironmentConfig.CUSTOM.getConfigFile());
        } else if (isCaasper) {
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            // The host is stored trimmed, so " example.com " becomes "example.com".
            PreferenceHolder.store.putString(DefaultSharedPrefConstants.KEY_CAASPER_ENV, StringsKt.trim((CharSequence) value).toString());
            // The row's description label is reset to the text that PList.dispatch returns; the
            // trimmed host is the only entry in its argument array.
            ItemRowHolder itemRowHolder = EnvironmentSelectionActivity.getActivityBinding(activity);
            Object[] args = new Object[]{StringsKt.trim((CharSequence) value).toString()};
            int firstSeed = DeviceManufacturerModel.currentThreadId();
            int secondSeed = DeviceManufacturerModel.currentThreadId();
            itemRowHolder.descriptionLabel.setText((String) PList.dispatch(DeviceManufacturerModel.currentThreadId(), -994186998, 994186999,
                    DeviceManufacturerModel.currentThreadId(), firstSeed, args, secondSeed));
        } else if (isMeltatec) {
            // MeltaTec is marked CUSTOM and its trimmed host is stored before MeltaTec is
            // restarted.
            EnvironmentSelectionActivity.saveMeltaTecEnvironment("CUSTOM");
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            PreferenceHolder.store.putString(DefaultSharedPrefConstants.KEY_MELTATEC_SERVICES_CUSTOM_HOST, StringsKt.trim((CharSequence) value).toString());
            // This is called only after MeltaTec has been marked CUSTOM and its host has been
            // written.
            EnvironmentSelectionActivity.restartMeltaTec(activity);
            ItemRowHolder itemRowHolder = EnvironmentSelectionActivity.getActivityBinding(activity);
            int firstSeed = DeviceManufacturerModel.currentThreadId();
            int secondSeed = DeviceManufacturerModel.currentThreadId();
            int thirdSeed = DeviceManufacturerModel.currentThreadId();
            // The price label is set from the activity's dispatch call, which gets an empty
            // argument array and so does not receive the host.
            itemRowHolder.priceLabel.setText((String) EnvironmentSelectionActivity.dispatch(654014066, new Object[0], secondSeed,
                    firstSeed, DeviceManufacturerModel.currentThreadId(), -654014065, thirdSeed));
        } else if (consumerType != null) {
            // The default case covers every consumer type except PRODUCTS and BRANCH_AND_ATM and
            // uses the Connect keys. Each case removes the old host, marks the environment CUSTOM
            // in both the store and the activity's setting object, and then stores the host
            // untrimmed.
            switch (consumerType) {
                default:
                    if (PreferenceHolder.store == null) {
                        PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                    }
                    PreferenceHolder.store.remove(DefaultSharedPrefConstants.KEY_CONNECT_SERVICES_CUSTOM_HOST);
                    // The null check is repeated before each store access; after the first one it
                    // can only matter if the static holder is cleared between these calls.
                    if (PreferenceHolder.store == null) {
                        PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                    }
                    PreferenceHolder.store.putString(DefaultSharedPrefConstants.KEY_CONNECT_ENV, "CUSTOM");
                    EnvironmentSelectionActivity.getConnectSetting(activity).setEnvironment("CUSTOM");
                    if (PreferenceHolder.store == null) {
                        PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                    }
                    PreferenceHolder.store.putString(DefaultSharedPrefConstants.KEY_CONNECT_SERVICES_CUSTOM_HOST, value);
                    break;
                case PRODUCTS:
                    if (PreferenceHolder.store == null) {
                        PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                    }
                    PreferenceHolder.store.remove(DefaultSharedPrefConstants.KEY_PRODUCTS_SERVICES_CUSTOM_HOST);
                    if (PreferenceHolder.store == null) {
                        PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                    }
                    PreferenceHolder.store.putString(DefaultSharedPrefConstants.KEY_PRODUCT_ENV, "CUSTOM");
                    EnvironmentSelectionActivity.getProductsSetting(activity).setEnvironment("CUSTOM");
                    if (PreferenceHolder.store == null) {
                        PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                    }
                    PreferenceHolder.store.putString(DefaultSharedPrefConstants.KEY_PRODUCTS_SERVICES_CUSTOM_HOST, value);
                    break;
                case BRANCH_AND_ATM:
                    if (PreferenceHolder.store == null) {
                        PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                    }
                    PreferenceHolder.store.remove(DefaultSharedPrefConstants.KEY_BRANCH_AND_ATM_SERVICES_CUSTOM_HOST);
                    if (PreferenceHolder.store == null) {
                        PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                    }
                    PreferenceHolder.store.putString(DefaultSharedPrefConstants.KEY_BRANCH_AND_ATM_ENV, "CUSTOM");
                    EnvironmentSelectionActivity.getBranchAndAtmSetting(activity).setEnvironment("CUSTOM");
                    if (PreferenceHolder.store == null) {
                        PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                    }
                    PreferenceHolder.store.putString(DefaultSharedPrefConstants.KEY_BRANCH_AND_ATM_SERVICES_CUSTOM_HOST, value);
                    break;
            }
            // This runs after whichever case wrote its keys, so the label is refreshed from the
            // new CUSTOM state for that consumer type.
            EnvironmentSelectionActivity.refreshSettingLabel(activity, consumerType);
        }
    }
}
