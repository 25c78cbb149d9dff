/*
 * Switches the onboarding pager's paging on only while a step-advance animation runs. The activity
 * attaches this listener to its fake-drag animator, so paging is enabled at the start and disabled
 * again at the end, and users never swipe.
 */
package org.qualaro.bank.onboarding.activity;

import android.animation.Animator;

import app.reflect.SimpleAnimatorListener;

import org.qualaro.bank.ui.view.EnableSwipeViewPager;

public final class PagerAnimatorListener extends SimpleAnimatorListener {
    private OnBoardingActivity activity;

    PagerAnimatorListener(OnBoardingActivity onBoardingActivity) {
        this.activity = onBoardingActivity;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        EnableSwipeViewPager pager = OnBoardingActivity.getPager(this.activity);
        pager.setPagingEnabled(true);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        EnableSwipeViewPager pager = OnBoardingActivity.getPager(this.activity);
        pager.setPagingEnabled(false);
    }
}
