/*
 * Converts pixel values to density-independent and scale-independent units by dividing them by the
 * display metrics of the given context.
 */
package app.reflect;

import android.content.Context;

/**
 * Density utils
 */
public final class DensityUtils {
    public static final DensityUtils INSTANCE;

    public static final float pxToDp(float $this$dpFromPx, Context context) {
        float density = context.getResources().getDisplayMetrics().density;

        // For example, 48 px at a density of 2.0 gives 24 dp.
        return $this$dpFromPx / density;
    }

    public static final float pxToSp(float $this$sp, Context context) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;

        return $this$sp / scaledDensity;
    }

    private DensityUtils() {
    }

    static {
        DensityUtils instance = new DensityUtils();
        INSTANCE = instance;
    }

}
