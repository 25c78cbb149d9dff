/*
 * Draws an indeterminate progress indicator: one rounded rectangle slides from just off the left
 * edge to just off the right edge, then repeats. Its width is a fixed share of the view's width. A
 * ValueAnimator produces a fraction from 0 to 1, and its update listener stores that fraction and
 * recomputes the drawable's bounds in updateBounds, while onDraw paints the drawable. The
 * animation runs while the view is visible and is cancelled when the view is hidden or detached.
 * currentFraction is kept, so a later start resumes at the same point. Colour, corner radius,
 * trail ratio and duration come from styled attributes.
 */
package com.evdedex.infra.ui.view.ui.progress;

import kotlin.jvm.internal.Intrinsics;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import app.reflect.ResIds;
import app.reflect.RoundRectDrawable;

public final class LPProgressBar extends View {

    private final ValueAnimator animator;

    /**
     * Last animated fraction, from 0 to 1; kept across stops so setVisibility can resume from it,
     * and reused by onMeasure to place the rectangle.
     */
    private float currentFraction;

    /**
     * Width of the moving rectangle as a share of the view width; 0.5 makes it half as wide as the
     * view.
     */
    private float trailRatio = 0.5f;

    private final RoundRectDrawable progressDrawable = new RoundRectDrawable();

    static {
        new Companion((byte) 0);
    }

    public LPProgressBar(Context context) {
        // The last int is a bit mask for the delegating constructor: 14 sets bits 2 and 4, so the
        // attribute set becomes null and the style attribute becomes 0.
        this(context, null, 0, 14, (byte) 0);
    }

    public LPProgressBar(Context context, AttributeSet attributeSet) {
        // 12 sets only bit 4, so the attribute set is kept and the style attribute becomes 0.
        this(context, attributeSet, 0, 12, (byte) 0);
    }

    public LPProgressBar(Context context, AttributeSet attributeSet, int i) {
        // 8 sets neither bit 2 nor bit 4, so both arguments pass through unchanged.
        this(context, attributeSet, i, 8, (byte) 0);
    }

    private LPProgressBar(Context context, AttributeSet attributeSet, int i, int i2, byte marker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i, 0);
    }

    private LPProgressBar(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, 0);
        Intrinsics.checkNotNullParameter(context, "");
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0, 1);
        // Repeats without end in restart mode, so each cycle jumps from the right edge back to the
        // left.
        ofFloat.setRepeatCount(-1);
        ofFloat.setRepeatMode(1);
        Intrinsics.checkNotNullExpressionValue(ofFloat, "");
        animator = ofFloat;
        // Indices read below: 0 is the duration in milliseconds (default 1250), 1 the colour, 2
        // the corner radius (default 0) and 3 the trail ratio (default 0.5).
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ResIds.Attr.shadowAttrs, i, 0);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "");
        int defaultAlpha = ResIds.Attr.defaultAlpha;
        int color = obtainStyledAttributes.getColor(1, -16776961);
        Intrinsics.checkNotNullParameter(progressDrawable, "");
        progressDrawable.paint.setColor(color);
        int defaultStyle = ResIds.Attr.defaultStyle;
        progressDrawable.cornerRadius = obtainStyledAttributes.getDimension(2, 0.0f);
        progressDrawable.invalidateSelf();
        int defaultLevel = ResIds.Attr.defaultLevel;
        trailRatio = obtainStyledAttributes.getFloat(3, 0.5f);
        int defaultMargin = ResIds.Attr.defaultMargin;
        animator.setDuration(obtainStyledAttributes.getInt(0, 1250));
        obtainStyledAttributes.recycle();
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The callback lets invalidations from the drawable, including bounds changes, reach this
        // view, and verifyDrawable must accept the drawable for them to cause a redraw.
        progressDrawable.setCallback(this);
    }

    @Override
    protected final void onMeasure(int i, int i2) {
        int mode = MeasureSpec.getMode(i);
        int size = MeasureSpec.getSize(i);
        int mode2 = MeasureSpec.getMode(i2);
        int size2 = MeasureSpec.getSize(i2);
        // AT_MOST gives the suggested minimum capped at the offered size, EXACTLY takes the
        // offered size, and UNSPECIFIED falls back to the suggested minimum.
        if (mode != MeasureSpec.AT_MOST) {
            i = mode != MeasureSpec.EXACTLY ? getSuggestedMinimumWidth() : size;
        } else {
            int suggestedMinimumWidth = getSuggestedMinimumWidth();
            i = suggestedMinimumWidth > size ? size : suggestedMinimumWidth;
        }
        if (mode2 != MeasureSpec.AT_MOST) {
            size2 = mode2 != MeasureSpec.EXACTLY ? getSuggestedMinimumHeight() : size2;
        } else {
            mode = getSuggestedMinimumHeight();
            if (mode <= size2) {
                size2 = mode;
            }
        }
        setMeasuredDimension(i, size2);
        // Bounds are recomputed here too, so the rectangle fits a new size even while the
        // animation is stopped.
        updateBounds(progressDrawable, currentFraction, i, size2);
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "");
        super.onDraw(canvas);
        progressDrawable.draw(canvas);
    }

    @Override
    protected final void onDetachedFromWindow() {
        // The callback is cleared before stopping, so a detached view no longer receives the
        // drawable's invalidations.
        progressDrawable.setCallback(null);
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected final boolean verifyDrawable(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "");
        return super.verifyDrawable(drawable) || Intrinsics.areEqual(drawable, this.progressDrawable);
    }

    @Override
    public final void setVisibility(int i) {
        super.setVisibility(i);
        // Any value other than VISIBLE (0), such as INVISIBLE or GONE, cancels the animation.
        if (i != 0) {
            stopAnimation();
            return;
        }
        ValueAnimator valueAnimator = animator;
        ValueAnimator valueAnimator2;
        // Starts only when the animator is neither started nor running, so repeated VISIBLE calls
        // neither add a second listener nor restart the cycle.
        if (!valueAnimator.isStarted()) {
            if (valueAnimator.isRunning()) {
                valueAnimator2 = null;
            } else {
                valueAnimator2 = valueAnimator;
            }
        } else {
            valueAnimator2 = null;
        }
        if (valueAnimator2 != null) {
            // Resuming at the stored fraction continues the sweep where the last stop left it,
            // instead of at the left edge.
            valueAnimator2.setCurrentFraction(currentFraction);

            LPProgressBar lPProgressBar = this;
            valueAnimator2.addUpdateListener(animation -> {
                Intrinsics.checkNotNullParameter(lPProgressBar, "");
                Intrinsics.checkNotNullParameter(animation, "");
                Object animatedValue = animation.getAnimatedValue();
                // A value that is not a Float falls back to 0, which puts the rectangle just off
                // the left edge.
                lPProgressBar.currentFraction = animatedValue instanceof Float ? (Float) animatedValue : 0.0F;
                lPProgressBar.updateBounds(lPProgressBar.progressDrawable, lPProgressBar.currentFraction, lPProgressBar.getMeasuredWidth(), lPProgressBar.getMeasuredHeight());
            });
            valueAnimator2.start();
        }
    }

    @Override
    protected final int getSuggestedMinimumHeight() {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "");
        // Unit 1 is dips, so the minimum height is 4 dp, for example 8 px at density 2, truncated
        // by the cast.
        return (int)TypedValue.applyDimension(1, 4.0F, context.getResources().getDisplayMetrics());
    }

    private final void stopAnimation() {
        ValueAnimator valueAnimator = animator;
        // Listeners are removed on every stop, because setVisibility adds a fresh one on each
        // start.
        valueAnimator.removeAllUpdateListeners();
        ValueAnimator valueAnimator2;
        if (!valueAnimator.isStarted()) {
            if (valueAnimator.isRunning()) {
                valueAnimator2 = valueAnimator;
            } else {
                valueAnimator2 = null;
            }
        } else {
            valueAnimator2 = valueAnimator;
        }

        if (valueAnimator2 != null) {
            valueAnimator2.cancel();
        }

    }

    private final void updateBounds(RoundRectDrawable roundRectDrawable, float f, int i, int i2) {
        float f2 = i;
        float f3 = f2 * this.trailRatio;
        // The left edge travels across the view width plus the rectangle width, so the rectangle
        // enters and leaves fully hidden. With width 200 and ratio 0.5 the rectangle is 100 wide:
        // fraction 0 gives -100 to 0, 0.5 gives 50 to 150, and 1 gives 200 to 300.
        float f4 = f * (f2 + f3) - f3;
        roundRectDrawable.setBounds((int)f4, 0, (int)(f3 + f4), i2);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
