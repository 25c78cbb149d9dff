/*
 * Lists the app's tabs, pairing each with a title string resource, an icon drawable and the
 * BaseTabFragment subclass that renders it. Declaration order fixes the ordinal order.
 */
package org.qualaro.bank.launch.ui.fragment;

import org.qualaro.bank.R;

public enum TabItem {
    HOME(R.string.home, R.drawable.ic_home, HomeFragment.class),
    CONTACT_US(R.string.contact_us, R.drawable.ic_contact_us, ContactUsFragment.class),
    PRODUCTS(R.string.products, R.drawable.ic_products, ProductsFragment.class),
    SELF_SERVE(R.string.self_serve, R.drawable.ic_self_serve, SelfServeFragment.class),
    MORE(R.string.more, R.drawable.ic_more_horiz, MoreFragment.class);

    /**
     * Stored as a class rather than an instance, so callers create the fragment themselves.
     */
    private final Class<? extends BaseTabFragment> tabFragment;
    private final int tabIcon;
    private final int tabTitle;

    public final int getTabTitle() {
        return tabTitle;
    }

    public final int getTabIcon() {
        return tabIcon;
    }

    public final Class<? extends BaseTabFragment> getTabFragment() {
        return tabFragment;
    }

    /**
     * The arguments are title first, then icon, then fragment class, matching each constant's
     * declaration.
     */
    TabItem(int title, int iconId, Class<? extends BaseTabFragment> fragment) {
        this.tabTitle = title;
        this.tabIcon = iconId;
        this.tabFragment = fragment;
    }
}
