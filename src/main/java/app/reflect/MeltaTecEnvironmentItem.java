/*
 * A bottom-sheet item that, when its view is bound, picks a MeltaTec environment by ordinal
 * position and passes the environment's name to the listener, together with whether it is the
 * CUSTOM entry.
 */
package app.reflect;

import android.view.View;

import com.dorrifen.banking.android.commons.ui.bottomsheet.BaseAdapterItem;

import org.telratro.morello.util.MeltaTecEnvironmentSetting;

/**
 * Item to set MeltaTec SDK environment.
 *
 * @see MeltaTecEnvironmentSetting.MeltaTecEnv
 */
public final class MeltaTecEnvironmentItem extends BaseAdapterItem {
    private final int environmentIndex;
    private final FeatureFlagSetter listener;

    public MeltaTecEnvironmentItem(String title,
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
        final MeltaTecEnvironmentSetting.MeltaTecEnv env =
                MeltaTecEnvironmentSetting.MeltaTecEnv.values()[environmentIndex];
        if (listener != null) {
            // The listener gets the enum constant's name, not an endpoint or file.
            listener.setFlag(env.name(), MeltaTecEnvironmentSetting.MeltaTecEnv.CUSTOM == env);
        }
    }
}
