/*
 * Handles view-builder callbacks for structured content: setWidthPercent sets the held layout's
 * constraint percent width and then asks for a new layout.
 */
package app.reflect

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout

class StructuredContentHandler(
    private val context: Context,
    private val contentListener: ViewBuilderOptions?,
    private val contentBinder: ContentBinder?,
    private val tracker: ElementCallback?
) : ViewBuilderListener {

    private var contentController: ContentController? = null
    /**
     * While this is null, setWidthPercent only logs.
     */
    private var contentLayout: ConstraintLayout? = null
    /**
     * contentLayout must be set and carry ConstraintLayout.LayoutParams. Otherwise no width
     * is applied.
     */
    override fun setWidthPercent(percentWidth: Float) {
        ErrorLogger.d(TAG, "Setting up percent width of structured content container")
        (contentLayout?.layoutParams as? ConstraintLayout.LayoutParams)?.matchConstraintPercentWidth =
            percentWidth
        // Needed so the new percentage is applied on the next layout pass.
        contentLayout?.requestLayout()
    }

    companion object {
        private const val TAG = "StructuredContentHandler"
    }

}
