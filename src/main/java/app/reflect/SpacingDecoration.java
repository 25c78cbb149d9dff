/*
 * RecyclerView item decoration that sets fixed offsets on chosen sides of every item and leaves
 * the other sides as they were. A side holding -1 counts as unset and keeps the current outRect
 * value, so -1 itself can never be applied as an offset.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    /**
     * Each set bit in defaultsMask turns one side into -1: 1 is left, 2 top, 4 right, 8 bottom.
     * For example, (8, 5, 8, 5, 10) clears top and bottom, giving left 8 and right 8 with top and
     * bottom untouched.
     */
    public SpacingDecoration(int left, int top, int right, int bottom, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? -1 : left, (defaultsMask & 2) != 0 ? -1 : top, (defaultsMask & 4) != 0 ? -1 : right, (defaultsMask & 8) != 0 ? -1 : bottom);
    }

    private SpacingDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNull(outRect, "");
        Intrinsics.checkNotNull(view, "");
        Intrinsics.checkNotNull(parent, "");
        Intrinsics.checkNotNull(state, "");
        int current = outRect.left;
        int leftOffset = this.left;
        outRect.left = leftOffset != -1 ? leftOffset : current;
        current = outRect.top;
        int topOffset = this.top;
        outRect.top = topOffset != -1 ? topOffset : current;
        current = outRect.right;
        int rightOffset = this.right;
        outRect.right = rightOffset != -1 ? rightOffset : current;
        current = outRect.bottom;
        int bottomOffset = this.bottom;
        outRect.bottom = bottomOffset != -1 ? bottomOffset : current;
    }

    /**
     * Mask 15 sets all four bits, so every side is -1 and this decoration changes no offsets.
     */
    public SpacingDecoration() {
        this(0, 0, 0, 0, 15);
    }
}
