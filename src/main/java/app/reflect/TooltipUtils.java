/*
 * Sets a view's tooltip text; View.setTooltipText needs API level 26.
 */
package app.reflect;

import android.view.View;

public class TooltipUtils {
    public static void setTooltip(View view, CharSequence charSequence) {
        view.setTooltipText(charSequence);
    }
}
