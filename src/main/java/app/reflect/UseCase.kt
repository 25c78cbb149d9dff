/*
 * Runs doWork in a GlobalScope coroutine with no connectivity check, then passes its CardResult to
 * onResult on the main dispatcher.
 */
package app.reflect

import kotlin.Unit

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

abstract class UseCase<out T: Any, in Params> {

    open lateinit var context: Context

    abstract suspend fun doWork(params: Params) : CardResult<T>

    fun execute(params: Params, onResult: (CardResult<T>) -> Unit = {}) {
        GlobalScope.async {
            doWork(params)
        }.run {
            GlobalScope.launch(Dispatchers.Main) {
                // If doWork throws, await rethrows inside this Main coroutine and onResult is
                // never called.
                val res = await()
                if (res != null) {
                    onResult(res)
                }
            }
        }
    }


}
