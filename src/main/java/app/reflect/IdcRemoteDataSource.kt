package app.reflect

import com.dorrifen.banking.android.commons.uplift.network.model.Request
import com.dorrifen.banking.android.idc.sbg.model.CardDetailsData
import com.dorrifen.banking.android.idc.sbg.model.CardTokenData
import com.dorrifen.banking.android.idc.sbg.network.response.IDCError
import com.dorrifen.banking.android.idc.sbg.network.response.IDCWebResponse
import com.dorrifen.banking.uplift.handlers.ExecutorDispatcher
import com.dorrifen.banking.uplift.model.ErrorResultV2
import javax.inject.Inject

/**
 * Adapts the network client to CardRepository; each method hands exactly one client request to
 * executeRequest.
 */
class IdcRemoteDataSource @Inject constructor(
    service: CardNetworkClient
) : CardRepository<CardTokenData?, CardDetailsData?> {

    private val service: CardNetworkClient = service


    override fun fetchCardToken(request: Request): CardResult<CardTokenData?> {
        // executeRequest and the client request share the same SERIAL dispatcher.
        return executeRequest<IDCWebResponse<CardTokenData?, ErrorResultV2<IDCError?>?>, CardTokenData?>(ExecutorDispatcher.SERIAL.get()) { requestContext ->
            requestContext.job = service.requestCardToken(request, ExecutorDispatcher.SERIAL.get())
        }
    }

    override fun fetchCardDetails(request: Request): CardResult<CardDetailsData?> {
        return executeRequest<IDCWebResponse<CardDetailsData?, ErrorResultV2<IDCError?>?>, CardDetailsData?>(ExecutorDispatcher.SERIAL.get()) { requestContext ->
            val job = service.requestCardDetails(request, ExecutorDispatcher.SERIAL.get())
            // The job is kept on the context that executeRequest passes in, as the token request
            // does.
            requestContext.job = job
        }
    }

}
