/*
 * Slides the notifications screen's manage button off the bottom edge while the list scrolls down,
 * and back to its resting place on any other scroll callback, each time with a 300 ms
 * fast-out-slow-in animation. It reads the button and the stored inset through the fragment's
 * static getters, so it only works once the fragment's view has been created.
 */
package org.qualaro.bank.notification.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public final class FabScrollListener extends RecyclerView.OnScrollListener {
    private NotificationsHistoryFragment fragment;

    FabScrollListener(NotificationsHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // A positive dy means the list moved toward later items; a zero or negative dy falls to
        // the else branch and brings the button back.
        if (dy > 0) {
            final View fabView = NotificationsHistoryFragment.getManageButton(fragment);
            assert fabView != null;
            // Target offset is button height plus fabInset, e.g. a 56 px button with fabInset -48
            // gives 56 + (-48) = 8 px.
            fabView.animate()
                    .translationY((float) NotificationsHistoryFragment.getManageButton(fragment).getHeight()
                            + NotificationsHistoryFragment.getFabInset(fragment))
                    .setInterpolator(new FastOutSlowInInterpolator())
                    .setDuration(300)
                    .start();
        } else {
            final View fabView = NotificationsHistoryFragment.getManageButton(fragment);
            assert fabView != null;
            fabView.animate()
                    .translationY(0)
                    .setInterpolator(new FastOutSlowInInterpolator())
                    .setDuration(300)
                    .start();
        }
    }
}
