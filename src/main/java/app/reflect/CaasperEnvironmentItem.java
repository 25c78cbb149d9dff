/*
 * A bottom-sheet item that, when its view is bound, picks a Caasper environment by ordinal
 * position and passes that environment's endpoint to the listener, together with whether it is the
 * CUSTOM entry.
 */
package app.reflect;

import android.view.View;

import com.dorrifen.banking.android.commons.ui.bottomsheet.BaseAdapterItem;

import org.telratro.morello.util.CaasperEnvironmentSetting;

/**
 * Item to set Caasper SDK environment.
 *
 * @see CaasperEnvironmentSetting.CaasperEnv
 */
public final class CaasperEnvironmentItem extends BaseAdapterItem {
    private final int environmentIndex;
    private final FeatureFlagSetter listener;

    public CaasperEnvironmentItem(String title,
                                  int environmentIndex,
                                  FeatureFlagSetter listener) {
        super(title, null);
        this.environmentIndex = environmentIndex;
        this.listener = listener;
    }

    @Override
    public final void bindView(View view) {
        // environmentIndex is an ordinal into values(), so an index outside 0 to values().length -
        // 1 throws ArrayIndexOutOfBoundsException, and this lookup runs even when the listener is
        // null.
        final CaasperEnvironmentSetting.CaasperEnv env =
                CaasperEnvironmentSetting.CaasperEnv.values()[environmentIndex];
        if (listener != null) {
            listener.setFlagValue(env.getEndpoint(), CaasperEnvironmentSetting.CaasperEnv.CUSTOM == env);
        }
    }
}
