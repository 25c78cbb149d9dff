/*
 * Hands focus on to the given image view: whenever the watched view gains focus, that focus is
 * cleared and requested on the target instead; losing focus does nothing.
 */
package app.reflect;

import android.view.View;
import android.widget.ImageView;

public final class FocusRedirectListener implements View.OnFocusChangeListener {
    private ImageView focusTarget;

    @Override
    public final void onFocusChange(View view, boolean z) {
        ImageView imageView = this.focusTarget;
        if (z) {
            view.clearFocus();
            imageView.requestFocus();
        }
    }

    public FocusRedirectListener(ImageView imageView) {
        this.focusTarget = imageView;
    }
}
