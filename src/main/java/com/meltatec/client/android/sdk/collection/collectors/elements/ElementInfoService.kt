package com.meltatec.client.android.sdk.collection.collectors.elements

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

internal class ElementInfoService {

    /**
     * Converts a view to a unique string recording elements of the view containing the view.
     *
     * @see truncateHierarchyPath
     * @see buildViewHierarchyPath
     * @see getViewId
     * @see getFragmentsPath
     */
    fun toUnique(view: View): String {
        // Only TextView instances get a key.
        if (view !is TextView) {
            return ""
        }

        val activityName = view.context?.let { ctx -> ctx.javaClass.simpleName.substringBefore('$') } ?: "UnknownActivity"
        val fragmentsPath = getFragmentsPath(view)
        val truncatedHierarchy = truncateHierarchyPath(buildViewHierarchyPath(view))
        val viewClassName = view.javaClass.simpleName.substringBefore('$')
        val viewId = getViewId(view)

        // An empty fragment path is dropped so it adds no separator.
        return listOf(
                activityName,
                if (fragmentsPath.isNotEmpty()) fragmentsPath else null,
                truncatedHierarchy,
                viewClassName,
                viewId
        ).filterNotNull().joinToString(separator = "_")
    }

    /**
     * Returns a hierarchy of fragments leading to the specified view. The returned value is stringified down to fragment's class name.
     * The result may be an empty string when no fragment is found for the view.
     *
     * @param view a [View] from which the traversal starts.
     */
    private fun getFragmentsPath(view: View): String {
        val fragment: Fragment? = try {
            FragmentManager.findFragment<Fragment>(view)
        } catch (e: IllegalStateException) {
            // findFragment throws IllegalStateException when no fragment owns the view.
            null
        }

        // A null start gives an empty sequence, so a view outside any fragment yields "". The
        // chain stops at the first null parentFragment.
        return fragment
                .let { fragment -> generateSequence(fragment) { it.parentFragment } }
                .joinToString(separator = " > ") { fragment ->
                    fragment.javaClass.simpleName.substringBefore('$')
                }
    }

    private fun buildViewHierarchyPath(view: View): String {
        // walks up to the root, then lists the views root first
        val viewHierarchy = generateSequence(view) { it.parent as? View }
                .map { currentView ->
                    val indexInParent = (currentView.parent as? ViewGroup)?.indexOfChild(currentView) ?: -1
                    // A view without a ViewGroup parent, such as the root, gets no index, e.g.
                    // "FrameLayout_LinearLayout0_TextView2".
                    val index = if (indexInParent != -1) indexInParent else ""
                    "${currentView.javaClass.simpleName.substringBefore('$')}${index}"
                }
                .toList()
                .asReversed()

        return viewHierarchy.joinToString(separator = "_")
    }

    private fun truncateHierarchyPath(path: String): String {
        for (listElementIdentifier in listOf("RecyclerView", "ListView")) {
            if (path.contains(listElementIdentifier)) {
                // Everything after the first list name is cut, including the list's own index, so
                // rows at different positions share one path, e.g.
                // "FrameLayout0_RecyclerView1_LinearLayout3_TextView0" becomes
                // "FrameLayout0_RecyclerView".
                return path.substringBefore(listElementIdentifier) + listElementIdentifier
            }
        }

        return path
    }

    private fun getViewId(view: View): String {
        return if (view.id != View.NO_ID) {
            try {
                // returns i.e: "<package>:id/<name>"
                view.resources.getResourceName(view.id)
            } catch (e: Exception) {
                "unknown_id"
            }
        } else {
            ""
        }
    }
}
