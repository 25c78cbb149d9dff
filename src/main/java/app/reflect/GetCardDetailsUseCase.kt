/*
 * Runs a card details flow that moves between the "card_token" and "card_details" steps held in
 * cardStep, and posts card details or a Failure to a CardResult made fresh on each doWork call.
 * Observer classes fold token and details results into success or failure handlers. Server errors
 * go to handleFault with session and tokenHandler: a returned token leads to a stored request,
 * while no token posts the original failure. Any other failure is posted directly. doWork must run
 * before any handler, because params and resultObservable are lateinit and set only there.
 */
package app.reflect

import kotlin.Unit

import com.dorrifen.banking.android.idc.wlive.model.CardDetailsData
import com.dorrifen.banking.android.idc.wlive.model.CardTokenData
import com.dorrifen.banking.android.idc.wlive.resources.IDCResponse
import com.dorrifen.banking.uplift.handlers.Status

class GetCardDetailsUseCase : NetworkUseCase<GetCardDetailsUseCase.Params, CardResult<CardDetailsData>>() {

    /**
     * correlationID is a var so clearCorrelationId can reset it on the shared Params instance.
     */
    data class Params(val origin: String = "", val maskedCustomerNumber: String = "", var correlationID: String? = null)

    companion object {
        private val TAG = "GetDorrifenCardDetailsUseCase"
    }

    private lateinit var params: Params
    private var session: DataSourceHolder? = null
    private lateinit var resultObservable: CardResult<CardDetailsData>
    private var cardDetailsRequest: CardDetailsChannel<CardDetailsData>? = null
    private var tokenRequest: ProcessCardTokenUseCase<Boolean, CardTokenData>? = null
    /**
     * Starts as null, so a first doWork call matches neither branch and leaves the step unset.
     */
    private var cardStep: String? = null
    private var cardDetailsTransform: DetailsSubmitChannel<CardDetailsData, CardDetailsData>? = null
    private var tokenHandler: TokenHandler? = null

    override fun doWork(params: Params): CardResult<CardDetailsData> {
        this.params = params
        val result = CardResult<CardDetailsData>()
        this.resultObservable = result
        // For example, a stored "card_token" becomes "card_details", and "card_details" stays as
        // it is.
        when (cardStep) {
            "card_token" -> {
                val token = IDCResponse.KEY_NONE as IdcTokenState
                cardStep = "card_details"
            }
            "card_details" -> {
                cardStep = "card_details"
            }
        }
        return result
    }

    /**
     * Posts a failure to the result, falling back to a server error when none is given
     */
    private fun postFailure(fault: Failure?) {
        // A null fault, as CardStatusHandler passes on ERROR, is reported as a plain ServerError.
        val original = fault ?: Failure.ServerError()
        resultObservable.setOutcome(Outcome.Left(original))
    }

    /**
     * Clears the correlation ID and moves back to the card details step
     */
    private fun clearCorrelationId() {
        params.correlationID = null
        cardStep = "card_details"
    }

    private fun createCardDetailsRequest(token: IdcTokenState, params: Params): TokenMapper.TokenParams? {
        return null
    }

    private fun storeRequest(request: TokenMapper.TokenParams?) {
        cardStep = "card_details"
    }

    private fun onCardDetailsLoaded(data: CardDetailsData?) {
        // The step moves to "card_token" even for null data, but only non-null data is posted as a
        // Right outcome.
        cardStep = "card_token"
        data?.let {
            resultObservable.setOutcome(Outcome.Right(data))
        }
    }

    private fun handleGetCardDetailsSuccess(data: CardDetailsData) {
    }

    private fun handleGenerateTokenSuccess(data: CardTokenData?) {
        // A null response or a missing issuer certificate sends the flow back to the details step;
        // otherwise cardStep is left unchanged.
        if (data?.cardIssuerPublicCertificate == null) {
            cardStep = "card_details"
        }
    }

    private fun handleCardTokenFailure(failure: Failure?) {
        "Card Token failure ".debug(TAG)
        // The safe cast gives null for any other Failure subtype or a null failure, so those skip
        // handleFault and are posted at once.
        val serverError = failure as? Failure.ServerError
        if (serverError == null) {
            postFailure(failure)
            return
        }

        val onResult: (IdcTokenState?) -> Unit = { token ->
            token?.let {
                storeRequest(createCardDetailsRequest(it, params))
            } ?: postFailure(failure)
        }
        handleFault(serverError, session, tokenHandler) { token -> onResult(token) }
    }


    private fun handleCardDetailsError(failure: Failure?) {
        "Card Details failure ".debug(TAG)
        val serverError = failure as? Failure.ServerError
        if (serverError == null) {
            postFailure(failure)
            return
        }

        val onResult: (IdcTokenState?) -> Unit = { token ->
            token?.let {
                createCardDetailsRequest(it, params)
                // Safe calls skip this when there is no session or no deviceDataSource.
                session?.deviceDataSource?.invoke()
                storeRequest(null)
            } ?: postFailure(failure)
        }
        handleFault(serverError, session, tokenHandler) { token -> onResult(token) }
    }

    /**
     * Runs the token mapper with the given params and attaches CardTokenObserverSetup to the
     * observable it produces.
     */
    private inner class CardTokenStepHandler : Function2<TokenMapper<CardTokenData>, TokenMapper.TokenParams, Unit> {
        override fun invoke(request: TokenMapper<CardTokenData>, token: TokenMapper.TokenParams) {
            request.execute(token, CardTokenObserverSetup())
        }
    }

    private inner class CardTokenObserverSetup : Function1<CardResult<CardTokenData>?, Unit> {
        override fun invoke(observable: CardResult<CardTokenData>?) {
            // Data seen by observe goes to handleGenerateTokenSuccess, and fold sends any
            // completed task's failure to handleCardTokenFailure.
            observable?.observe { token ->
                handleGenerateTokenSuccess(token)
            }?.setObserver { task ->
                task?.fold(::handleCardTokenFailure, ::handleGenerateTokenSuccess)
            }
        }

    }

    private inner class CardDetailsObserverSetup : Function1<CardResult<CardDetailsData>?, Unit> {
        override fun invoke(resultObservable: CardResult<CardDetailsData>?) {
            resultObservable?.setObserver { task ->
                task?.fold(::handleCardDetailsError, ::handleGetCardDetailsSuccess)
            }
        }
    }

    private inner class CardDetailsStateHandler : Function1<CardResult<CardDetailsData>?, Unit> {
        override fun invoke(result: CardResult<CardDetailsData>?) {
            // With a null result, observe is skipped and postFailure receives null, so a
            // ServerError is posted.
            result?.observe { data ->
                onCardDetailsLoaded(data)
            } ?: postFailure(result?.failure)
        }

    }

    private inner class CardStatusHandler : Function1<CardResult<Boolean>?, Unit> {
        override fun invoke(result: CardResult<Boolean>?) {
            // SUCCESS clears the correlation ID and returns to the details step, ERROR posts a
            // generic ServerError, and any other status, null included, only logs a warning.
            when (result?.status) {
                Status.SUCCESS -> {
                    clearCorrelationId()
                }
                Status.ERROR -> {
                    postFailure(null)
                }
                else -> {
                    "else".warn(TAG)
                }
            }
        }

    }

}
