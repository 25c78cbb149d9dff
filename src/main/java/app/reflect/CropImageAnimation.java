/*
 * Animates a crop view from one state to another. The crop window rectangle, the eight corner
 * values of the bounds and the nine values of the image matrix are each interpolated linearly
 * between a captured start and a caller-supplied end. captureStartState must run first and records
 * the start values, and the caller fills endRect, endCorners and endValues before the animation
 * starts. Each frame pushes the interpolated values into the overlay and the image view and
 * redraws both, and the end of the run detaches the animation from the image view.
 */
package app.reflect;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import com.dorrifen.banking.commons.CommonsRegistry;

import org.qualaro.bank.profile.cropper.CropOverlayView;

public final class CropImageAnimation extends Animation implements Animation.AnimationListener {
    private static final String TAG = "CropImageAnimation";
    /**
     * Sizes 8 and 9 match the copy length in captureStartState and the nine entries of an
     * android.graphics.Matrix.
     */
    public final float[] endCorners = new float[8];
    public final float[] endValues = new float[9];
    public final CropOverlayView cropOverlay;
    private final float[] startCorners = new float[8];
    private final RectF startRect = new RectF();
    public final RectF endRect = new RectF();
    private final float[] startValues = new float[9];
    private final RectF currentRect = new RectF();
    private final float[] currentCorners = new float[8];
    private final float[] currentValues = new float[9];
    private final ImageView imageView;

    public CropImageAnimation(ImageView imageView, CropOverlayView cropOverlayView) {
        this.imageView = imageView;
        this.cropOverlay = cropOverlayView;
        // The duration is 300 ms. fillAfter keeps the last frame's transformation after the run
        // ends, and the accelerate-decelerate curve shapes interpolatedTime.
        this.setDuration(300L);
        this.setFillAfter(true);
        this.setInterpolator(new AccelerateDecelerateInterpolator());
        this.setAnimationListener(this);
    }

    public final void captureStartState(float[] fArr, Matrix matrix) {
        // reset clears the previous run so the same instance can be started again.
        this.reset();
        // Exactly eight floats are copied, so an fArr shorter than 8 makes arraycopy throw an
        // IndexOutOfBoundsException.
        System.arraycopy(fArr, 0, this.startCorners, 0, 8);
        RectF rectF = this.startRect;
        CropWindowState windowState = this.cropOverlay.windowState;
        // The window state's rect is refreshed from its edges first, so the captured start
        // rectangle matches the current edges.
        windowState.rect.set(windowState.edges);
        rectF.set(windowState.rect);
        matrix.getValues(this.startValues);
    }

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation transform) {
        // Linear interpolation between start and end: with start left 10, end left 50 and
        // interpolatedTime 0.5, the current left is 10 + 40 * 0.5 = 30. Time 0 shows the start
        // state and time 1 the end state.
        this.currentRect.left = this.startRect.left + (this.endRect.left - this.startRect.left) * interpolatedTime;
        this.currentRect.top = this.startRect.top + (this.endRect.top - this.startRect.top) * interpolatedTime;
        this.currentRect.right = this.startRect.right + (this.endRect.right - this.startRect.right) * interpolatedTime;
        this.currentRect.bottom = this.startRect.bottom + (this.endRect.bottom - this.startRect.bottom) * interpolatedTime;
        this.cropOverlay.setCropWindowRect(this.currentRect);

        int i;
        for (i = 0; i < this.currentCorners.length; ++i) {
            this.currentCorners[i] = this.startCorners[i] + (this.endCorners[i] - this.startCorners[i]) * interpolatedTime;
        }

        // The interpolated corners are applied together with the image view's current width and
        // height.
        this.cropOverlay.setBounds(this.currentCorners, this.imageView.getWidth(), this.imageView.getHeight());

        for (i = 0; i < this.currentValues.length; ++i) {
            this.currentValues[i] = this.startValues[i] + (this.endValues[i] - this.startValues[i]) * interpolatedTime;
        }

        // The view's matrix is filled with the interpolated values and set back on the view, and
        // then both views are invalidated so the frame is drawn.
        Matrix matrix = this.imageView.getImageMatrix();
        matrix.setValues(this.currentValues);
        this.imageView.setImageMatrix(matrix);
        this.imageView.invalidate();
        this.cropOverlay.invalidate();
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        if (AppLogger.logger == null) {
            // The logger is looked up from the registry only while the shared static field is
            // still empty.
            AppLogger.logger = CommonsRegistry.INSTANCE.lookup(LogService.class);
        }
        AppLogger.logger.info(TAG, "onAnimationStart()");
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Clearing the animation detaches it from the image view once it completes.
        this.imageView.clearAnimation();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        if (AppLogger.logger == null) {
            AppLogger.logger = CommonsRegistry.INSTANCE.lookup(LogService.class);
        }
        AppLogger.logger.info(TAG, "onAnimationRepeat()");
    }
}
