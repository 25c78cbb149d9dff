/*
 * A list item that, when bound to a view, turns its stored index into an EnvironmentSetting.Env
 * constant. It then passes that constant's name, whether it is CUSTOM, and its stored consumer
 * type to the FeatureFlagSetter.
 */
package app.reflect;

import android.view.View;

import com.dorrifen.banking.android.commons.ui.bottomsheet.BaseAdapterItem;

import org.telratro.morello.util.EnvironmentSetting;
import org.qualaro.bank.dev.AEMConsumerType;

public final class EnvironmentItem extends BaseAdapterItem {

    private final int envIndex;
    private final AEMConsumerType consumerType;
    private final FeatureFlagSetter environmentListener;

    public EnvironmentItem(
            final String title,
            final int index,
            final AEMConsumerType consumerType,
            final FeatureFlagSetter environmentListener) {
        super(title, null);

        this.envIndex = index;
        this.consumerType = consumerType;
        this.environmentListener = environmentListener;
    }

    @Override
    public final void bindView(View view) {
        // With a null listener, binding does nothing.
        if (environmentListener != null) {
            // envIndex must be a valid ordinal of Env; any index outside 0 to values().length - 1
            // throws ArrayIndexOutOfBoundsException. For example, index 0 selects the first
            // declared constant.
            final EnvironmentSetting.Env env = EnvironmentSetting.Env.values()[envIndex];
            environmentListener.setFlagForConsumer(
                    env.name(),
                    EnvironmentSetting.Env.CUSTOM == env,
                    this.consumerType
            );
        }
    }
}
