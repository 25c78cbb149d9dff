/*
 * CoordinatorLayout behavior that moves a RecyclerView up by a Snackbar's visible height and gives
 * the sticky header of a StickyHeadersLinearLayoutManager the opposite shift.
 */
package com.evdedex.infra.messaging_ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.evdedex.infra.ui.view.sticky.StickyHeadersLinearLayoutManager;

public class StickyHeadersBehavior extends CoordinatorLayout.Behavior<View> {
    public StickyHeadersBehavior( Context context, AttributeSet attrs ) {
        super( context, attrs );
    }

    @Override
    public final boolean e( View parent, View child ) {
        return child instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public final boolean onDependentViewChanged( CoordinatorLayout parent, View child, View dependency ) {
        // The offset is translationY minus height, capped at 0: a 120 px Snackbar at translationY
        // 0 gives -120, and one slid down by 120 gives 0.
        updateStickyHeaderOffset( child, Math.min( 0.0F, dependency.getTranslationY() - dependency.getHeight() ) );
        return true;
    }

    @Override
    public final void onDependentViewRemoved( CoordinatorLayout parent, View child, View dependency ) {
        super.onDependentViewRemoved( parent, child, dependency );
        // Uses layout bounds, not translation: when the child's bottom is at or above the parent's
        // bottom, the offset is 0.
        updateStickyHeaderOffset( child, Math.min( 0, parent.getBottom() - child.getBottom() ) );
    }

    private static void updateStickyHeaderOffset( View view, float offset ) {
        // The child must be a RecyclerView or the cast throws.
        RecyclerView recyclerView = (RecyclerView) view;
        RecyclerView.LayoutManager mAdapter = recyclerView.mLayout;
        recyclerView.setTranslationY( offset );
        if (mAdapter instanceof StickyHeadersLinearLayoutManager) {
            StickyHeadersLinearLayoutManager mLayout = (StickyHeadersLinearLayoutManager) mAdapter;
            // The header gets the negated offset, and its view is laid out again when one is
            // showing.
            mLayout.headerTranslationY = -offset;
            View mCurrentStickyView = mLayout.currentStickyView;
            if (mCurrentStickyView != null) {
                mCurrentStickyView.requestLayout();
            }
        }
    }
}
