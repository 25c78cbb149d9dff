package app.reflect

/*
 * The digital card's three network steps that CardDetailsUseCase chains (DaggerAppComponent builds
 * each on a DataSourceHolder): request a token, request the card details, verify and decrypt them.
 * Each runs its step on the holder's IdcService in the background (NetworkUseCase).
 */

/** Requests a customer token for the card. */
class TokenMapper<T : Any>(private val holder: DataSourceHolder) : NetworkUseCase<T, TokenMapper.TokenParams>() {
    @Suppress("UNCHECKED_CAST")
    override fun run(params: TokenParams): CardResult<T> =
        holder.dataSource.requestCardToken(params.request) as CardResult<T>

    data class TokenParams(val session: Session<*, *, *>?, val request: AbstractIdcRequest)
}

/** Requests the card's encrypted details with the stored token. */
class CardDetailsChannel<T : Any>(private val holder: DataSourceHolder) : NetworkUseCase<T, CardDetailsChannel.DetailsCall>() {
    @Suppress("UNCHECKED_CAST")
    override fun run(params: DetailsCall): CardResult<T> =
        holder.dataSource.requestCardDetails(params.request) as CardResult<T>

    data class DetailsCall(val session: Session<*, *, *>?, val request: AbstractIdcRequest)
}

/** Verifies the card details' signature and decrypts the card data into them. */
class DetailsSubmitChannel<T : Any, R : Any>(private val holder: DataSourceHolder) : NetworkUseCase<R, DetailsSubmitChannel.DetailsPayload<T>>() {
    override fun run(params: DetailsPayload<T>): CardResult<R> =
        try {
            @Suppress("UNCHECKED_CAST")
            CardResult.success(holder.dataSource.processCardDetails(params.data) as R)
        } catch (e: Exception) {
            LoggerHolder.warn("DetailsSubmitChannel", e)
            CardResult.error(AuthResult.ServerError(null, e, 0))
        }

    data class DetailsPayload<T>(val data: T)
}
