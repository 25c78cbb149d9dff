/*
 * Runs a subclass's blocking run on a background coroutine only while a connected network is
 * present, and delivers its CardResult to onResult on the main dispatcher. With no connection it
 * reports a Cancelled error synchronously on the caller's thread instead. Callers must assign
 * application before execute.
 */
package app.reflect

import kotlin.Unit

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

abstract class NetworkUseCase<T: Any, in Params> {

    lateinit var application: Context

    abstract fun run(params: Params) : CardResult<T>

    fun execute(params: Params, onResult: (CardResult<T>) -> Unit = {})  {

        // application must be assigned before execute is called, or the lateinit access throws.
        val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo

        if (activeNetwork != null && activeNetwork.isConnected) {
            // async uses the default dispatcher, so run executes off the main thread, and the Main
            // coroutine that awaits it calls onResult on the main thread.
            GlobalScope.async {
                run(params)
            }.run {
                GlobalScope.launch(Dispatchers.Main) {
                    val res = await()
                    if (res != null) {
                        onResult(res)
                    }
                }
            }
        } else {
            // Built and delivered at once, with no coroutine involved, and the listener may see it
            // before execute returns.
            val result: CardResult<T> = CardResult.error(AuthResult.Cancelled.INSTANCE)
            onResult(result)
            // notifies the listener the caller may have set in onResult
            result.observer?.onResult(result.result)
        }
    }
}
