/*
 * Product screens set their title through setPageTitle: the title is always the our-products
 * string, and the given text goes in the action-bar subtitle.
 */
package org.telratro.morello.ui;

import org.qualaro.bank.R;
import org.qualaro.bank.base.BaseActionBarActivity;

public abstract class ProductsActivityBase extends BaseActionBarActivity {

    public final void setPageTitle(String title) {
        setTitle(R.string.our_products);
        setActionBarSubtitle(title);
    }
}
