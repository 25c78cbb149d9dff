package app.reflect

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView

/**
 * A convenience class to append Fonts to widgets in this library
 */
object TextViewFontHelper {

    /**
     * @param view A TextView or EditText
     * @param context The context
     * @param attrs An AttributeSet object
     * @param attrIds An array of resource identifiers of the attributes to get information from
     */
    @JvmStatic
    fun applyFont(view: TextView, context: Context, attrs: AttributeSet?, attrIds: IntArray, defStyleAttr: Int) {
        // Only index 0 of attrIds is read, as the font name. The array is recycled even if reading
        // throws.
        val array = context.theme.obtainStyledAttributes(attrs, attrIds, defStyleAttr, 0)
        val fontName = try {
            array.getString(0)
        } finally {
            array.recycle()
        }

        // The layout editor preview and an empty font name keep the default font.
        if (!view.isInEditMode && !TextUtils.isEmpty(fontName)) {
            // Any failure to load the font leaves the current typeface unchanged.
            try {
                // A name containing a dot is treated as an asset path, such as "fonts/x.ttf". Any
                // other name is a system font family, and the view's current style is kept.
                val face: Typeface = if (!fontName!!.toLowerCase(LocaleUtils.getLocale(context)).contains(".", false)) {
                    //Create the typeface from system fonts
                    Typeface.create(fontName, view.typeface.style)
                } else {
                    //from asset
                    Typeface.createFromAsset(context.assets, fontName)
                }
                view.setTypeface(face, view.typeface.style)
            } catch (ignored: Exception) {
                //ignored
            }
        }
    }
}
