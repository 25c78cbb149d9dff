/*
 * Supplies a ViewSwitcher with image views that use the enter message's context, fill their parent
 * in both directions and show their drawable centred without scaling.
 */
package app.reflect;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import com.evdedex.infra.ui.view.uicomponents.BaseEnterMessage;

public final class CenteredImageFactory implements ViewSwitcher.ViewFactory {
    private BaseEnterMessage enterMessage;

    @Override
    public final View makeView() {
        final ImageView imageView = new ImageView(this.enterMessage.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        // -1 is MATCH_PARENT, so the view takes the full width and height of the switcher.
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }

    public CenteredImageFactory(final BaseEnterMessage enterMessage) {
        this.enterMessage = enterMessage;
    }
}
