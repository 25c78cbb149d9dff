/*
 * Fetches a card's details in up to two stages, where run returns a CardResult at once and
 * asynchronous callbacks later set its result to Either.Right data or Either.Left failure and
 * notify its observer. When the data source holds no token, run first requests a card token,
 * processes it if it carries an issuer certificate, and then requests the details; otherwise it
 * goes straight to the details. The state string picks the step the next run starts with and
 * returns to card_token after each published outcome.
 */
package app.reflect

import com.dorrifen.banking.android.idc.sbg.model.CardDetailsData
import com.dorrifen.banking.android.idc.sbg.model.CardTokenData
import com.dorrifen.banking.android.idc.sbg.resources.IDCResponseAction
import app.reflect.AuthResult as Failure
import com.dorrifen.banking.uplift.handlers.Status
import javax.inject.Inject

class CardDetailsUseCase @Inject constructor(
    dependencies: DataSourceHolder?,
    requestConfig: ServiceMarker,
    tokenRequestChannel: TokenMapper<CardTokenData>?,
    cardDetailsChannel: CardDetailsChannel<CardDetailsData>?,
    generateTokenChannel: ProcessCardTokenUseCase<Boolean, CardTokenData>?,
    getCardDetailsChannel: DetailsSubmitChannel<CardDetailsData, CardDetailsData>?,
) : NetworkUseCase<CardDetailsData, CardDetailsUseCase.Params>() {
    private val dependencies: DataSourceHolder? = dependencies
    private var cardTokenRequest: SbgIdcTokenRequest? = null

    // Either "card_token" or "card_details": the step the next execute call starts with
    private var state: String = "card_token"
    /**
     * Replaced on every run; callbacks write into whatever object this field holds when they fire,
     * so an outcome lands in the instance returned by the latest run.
     */
    private var result: CardResult<CardDetailsData> =
        CardResult()
    private var cardDetailsRequest: SbgIdcCardDetailsRequest? = null
    private val tokenRequestChannel: TokenMapper<CardTokenData>? = tokenRequestChannel
    private val generateTokenChannel: ProcessCardTokenUseCase<Boolean, CardTokenData>? =
        generateTokenChannel
    private val cardDetailsChannel: CardDetailsChannel<CardDetailsData>? =
        cardDetailsChannel
    private val getCardDetailsChannel: DetailsSubmitChannel<CardDetailsData, CardDetailsData>? =
        getCardDetailsChannel
    /**
     * Kept so the token callbacks can request details for the same session and card after run has
     * returned.
     */
    private var params: Params = Params()
    private val requestConfig: ServiceMarker = requestConfig

    companion object {
        private val TAG = "GetSBGCardDetailsUseCase"
    }

    override fun run(p0: Params): CardResult<CardDetailsData> {
        this.params = p0
        result = CardResult()
        if (state == "card_token") {
            // Token parameters are built even when a token is already held; they stay null when
            // dependencies is null.
            val tokenParams = this.dependencies?.let {
                val map = mapOf(
                    "sessionId" to p0.sessionId,
                    "cardIndex" to p0.cardIndex
                )
                cardTokenRequest =
                    it.dataSource.buildTokenRequest(IDCResponseAction.KEY_NONE, map) as SbgIdcTokenRequest
                val session = SessionManager.findCompassSession()
                cardTokenRequest?.let { request -> TokenMapper.TokenParams(session, request) }
            }

            // A null dependencies takes the else branch, where buildCardDetailsCall yields null,
            // so no request is sent and no outcome is published.
            if (this.dependencies != null && !this.dependencies.dataSource.hasToken()) {
                state = "card_token"
                if (this.tokenRequestChannel != null && tokenParams != null) {
                    this.tokenRequestChannel.execute(tokenParams) {
                        // the token reaches handleGenerateTokenSuccess once, through the outcome
                        it?.observe { result ->
                            result?.fold(
                                ::handleCardTokenFailure,
                                ::handleGenerateTokenSuccess
                            )
                        }
                    }
                }
            } else {
                fetchCardDetails(this.params)
            }
        } else if (state == "card_details") {
            fetchCardDetails(p0)
        }
        return result
    }

    private fun handleCardTokenFailure(error: Failure?) {
        LoggerHolder.debug(TAG, "Card Token failure ")
        publishFailure(error)
    }

    private fun handleGenerateTokenSuccess(token: CardTokenData?) {
        // A token without an issuer certificate skips processing and goes straight to the details
        // request; processing that ends in any status other than SUCCESS publishes a ServerError.
        if (token != null && token.cardIssuerPublicCertificate != null) {
            LoggerHolder.debug(TAG, "IDC Execute Card Token UseCase")
            this.generateTokenChannel?.execute(ProcessCardTokenUseCase.Params(token)) {
                when (it?.status) {
                    Status.SUCCESS -> retryCardDetails()
                    else -> publishFailure(null)
                }
            }
        } else {
            fetchCardDetails(params)
        }
    }

    private fun handleCardDetailsError(error: Failure?) {
        LoggerHolder.debug(TAG, "Card Details failure ")
        publishFailure(error)
    }

    private fun retryCardDetails() {
        fetchCardDetails(params)
    }

    private fun fetchCardDetails(params: Params) {
        // Set before the request, so a later run resumes at the details step unless an outcome has
        // reset state first.
        state = "card_details"
        LoggerHolder.debug(TAG, "IDC Execute Card Details UseCase")
        this.cardDetailsChannel?.let { channel ->
            buildCardDetailsCall(params)?.let { call ->
                channel.execute(call) {
                    it?.observe {
                        it?.fold(::handleCardDetailsError, ::handleGetCardDetailsSuccess)
                    }
                }
            }
        }
    }

    private fun handleGetCardDetailsSuccess(data: CardDetailsData) {
        // Only a SUCCESS result from the submit channel reaches onCardDetailsSuccess; a null or
        // non-success result publishes a generic ServerError.
        this.getCardDetailsChannel?.execute(DetailsSubmitChannel.DetailsPayload(data)) { result ->
            result?.takeIf { it.status == Status.SUCCESS }?.map {
                onCardDetailsSuccess(it)
            } ?: publishFailure(null)
        }
    }

    private fun onCardDetailsSuccess(data: CardDetailsData?) {
        // A null data leaves result and observer untouched, though state is still reset.
        state = "card_token"
        data?.let {
            result.result = Either.Right(it)
            result.observer?.onResult(result.result)
        }
    }

    private fun publishFailure(error: Failure?) {
        // The stored token is cleared and state reset, so the next run starts again at the token
        // step; a null error becomes a default ServerError.
        dependencies?.dataSource?.clearToken()
        state = "card_token"
        result.result = Either.Left(error ?: Failure.ServerError())
        result.observer?.onResult(result.result)
    }

    /**
     * Returns null only when dependencies is null; the non-null cast throws if the data source
     * hands back anything other than an SbgIdcCardDetailsRequest, null included.
     */
    private fun buildCardDetailsCall(params: Params): CardDetailsChannel.DetailsCall? =
        dependencies?.let {
            val map = mapOf(
                "sessionId" to params.sessionId,
                "cardIndex" to params.cardIndex
            )
            cardDetailsRequest =
                it.dataSource.buildCardDetailsRequest(map) as SbgIdcCardDetailsRequest
            val session = SessionManager.findCompassSession()
            cardDetailsRequest?.let { request ->
                CardDetailsChannel.DetailsCall(session, request)
            }
        }

    /**
     * Requests already in flight are not cancelled; their callbacks still write into the new
     * result and can change state.
     */
    fun reset() {
        this.params = Params()
        this.cardTokenRequest = null
        this.state = "card_token"
        this.result = CardResult()
        this.cardDetailsRequest = null
    }

    data class Params(val sessionId: String = "", val cardIndex: String = "")
}
