/*
 * Height and rotation animations for showing, hiding and flipping views. expand and collapse set
 * the view's layout height on every frame and request a layout each time, and rotateIcon spins a
 * view between 180 and 360 degrees.
 */
package app.reflect;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;

public final class ViewAnimations {
    public static void expand(final View view) {
        if (view != null) {
            view.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The target height is read before the height is forced to 0, so the view grows from
            // nothing up to its measured size.
            final int expectedHeight = view.getMeasuredHeight();
            view.getLayoutParams().height = 0;
            view.setVisibility(View.VISIBLE);
            Animation animation = new Animation() {
                @Override
                protected final void applyTransformation(float interpolatedTime, Transformation t) {
                    // The last frame restores WRAP_CONTENT, so the view follows later content
                    // changes instead of staying at a fixed pixel height.
                    view.getLayoutParams().height = interpolatedTime >= 1.0f ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (expectedHeight * interpolatedTime);
                    view.requestLayout();
                }

                @Override
                public final boolean willChangeBounds() {
                    return true;
                }
            };
            // The duration in milliseconds equals the height in dp, so taller views take longer;
            // for example, 300 px at density 2.0 gives 150 ms.
            animation.setDuration((long) ((int) (((float) expectedHeight) / view.getContext().getResources().getDisplayMetrics().density)));
            view.startAnimation(animation);
        }
    }

    public static void collapse(final View view) {
        if (view != null) {
            // Starts from the height measured in the last layout pass, so the view should have
            // been laid out before this is called.
            final int initialHeight = view.getMeasuredHeight();
            Animation animation = new Animation() {
                @Override
                protected final void applyTransformation(float interpolatedTime, Transformation t) {
                    if (interpolatedTime >= 1.0f) {
                        // On the last frame the view is hidden rather than left at height 0.
                        view.setVisibility(View.GONE);
                        return;
                    }
                    view.getLayoutParams().height = initialHeight - ((int) (((float) initialHeight) * interpolatedTime));
                    view.requestLayout();
                }

                @Override
                public final boolean willChangeBounds() {
                    return true;
                }
            };
            // Uses the same rule as expand: one millisecond per dp of starting height.
            animation.setDuration((long) ((int) (((float) initialHeight) / view.getContext().getResources().getDisplayMetrics().density)));
            view.startAnimation(animation);
        }
    }

    public static void rotateIcon(boolean isExpanded, View view) {
        Animation rotation;
        if (isExpanded) {
            // RELATIVE_TO_SELF with 0.5 rotates around the centre. setFillAfter
            // keeps the final angle.
            rotation = new RotateAnimation(360.0f, 180.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
            rotation = new RotateAnimation(180.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        }
        // Both directions take 300 ms. Expanded turns from 360 to 180 degrees, and collapsed turns
        // back from 180 to 360.
        rotation.setDuration(300);
        rotation.setFillAfter(true);
        view.startAnimation(rotation);
    }
}
