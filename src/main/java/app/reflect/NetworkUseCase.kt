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

    lateinit var context: Context

    abstract suspend fun run(params: Params) : CardResult<T>

    operator fun invoke(params: Params, onResult: (CardResult<T>) -> Unit = {})  {

        // context must be assigned before invoke is called, or the lateinit access throws.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo

        // Without a connected network, run is skipped. onResult is then called on the caller's
        // thread with a cancelled error.
        if (activeNetwork != null && activeNetwork.isConnected) {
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
            val result: CardResult<T> = CardResult.error(error = AuthResult.Cancelled)
            onResult(result)
            // updates the result's state, notifying its listener
            result.state = result.toState()
        }
    }
}
