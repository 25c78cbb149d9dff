/*
 * Turns off swiping on demand: while pagingEnabled is false, both touch handlers return false
 * without calling ViewPager's, so drags neither change pages nor get taken from child views.
 */
package org.qualaro.bank.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class EnableSwipeViewPager extends ViewPager {

    private boolean pagingEnabled = true;

    public EnableSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.pagingEnabled) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (this.pagingEnabled) {
            return super.onInterceptTouchEvent(event);
        }
        return false;
    }

    /**
     * Applies from the next touch event; setCurrentItem still changes pages from code.
     */
    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
