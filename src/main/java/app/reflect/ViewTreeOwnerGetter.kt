/*
 * Reads the back-pressed dispatcher owner kept in a view's tag, giving null when the tag is absent
 * or another type.
 */
package app.reflect

import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import org.qualaro.bank.R

internal object ViewTreeOwnerGetter : Callback3<View, OnBackPressedDispatcherOwner?> {

    override fun invoke(view: View) = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner) as? OnBackPressedDispatcherOwner
}
