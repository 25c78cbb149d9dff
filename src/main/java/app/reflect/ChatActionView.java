/*
 * Contract for a chat action view that can be shown, hidden, given a click listener and asked to
 * show an error made of an int and a string.
 */
package app.reflect;

import android.view.View;

public interface ChatActionView {
    void hide();

    void setOnClickListener(View.OnClickListener onClickListener);

    void show();

    void showError(int i, String str);

    /**
     * Every method is empty, so every call on this implementation has no effect.
     */
    public static final class NoOp implements ChatActionView {
        @Override
        public final void hide() {
        }

        @Override
        public final void setOnClickListener(View.OnClickListener onClickListener) {
        }

        @Override
        public final void show() {
        }

        @Override
        public final void showError(int i, String str) {
        }
    }
}
