/*
 * Base for list adapter items: each constructor sets a title resource, an icon plus title, or
 * literal text with a style. Fields it leaves unset keep -1 for resource ids and UNDEFINED for
 * style, and subclasses draw themselves in bindView.
 */
package com.dorrifen.banking.android.commons.ui.bottomsheet;

import android.view.View;

public abstract class BaseAdapterItem {
    public int titleResId = -1;
    public int iconResId = -1;
    public String text;
    public TextStyle textStyle = TextStyle.UNDEFINED;

    public BaseAdapterItem(int titleResId) {
        this.titleResId = titleResId;
    }

    public BaseAdapterItem(int iconResId, int titleResId) {
        this.iconResId = iconResId;
        this.titleResId = titleResId;
    }

    public BaseAdapterItem(String text, TextStyle textStyle) {
        this.text = text;
        this.textStyle = textStyle;
    }

    public abstract void bindView(View view);

    public enum TextStyle {
        PRIMARY_LINK,
        NORMAL,
        UNDEFINED
    }
}
