/*
 * Static attribute-id arrays and default integer values for reading styled attributes.
 */
package app.reflect;

import org.qualaro.bank.R;

public final class ResIds
{
    public static final class Attr
    {
        public static int defaultAlpha;
        public static int defaultColor;
        public static int defaultDuration;
        /**
         * Each of these one-element arrays puts fontPath at index 0 of the TypedArray that
         * obtainStyledAttributes returns.
         */
        public static int[] iconAttrs = new int[]{R.attr.fontPath};
        public static int defaultLevel;
        public static int defaultMargin;
        public static int defaultPadding;
        public static int defaultStyle;
        /**
         * The TypedArray indices follow this order: 0 is colour, 1 is top offset, 2 is bottom
         * offset and 3 is opacity.
         */
        public static int[] shadowAttrs = new int[]{R.attr.lp_shadow_color, R.attr.lp_shadow_offset_top, R.attr.lp_shadow_offset_bottom, R.attr.lp_shadow_opacity};
        public static int[] textAttrs = new int[]{R.attr.fontPath};
        public static int[] tintAttrs = new int[]{R.attr.fontPath};

        static
        {
            defaultPadding = 0;
            defaultAlpha = 1;
            defaultDuration = 0;
            defaultMargin = 0;
            defaultColor = 0;
            defaultStyle = 2;
            defaultLevel = 3;
        }
    }
}
