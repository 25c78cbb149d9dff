/*
 * A Drawable that fills its bounds with a rounded rectangle, using a public Paint and corner
 * radius that callers set directly. Changing either field does not trigger a redraw by itself.
 */
package app.reflect;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RoundRectDrawable extends Drawable {
    private final RectF rect = new RectF();

    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the curved corners.
     */
    public Paint paint = new Paint(1);
    public float cornerRadius;

    @Override
    protected final void onBoundsChange(Rect bounds) {
        // The bounds are copied into the RectF once here, so draw does not convert them on each
        // frame.
        rect.set(bounds);
        invalidateSelf();
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }

    @Override
    public final void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, because the rounded corners leave pixels uncovered.
        return -3;
    }
}
