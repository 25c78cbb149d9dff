package app.reflect

/**
 * The digital card's data source (IdcCardRepository): the device and card keys, the token and
 * card-details requests it builds and sends, and the answers it verifies and stores. T is the
 * token answer, D the card-details answer.
 */
interface IdcService<T, D> {
    fun generateKeyStoreKey(keyAlias: String)
    fun ensureDeviceKeyPair(keyAlias: String)
    fun clearIdcData()
    fun clearToken()
    fun isKeyValid(keyAlias: String): Boolean
    fun decryptWithPrivateKey(payload: ByteArray): ByteArray?
    fun buildTokenRequest(tokenState: IdcTokenState?, params: Map<String, Any>): AbstractIdcRequest
    fun buildCardDetailsRequest(params: Map<String, Any>): AbstractIdcRequest
    fun hasToken(): Boolean
    fun <T> storeTokenResponse(responseData: T)
    fun <T> processCardDetails(responseData: T): T
    fun requestCardToken(request: AbstractIdcRequest): CardResult<T>
    fun requestCardDetails(request: AbstractIdcRequest): CardResult<D>
}
