/*
 * Fetches a card token and card details through CardRequestClient, each wrapped in a CardResult.
 * Both methods follow the same path: buildResult runs on the serial executor, its block assigns
 * job a task on that same serial dispatcher, and that task calls getNetworkResponse with the
 * request and a type reference.
 */
package app.reflect

import com.dorrifen.banking.android.commons.uplift.network.model.Request
import com.dorrifen.banking.android.idc.wlive.model.CardDetailsData
import com.dorrifen.banking.android.idc.wlive.model.CardTokenData
import com.dorrifen.banking.uplift.handlers.ExecutorDispatcher
import javax.inject.Inject

class CardDataRepository @Inject constructor(
    cardClient: CardRequestClient
) : CardRepository<CardTokenData, CardDetailsData> {
    /**
     * The client both request methods send through, given at construction.
     */
    private val cardClient: CardRequestClient = cardClient

    override fun requestCardToken(request: Request): CardResult<CardTokenData> = buildResult(
        dispatcher = ExecutorDispatcher.SERIAL.get()) {
        job = Coroutines.task(dispatcher = ExecutorDispatcher.SERIAL.get()) {
            // Only the type reference differs between the two methods; both pass null, a first
            // array holding only 200 and an empty second array.
            cardClient.getNetworkResponse(request, CardTokenTypeReference(), null, intArrayOf(200), intArrayOf())
        }
    }

    override fun requestCardDetails(request: Request): CardResult<CardDetailsData> = buildResult(
        dispatcher = ExecutorDispatcher.SERIAL.get()) {
        job = Coroutines.task(dispatcher = ExecutorDispatcher.SERIAL.get()) {
            cardClient.getNetworkResponse(request, CardDetailsTypeReference(), null, intArrayOf(200), intArrayOf()
            )
        }
    }
}
