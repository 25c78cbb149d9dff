/*
 * Returns a view's parent, or null when that parent isn't a View.
 */
package app.reflect

import android.view.View

internal object ParentViewGetter : (View) -> View? {

    override fun invoke(view: View) = view.parent as? View?
}
