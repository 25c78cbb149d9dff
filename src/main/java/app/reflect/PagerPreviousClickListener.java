/*
 * Moves the pager one page back with smooth scrolling, wrapping from the first page to the last;
 * with no adapter set the click is ignored.
 */
package app.reflect;

import android.view.View;

import com.evdedex.lp_structured_content.ui.viewpager.CustomViewPager;

public final class PagerPreviousClickListener implements View.OnClickListener {
    private CustomViewPager pager;

    @Override
    public final void onClick(View view) {
        CustomViewPager pager = this.pager;
        if (pager.getAdapter() != null) {
            int count = pager.getAdapter().getCount();
            int i = pager.getCurrentItem();
            // For example with 5 pages, item 3 goes to 2 and item 0 wraps to 4.
            if (i > 0) {
                pager.setCurrentItem(i - 1, true);
            } else {
                pager.setCurrentItem(count - 1, true);
            }
        }
    }

    public PagerPreviousClickListener(CustomViewPager customViewPager) {
        this.pager = customViewPager;
    }
}
