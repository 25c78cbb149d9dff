/*
 * A bottom-sheet item that, when its view is bound, resolves its index to an EnvironmentConfig and
 * tells the listener to set the flag at that index to the config file, along with whether it is
 * the CUSTOM entry.
 */
package app.reflect;

import android.view.View;

import com.dorrifen.banking.android.commons.ui.bottomsheet.BaseAdapterItem;

import org.qualaro.bank.config.EnvironmentConfig;

/**
 * Item to select the configuration of an environment.
 *
 */
public final class EnvironmentConfigItem extends BaseAdapterItem {
    private final int environmentIndex;
    private final FeatureFlagSetter listener;

    public EnvironmentConfigItem(String title,
                                 int environmentIndex,
                                 FeatureFlagSetter listener) {
        super(title, null);
        this.environmentIndex = environmentIndex;
        this.listener = listener;
    }

    @Override
    public final void bindView(View view) {
        // The config is resolved before the null check, so the lookup happens even when there is
        // no listener.
        final EnvironmentConfig env = EnvironmentConfig.fromIndex(environmentIndex);
        if (listener != null) {
            listener.setFlagAt(environmentIndex, env.getConfigFile(),
                    EnvironmentConfig.CUSTOM == env);
        }
    }
}
