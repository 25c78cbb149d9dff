/*
 * Removes the given listener from its provider whenever called, whatever cause is passed.
 */
package app.reflect

import kotlin.Unit

class ListenerRemover(
    private val target: ContextProvider,
    private val listener: ContextBlockResumer
) : Callback3<Throwable?, Unit> {

    override fun invoke(
        cause: Throwable?
    ) {
        target.removeContextListener(listener)
    }
}
