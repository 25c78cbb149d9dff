/*
 * Serves card token and card detail flows. The two retrieve methods unwrap a request body and pass
 * it to processor with this manager, so the repository can call back into the signing and
 * verification methods defined here. The build methods assemble request objects from a requestData
 * map, the stored token and the device EC public key. Other methods create AndroidKeyStore keys
 * and verify RSA signatures on responses. Keys and the token live in store under Keys entries, and
 * the clear methods remove those entries.
 */
package app.reflect

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import com.fasterxml.jackson.databind.ObjectMapper
import com.dorrifen.banking.android.cryptolib.exception.CryptoException
import com.dorrifen.banking.android.idc.base.resources.IDCDecision
import com.dorrifen.banking.android.idc.wlive.model.CardDetailsData
import com.dorrifen.banking.android.idc.wlive.model.CardDetailsPayload
import com.dorrifen.banking.android.idc.wlive.model.CardTokenData
import com.dorrifen.banking.android.idc.wlive.model.DeviceECPublicKey
import com.dorrifen.banking.android.idc.wlive.model.Header
import com.dorrifen.banking.android.idc.wlive.model.RetrieveTokenPayload
import com.dorrifen.banking.android.idc.wlive.store.Keys
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.interfaces.ECPublicKey
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.ECGenParameterSpec
import java.security.spec.InvalidKeySpecException
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.KeyGenerator
import javax.inject.Inject

class CardTokenManager @Inject constructor(
    helper: CryptoOperations,
    processor: CardRepository<CardTokenData, CardDetailsData>
) : IdcService<CardTokenData, CardDetailsData> {
    /**
     * This is internal rather than private because CardKeyInitializer reaches it through
     * owner.helper to derive keys and decrypt.
     */
    internal val helper: CryptoOperations = helper
    private val processor: CardRepository<CardTokenData, CardDetailsData> = processor

    override fun retrieveCardToken(request: AbstractIdcRequest): CardResult<CardTokenData> {
        val rawBody = request.toRequest().getBody()
        // A null body fails at !!, and a body of another type fails at the cast, before the
        // repository is reached.
        return processor.fetchCardToken(rawBody!! as IdcTokenRequest, this)
    }

    override fun retrieveCardDetails(request: AbstractIdcRequest): CardResult<CardDetailsData> {
        val rawBody = request.toRequest().getBody()
        return processor.fetchCardDetails(rawBody!! as CardDetailsRequest, this)
    }

    /**
     * Creates a key-agreement EC pair inside AndroidKeyStore under keyName. The private part stays
     * in the keystore, and nothing is returned or written to store.
     */
    override fun generateKey(keyName: String) {
        loadPrivateKey()
        val ecSpec: AlgorithmParameterSpec = ECGenParameterSpec("")
        val spec = KeyGenParameterSpec.Builder(
            keyName,
            KeyProperties.PURPOSE_AGREE_KEY
        ).run {
            setAlgorithmParameterSpec(ecSpec)
            build()
        }
        KeyPairGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_EC,
            "AndroidKeyStore"
        ).apply {
            initialize(spec)
        }.generateKeyPair()
    }

    /**
     * Creates a 256-bit AES key in AndroidKeyStore under keyName, for GCM with no padding, usable
     * for both encryption and decryption.
     */
    override fun generateKeyParams(keyName: String) {
        KeyGenParameterSpec.Builder(
            keyName,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        ).run {
            setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            setKeySize(256)
            setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            build()
        }.let {
            KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES,
                "AndroidKeyStore"
            ).apply {
                init(it)
            }.generateKey()
        }
    }

    /**
     * Removes the four key entries and then the token, so it covers everything clearToken removes.
     */
    override fun clearStoredKeys() {
        arrayOf(
            Keys.PREF_DEVICE_PRIVATE_KEY_DETAILS,
            Keys.PREF_DEVICE_PUBLIC_KEY_DETAILS,
            Keys.PREF_ISG_PUBLIC_KEY_DETAILS,
            Keys.PREF_IEEK_PUBLIC_KEY_DETAILS
        ).forEach {
            store.delete(it)
        }
        store.delete(Keys.PREF_IDC_TOKEN)
    }

    override fun clearToken() {
        store.delete(Keys.PREF_IDC_TOKEN)
    }

    /**
     * Gives null, without calling helper, whenever the stored private key cannot be loaded.
     */
    override fun signData(payload: ByteArray): ByteArray? =
        loadPrivateKey()?.let { helper.signData(it, payload, "") }

    /**
     * Only CryptoException is turned into false. Parse errors from Jackson's readValue propagate
     * to the caller.
     */
    override fun validate(payload: String): Boolean {
        return try {
            val cardTokenData = ObjectMapper().readValue(payload, CardTokenData::class.java)
            verifyCardToken(cardTokenData)
            true
        } catch (e: CryptoException) {
            logger.warn(TAG, e)
            false
        }
    }

    @Throws(CryptoException::class)
    override fun <T : Any?> verifyCardToken(payload: T) {
        (payload as CardTokenData).run {
            // Each of these three values is null if any link in its chain is missing, and
            // Base64Codec decodes the values that are present.
            val cardModulus =
                this.cardIssuerPublicCertificate?.run {
                    this.payload?.publicKey?.n?.let { modulus -> Base64Codec.decode(modulus) }
                }
            val cardExponent =
                this.cardIssuerPublicCertificate?.run {
                    this.payload?.publicKey?.e?.let { exponent -> Base64Codec.decode(exponent) }
                }
            val cardSignature =
                this.cardIssuerPublicCertificate?.run {
                    signature?.let { signature -> Base64Codec.decode(signature) }
                }
            // The signed data is the modulus with its first byte dropped, a zero byte, and then
            // the exponent. It is checked with IsgPublicKeyRsa. A mismatch throws from inside the
            // lambda, and a null result from whenAllNotNull throws the generic validation error
            // instead.
            if (SignatureVerifier.whenAllNotNull(cardModulus, cardExponent, cardSignature) { modulus, exponent, signature ->
                    if (!verifySignature(
                        concatBytes(modulus, exponent),
                        signature,
                        IsgPublicKeyRsa()
                    )
                    ) throw CryptoException("Response Signature Verification failed")
                } == null
            ) {
                val status = "Retrieve CardToken Response validation failed"
                throw CryptoException(status)
            }
        }
    }

    @Throws(CryptoException::class)
    override fun <T : Any?> verifyCardDetails(payload: T): T? {
        (payload as CardDetailsData).run {
            val card = digitalCard
            val header = card?.header
            val dataPayload = card?.payload
            // Signed message: encoded header JSON, a dot, then the encoded payload JSON
            val buildMessage = { cardHeader: Header, _: CardDetailsPayload ->
                StringBuffer()
                    .append(Base64Codec.encode(JsonUtil.toJson(cardHeader)))
                    .append(".")
                    .append(card?.payload?.let { JsonUtil.toJsonOrNull(it) }?.let { encode -> Base64Codec.encode(encode) })
                    .toString()
                    .toByteArray(Charsets.UTF_8)
            }
            // The message is only built when both header and payload are present; otherwise it
            // stays null and validation fails below.
            val message = if (header != null && dataPayload != null) buildMessage(header, dataPayload) else null
            val signature = digitalCard?.signature
            val dataSignature = signature?.let { Base64Codec.decode(it) }
            // The payload is passed only so that its absence also fails the check. The signature
            // is verified with HsmPublicKeyRsa, and on success the same payload object is
            // returned.
            if (SignatureVerifier.whenAllNotNull(message, dataSignature, digitalCard?.payload) { signedData, signatureBytes, _ ->
                    if (!verifySignature(
                        signedData,
                        signatureBytes,
                        HsmPublicKeyRsa()
                    )
                    ) throw CryptoException("Response signature verification failed")
                } == null
            ) throw CryptoException("Retrieve CardDetails validation failed")
            return payload
        }
    }

    /**
     * Gives false for a missing, empty or whitespace-only stored token.
     */
    override fun hasToken(): Boolean {
        return store
            .readOrDefault(Keys.PREF_IDC_TOKEN, "")
            .takeIf { !it.isNullOrEmpty() }
            ?.run {
                !isBlank()
            } ?: false
    }

    override fun buildRetrieveRequest(
        tokenState: IdcTokenState?,
        requestData: Map<Any, Any>
    ): AbstractIdcRequest {
        // Both entries must be present Strings, or the casts throw.
        val origin = requestData["origin"] as String
        val maskedCardNumber = requestData["maskedCardNumber"] as String
        // Only a PAN list update sends the stored card token back
        val encryptedCardToken =
            when (tokenState?.decision) {
                IDCDecision.ENROLMENT -> null

                IDCDecision.UPDATE_PAN_LIST ->
                    store.readOrDefault(Keys.PREF_IDC_TOKEN, "")
                        .takeIf {
                            it?.isNotEmpty() == true
                        }
                        ?.run {
                            trim().takeIf { key -> key.isNotEmpty() }
                        }

                else -> null
            }
        // This is null when DevicePublicKeyEc's key is not a Keys entry or the stored key cannot
        // be loaded.
        val devicePublicKey =
            DevicePublicKeyEc().let {
                (it.getKey() as? Keys)?.let { keys -> loadPublicKey(keys, it.getAlgorithm()) }
            }
        // The cast throws if the key is null, so a device public key must already be in store.
        val publicKey = (devicePublicKey as ECPublicKey).let {
            // BigInteger.toByteArray is big-endian two's complement. A 32-byte coordinate with its
            // top bit set therefore encodes as 33 bytes with a leading zero. The output is
            // URL-safe with no line breaks, and padding is kept.
            val x = it.w.affineX.let { bigInt ->
                Base64.encodeToString(bigInt.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
            }
            val y = it.w.affineY.let { bigInt ->
                Base64.encodeToString(bigInt.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
            }
            DeviceECPublicKey(
                "",
                "",
                x,
                y
            )
        }
        val header = Header(
            "",
            ""
        )
        // Kotlin's toString on a null decision yields the text "null", which is sent as is.
        val requestPayload = RetrieveTokenPayload(tokenState?.decision.toString(), encryptedCardToken, publicKey)
        val sc = SessionManager.findCompassSession()
        val request = TokenRetrievalRequest(
            sc,
            origin,
            maskedCardNumber,
            tokenState?.tokenStatus?.get(),
            header,
            requestPayload
        )
        // This runs after the request is built, with JSON of the same header and payload objects
        // that went into it.
        SignatureRegistry.attachSignature(
            request,
            this,
            JsonUtil.toJson(header),
            JsonUtil.toJson(requestPayload)
        )
        return request
    }

    override fun buildCardRequest(requestData: Map<Any, Any>): AbstractIdcRequest {
        val origin = requestData["origin"] as String
        val maskedCardNumber = requestData["maskedCardNumber"] as String
        val header = Header(
            "",
            ""
        )
        // A null read fails at the !! below; an absent entry falls back to the default.
        val encryptedToken = store.readOrDefault(Keys.PREF_IDC_TOKEN, "")
        val request = Idc(origin, encryptedToken!!, maskedCardNumber, header)
        return request
    }

    /**
     * Returns false without calling helper when the key is not a Keys entry or its public key
     * cannot be loaded from store. Otherwise it returns helper's verdict using the key's
     * algorithm.
     */
    fun verifySignature(
        payload: ByteArray,
        signature: ByteArray,
        deviceKey: KeyDetails<*>
    ): Boolean {
        val key = deviceKey.getKey() as? Keys
        key
            ?.let { loadPublicKey(key, deviceKey.getAlgorithm()) }
            ?.let {
                return helper.verifySignature(it, signature, payload, deviceKey.getAlgorithm())
            }
        return false
    }

    /**
     * Reads the stored Base64 PKCS#8 bytes and rebuilds an EC private key. Only CryptoException is
     * caught, so decoding or KeyFactory errors propagate.
     */
    internal fun loadPrivateKey(): PrivateKey? =
        try {
            val keyA = store.read(Keys.PREF_DEVICE_PRIVATE_KEY_DETAILS)
            val key = Base64.decode(keyA, Base64.NO_WRAP)
            PKCS8EncodedKeySpec(key).let { KeyFactory.getInstance(KeyProperties.KEY_ALGORITHM_EC).generatePrivate(it) }
        } catch (e: CryptoException) {
            logger.warn(TAG, e)
            null
        }

    companion object {
        private const val TAG = ""

        /**
         * Drops the leading byte of [A], puts a zero byte in its place at the end of A's part
         * and appends [B].
         */
        @JvmStatic
        fun concatBytes(A: ByteArray, B: ByteArray): ByteArray {
            // For example, A = [1, 2, 3] and B = [9] give [2, 3, 0, 9], always A.size + B.size
            // bytes long. An empty A makes the copy length negative and throws.
            val newArray = ByteArray(A.size + B.size)
            val separator = byteArrayOf(0)
            System.arraycopy(A, 1, newArray, 0, A.size - 1)
            System.arraycopy(separator, 0, newArray, A.size - 1, 1)
            System.arraycopy(B, 0, newArray, A.size, B.size)
            return newArray
        }

        /**
         * Reads a Base64 X.509 SubjectPublicKeyInfo entry from store. Gives null when the entry is
         * absent, the algorithm is unknown or the key spec is invalid.
         */
        private fun loadPublicKey(keys: Keys, algorithm: String?): PublicKey? =
            store
                .read(keys)
                ?.let {
                    Base64Codec.decode(it)
                }?.let {
                    try {
                        KeyFactory.getInstance(algorithm).generatePublic(X509EncodedKeySpec(it))
                    } catch (error: NoSuchAlgorithmException) {
                        logger.warn(TAG, error)
                        null
                    } catch (error: InvalidKeySpecException) {
                        logger.warn(TAG, error)
                        null
                    }
                }
    }
}
