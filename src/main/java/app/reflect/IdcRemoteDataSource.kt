/*
 * Turns the card token and card details network calls into blocking CardResult values. Each fetch
 * hands executeRequest a block that starts the service call as a GlobalScope.async job on the
 * serial dispatcher and stores it in a RequestContext. executeRequest then waits on that job with
 * runBlocking and maps the response, or any exception, to success data or a ServerError.
 */
package app.reflect

import com.dorrifen.banking.android.commons.uplift.network.model.Request
import com.dorrifen.banking.android.idc.sbg.model.CardDetailsData
import com.dorrifen.banking.android.idc.sbg.model.CardTokenData
import com.dorrifen.banking.android.idc.sbg.network.response.IDCError
import com.dorrifen.banking.android.idc.sbg.network.response.IDCWebResponse
import com.dorrifen.banking.uplift.handlers.ExecutorDispatcher
import com.dorrifen.banking.uplift.model.BaseApiResponse
import com.dorrifen.banking.uplift.model.ErrorResultV2
import com.dorrifen.banking.uplift.model.NetworkResponse
import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

class IdcRemoteDataSource @Inject constructor(
    service: CardNetworkClient
) : CardRepository<CardTokenData?, CardDetailsData?> {

    private val service: CardNetworkClient = service


    override fun fetchCardToken(request: Request): CardResult<CardTokenData?> {
        // async starts the job at once, and the calling thread then blocks inside executeRequest
        // until the job completes.
        return executeRequest<IDCWebResponse<CardTokenData, ErrorResultV2<IDCError>>, CardTokenData>(ExecutorDispatcher.SERIAL.get()) { requestContext ->
            requestContext.job = GlobalScope.async(ExecutorDispatcher.SERIAL.get()) { service.cardTokenRequest(request) }
        }
    }

    override fun fetchCardDetails(request: Request): CardResult<CardDetailsData?> {
        return executeRequest<IDCWebResponse<CardDetailsData, ErrorResultV2<IDCError>>, CardDetailsData>(ExecutorDispatcher.SERIAL.get()) { requestContext ->
            val job = GlobalScope.async(ExecutorDispatcher.SERIAL.get()) { service.cardDetailsRequest(request) }
            requestContext.job = job
        }
    }

}

/** Holds the request job that executeRequest's block starts. */
class RequestContext<R : Any> {
    var job: Deferred<NetworkResponse<R>>? = null
}

/**
 * Starts the request through block and waits for it (callers run on a use case's background
 * thread): the answer's data, or a ServerError with the answer's error or the exception.
 */
fun <R : BaseApiResponse<T, *>, T> executeRequest(dispatcher: CoroutineDispatcher, block: (RequestContext<R>) -> Unit): CardResult<T> {
    val context = RequestContext<R>()
    block(context)
    return try {
        // A block that never sets job makes the !! throw, and the catch turns that into a
        // ServerError carrying the exception, like any failure of the request itself.
        val response = runBlocking { context.job!!.await() }
        val data = response.result?.retrieveData()
        // A successful response with null data still becomes an error, built from the answer's
        // error if there is one; the last ServerError argument is always 0 here.
        if (response.isSuccessful && data != null) CardResult.success(data)
        else CardResult.error(AuthResult.ServerError(response.result?.retrieveError(), null, 0))
    } catch (e: Exception) {
        CardResult.error(AuthResult.ServerError(null, e, 0))
    }
}
