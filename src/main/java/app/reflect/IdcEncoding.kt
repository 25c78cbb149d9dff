package app.reflect

import android.util.Base64

/*
 * Encoding helpers of the digital card's requests and answers (IdcCardRepository): URL-safe
 * Base64 without padding, JSON (JsonUtil), and the device signature of a request.
 */

/** The URL-safe Base64 bytes of this text; empty when it is not Base64. */
fun String.safeBase64Decode(): ByteArray =
    try {
        Base64.decode(this, Base64.URL_SAFE or Base64.NO_WRAP)
    } catch (e: IllegalArgumentException) {
        ByteArray(0)
    }

/** This text's UTF-8 bytes in URL-safe Base64. */
fun String.base64Encode(): String =
    Base64.encodeToString(toByteArray(kotlin.text.Charsets.UTF_8), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)

fun encodeJson(value: Any): String = JsonUtil.toJson(value)

fun encodeJsonOrNull(value: Any?): String? = value?.let { encodeJson(it) }

/**
 * Signs "Base64(header).Base64(payload)" with the device's private key and keeps the signed form
 * ("message.signature") as the request's device signature.
 */
fun AbstractIdcRequest.generateSignature(service: IdcService<*, *>, header: String, payload: String) {
    val message = header.base64Encode() + "." + payload.base64Encode()
    val signature = service.decryptWithPrivateKey(message.toByteArray(kotlin.text.Charsets.UTF_8))
    deviceSignature = message + "." + (signature?.let { Base64.encodeToString(it, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) } ?: "")
}

object SignatureVerifier {
    /** Runs block with the three values when none is null; null otherwise. */
    fun <A : Any, B : Any, C : Any, R> safeLet(a: A?, b: B?, c: C?, block: (A, B, C) -> R): R? =
        if (a != null && b != null && c != null) block(a, b, c) else null
}

/** The card service's two calls (IdcRemoteDataSource): a token, and the card's details. */
interface CardRepository<T, D> {
    fun fetchCardToken(request: com.dorrifen.banking.android.commons.uplift.network.model.Request): CardResult<T>
    fun fetchCardDetails(request: com.dorrifen.banking.android.commons.uplift.network.model.Request): CardResult<D>
}
