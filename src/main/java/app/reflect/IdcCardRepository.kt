package app.reflect

import kotlin.Unit

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64

import com.dorrifen.banking.android.commons.preferences.Keys
import com.dorrifen.banking.android.cryptolib.exception.CryptoException
import com.dorrifen.banking.android.idc.sbg.model.CardData
import com.dorrifen.banking.android.idc.sbg.model.CardDetailsData
import com.dorrifen.banking.android.idc.sbg.model.CardTokenData
import com.dorrifen.banking.android.idc.sbg.model.DeviceECPublicKey
import com.dorrifen.banking.android.idc.sbg.model.Header
import com.dorrifen.banking.android.idc.sbg.model.RetrieveCardPayload
import com.dorrifen.banking.android.idc.sbg.model.RetrieveTokenPayload
import com.dorrifen.banking.android.idc.sbg.store.SGBIDCEncryptedPreferences
import com.dorrifen.banking.commons.store.Key

import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.security.spec.InvalidKeySpecException
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec

import javax.inject.Inject

class IdcCardRepository @Inject constructor(
    /** Android-specific crypto primitives backed by the Android Keystore. */
    val keyStore: CryptoOperations,

    /** Gateway for the IDC token and card-details calls. */
    private val gateway: CardRepository<CardTokenData, CardDetailsData>
) : IdcService<CardTokenData, CardDetailsData> {

    // ── Key generation / verification ─────────────────────────────────────────

    /**
     * Generate a StrongBox-backed 256-bit GCM key for encryption and decryption in the
     * keystore under [keyAlias].
     *
     * @param keyAlias alias used to identify the key in the Android Keystore.
     */
    override fun generateKeyStoreKey(keyAlias: String) {
        keyStore.generateKey(
            keyAlias,
            "",
            KeyGenParameterSpec.Builder(
                keyAlias,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setKeySize(256)
                .setIsStrongBoxBacked(true)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build()
        )
    }

    /**
     * Ensure an EC key pair exists locally. If no device private key is stored, a new key pair
     * is generated, the private key bytes are stored and the public key is saved as a Base64 string.
     * The ISG public key is stored as well.
     */
    override fun ensureDeviceKeyPair(keyAlias: String) {
        if (loadPrivateKey() == null) {
            // Generate a new EC key pair
            val keyPair = keyStore.generateKeyPair(
                ECGenParameterSpec(""),
                ""
            )

            // Persist the private key bytes
            keyStore.storeKeyBytes(
                keyPair.private.encoded,
                SGBIDCEncryptedPreferences.PREF_DEVICE_PRIVATE_KEY_DETAILS
            )

            // Persist the public key as a URL-safe Base64 string in the preferences
            PreferenceHolder.get().putString(
                SGBIDCEncryptedPreferences.PREF_DEVICE_PUBLIC_KEY_DETAILS,
                Base64.encodeToString(keyPair.public.encoded, Base64.URL_SAFE or Base64.NO_WRAP)
            )

            // Derive the ISG public key from its two Base64-encoded components and store it
            storePublicKey(
                x          = "".safeBase64Decode(),
                y          = "".safeBase64Decode(),
                keyDetails = IsgPublicKeyDetails()
            )
        }
    }

    // ── IdcService<CardTokenData, CardDetailsData> implementation ─────────────────

    /**
     * Remove all IDC-related preferences (keys, token, timestamp).
     */
    override fun clearIdcData() {
        LoggerHolder.debug(TAG, "IDC keys, token and timestamp cleared")
        arrayOf(
            SGBIDCEncryptedPreferences.PREF_DEVICE_PRIVATE_KEY_DETAILS,
            SGBIDCEncryptedPreferences.PREF_DEVICE_PUBLIC_KEY_DETAILS,
            SGBIDCEncryptedPreferences.PREF_ISG_PUBLIC_KEY_DETAILS,
            SGBIDCEncryptedPreferences.PREF_IEEK_PUBLIC_KEY_DETAILS
        ).forEach { PreferenceHolder.get().remove(it as Key) }
        PreferenceHolder.get().remove(SGBIDCEncryptedPreferences.PREF_IDC_TOKEN)
        PreferenceHolder.get().remove(Keys.IDC_TIMESTAMP)
    }

    /**
     * Remove only the stored customer token, leaving key material intact.
     */
    override fun clearToken() {
        PreferenceHolder.get().remove(SGBIDCEncryptedPreferences.PREF_IDC_TOKEN)
    }

    /**
     * Return `true` if a key exists under [keyAlias] in the keystore.
     * A [CryptoException] is treated as "not valid".
     */
    override fun isKeyValid(keyAlias: String): Boolean =
        try { keyStore.hasKey(keyAlias) } catch (e: CryptoException) { LoggerHolder.warn(TAG, e); false }

    /**
     * Verify [signature] over [message] using the public key stored under the slot described
     * by [keyDetails].
     *
     * @return `true` if the signature is valid, `false` otherwise (including when the key is absent).
     */
    fun verifySignature(message: ByteArray, signature: ByteArray, keyDetails: KeyDetails<*>): Boolean {
        val publicKey = when (val t = keyDetails.key) {
            is Key -> loadPublicKey(t, keyDetails.algorithm)
            else      -> null
        }
        return publicKey?.let { keyStore.verifySignature(it, signature, message, "") } ?: false
    }

    /**
     * Apply the device private key to [payload].
     *
     * @return The result, or `null` if the private key is missing.
     */
    override fun decryptWithPrivateKey(payload: ByteArray): ByteArray? {
        val privateKey        = loadPrivateKey() ?: return null
        return keyStore.decryptWithPrivateKey(privateKey, payload, "")
    }

    /**
     * Derive a public key from the two components received and store it as Base64 under
     * the preference slot of [keyDetails].
     *
     * Only applies to [IsgPublicKeyDetails] or [HsmPublicKeyDetails] instances; for
     * [DevicePublicKeyDetails] the public key is generated and stored by
     * [ensureDeviceKeyPair] instead.
     *
     * @param x          first public key component.
     * @param y          second public key component.
     * @param keyDetails describes the key slot to populate.
     */
    fun storePublicKey(x: ByteArray, y: ByteArray, keyDetails: KeyDetails<*>) {
        when (keyDetails) {
            is IsgPublicKeyDetails, is HsmPublicKeyDetails -> {
                val publicKey = keyStore.derivePublicKey(x, y, "")
                when (val t = keyDetails.key) {
                    is Key -> PreferenceHolder.get().putString(
                        t, Base64.encodeToString(publicKey.encoded, Base64.URL_SAFE or Base64.NO_WRAP)
                    )
                    else -> Unit
                }
            }
            else -> Unit
        }
    }

    // ── Crypto helpers ────────────────────────────────────────────────

    /** Load the device private key from its stored PKCS#8 bytes. Returns `null` on a [CryptoException]. */
    fun loadPrivateKey(): PrivateKey? =
        try {
            keyStore.getKeyBytes(SGBIDCEncryptedPreferences.PREF_DEVICE_PRIVATE_KEY_DETAILS)
                .let { KeyFactory.getInstance("").generatePrivate(PKCS8EncodedKeySpec(it)) }
        } catch (e: CryptoException) { LoggerHolder.warn(TAG, e); null }

    // ── Token and card-details request builders ───────────────────────────────

    /**
     * Build an [IdcTokenRequest] to retrieve a new customer-specific token from the SBG IDC backend.
     *
     * The request carries the session id, the card index, the token decision and status, and the
     * device's EC public key (X + Y).
     */
    override fun buildTokenRequest(tokenState: IdcTokenState?, params: Map<String, Any>): AbstractIdcRequest {
        val sessionId = params["sessionId"] as String
        val cardIndex  = params["cardIndex"] as String
        // Load the device EC public key from the preferences and extract its affine X/Y coordinates
        val devicePublicKeyDetails = DevicePublicKeyDetails()
        val deviceKey              = devicePublicKeyDetails.key as? Key
        val publicKey              = deviceKey?.let { loadPublicKey(it, devicePublicKeyDetails.algorithm) } as ECPublicKey
        val ecPublicKeyX           = Base64.encodeToString(publicKey.w.affineX.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
        val ecPublicKeyY           = Base64.encodeToString(publicKey.w.affineY.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)

        val header = Header("", "")
        val payload = RetrieveTokenPayload(tokenState?.decision.toString(), null, DeviceECPublicKey("", "", ecPublicKeyX, ecPublicKeyY))

        return SbgIdcTokenRequest(SessionManager.findCompassSession(), sessionId, cardIndex, tokenState?.tokenStatus?.get(), header, payload).apply {
            generateSignature(this@IdcCardRepository, encodeJson(header), encodeJson(payload))
            LoggerHolder.debug(TAG, "IDC Token Request: $this")
        }
    }

    /** Build an [IdcCardDetailsRequest] that includes the previously issued customer token. */
    override fun buildCardDetailsRequest(params: Map<String, Any>): AbstractIdcRequest {
        val sessionId = params["sessionId"] as String
        val cardIndex  = params["cardIndex"] as String
        val header  = Header("", "")
        val payload = RetrieveCardPayload(customerToken = keyStore.getKeyBytes(SGBIDCEncryptedPreferences.PREF_IDC_TOKEN).toString(kotlin.text.Charsets.UTF_8))

        return SbgIdcCardDetailsRequest(SessionManager.findCompassSession(), sessionId, cardIndex, header, payload).apply {
            generateSignature(this@IdcCardRepository, encodeJson(header), encodeJson(payload))
            LoggerHolder.debug(TAG, "IDC Card details Request: $this")
        }
    }

    /** Return `true` if a non-null, non-blank customer token has been stored in preferences. */
    override fun hasToken(): Boolean {
        val token = PreferenceHolder.get().getString(SGBIDCEncryptedPreferences.PREF_IDC_TOKEN, "")
        return !token.isNullOrEmpty() && !token.isBlank()
    }

    /**
     * Process and persist the card token response from SBG IDC backend.
     * Saves the issue timestamp, validates the ISG signature, then stores the customer token
     * and the HSM public key.
     */
    override fun <T> storeTokenResponse(responseData: T) {
        val cardData = responseData as CardTokenData
        LoggerHolder.debug(TAG, "$cardData")

        cardData.cardIssuerPublicCertificate?.payload?.issueDate?.toLong()?.let {
            PreferenceHolder.get().putLong(Keys.IDC_TIMESTAMP, it)
            LoggerHolder.debug(TAG, "IDC timestamp saved from token service response: $it")
        }

        val modulus        = cardData.cardIssuerPublicCertificate?.payload?.publicKey?.n?.safeBase64Decode()
        val exponent       = cardData.cardIssuerPublicCertificate?.payload?.publicKey?.e?.safeBase64Decode()
        val signature      = cardData.cardIssuerPublicCertificate?.signature?.safeBase64Decode()

        val result         = SignatureVerifier.safeLet(modulus, exponent, signature) { message, value, sig ->
            if (verifySignature(buildSignedMessage(message, value), sig, IsgPublicKeyDetails())) {
                cardData.customerToken?.toByteArray()?.let { keyStore.storeKeyBytes(it, SGBIDCEncryptedPreferences.PREF_IDC_TOKEN) } ?:
                throw CryptoException("Customer token is null", null)
                storePublicKey(message, value, HsmPublicKeyDetails())
            } else {
                throw CryptoException("Response Signature Verification failed", null)
            }
        }
        if (result == null) throw CryptoException("Retrieve CardToken Response validation failed", null)
    }

    /**
     * Decrypt the encrypted card details from the SBG response.
     * Verifies the HSM signature, then derives an AES key from the device private key and
     * the IEEK public key received from the backend and decrypts the customer data with it.
     */
    override fun <T> processCardDetails(responseData: T): T {
        val cardDetailsData = responseData as CardDetailsData
        LoggerHolder.debug(TAG, "$cardDetailsData")
        val digitalCard     = cardDetailsData.digitalCard
        val header          = digitalCard?.header
        val payload         = digitalCard?.payload
        // Signed message: Base64 of the header JSON, ".", Base64 of the payload JSON
        val message         = if (header != null && payload != null) {
            StringBuffer()
                .append(encodeJson(header).base64Encode())
                .append(".")
                .append(digitalCard?.payload?.let { encodeJsonOrNull(it) }?.base64Encode())
                .toString()
                .toByteArray(kotlin.text.Charsets.UTF_8)
        } else null
        val signature       = digitalCard?.signature?.safeBase64Decode()

        SignatureVerifier.safeLet(message, signature, cardDetailsData.digitalCard?.payload) { message, sig, cardDetailsPayload ->
            if (verifySignature(message, sig, HsmPublicKeyDetails())) {
                val privateKey = loadPrivateKey()
                var details: CardData? = null

                val modulus = cardDetailsPayload.ieekPublicKey?.x?.safeBase64Decode()
                val exponent = cardDetailsPayload.ieekPublicKey?.y?.safeBase64Decode()
                val encryptedData = cardDetailsPayload.idekEncryptedCustomerData

                val decryptor = CardDetailsDecryptor(this) {
                    details = it
                }
                if (privateKey != null && modulus != null && exponent != null && encryptedData != null) {
                    decryptor.invoke(privateKey, modulus, exponent, encryptedData)
                }
                cardDetailsData.cardData = details
            } else {
                throw CryptoException("Response signature verification failed", null)
            }
        } ?: throw CryptoException("Retrieve CardDetails validation failed", null)

        return responseData
    }

    override fun requestCardToken(request: AbstractIdcRequest): CardResult<CardTokenData> =
        gateway.fetchCardToken(request.toRequest())

    override fun requestCardDetails(request: AbstractIdcRequest): CardResult<CardDetailsData> =
        gateway.fetchCardDetails(request.toRequest())

    // ── Companion: shared constants and static crypto helpers ────────────────

    companion object {
        private const val TAG = ""

        /**
         * Build the signed message from [key] without its first byte, followed by a single
         * zero byte and then [value].
         *
         * @param key   first key component; its first byte is dropped.
         * @param value second key component.
         */
        fun buildSignedMessage(key: ByteArray, value: ByteArray): ByteArray =
            key.copyOfRange(1, key.size).plus(ByteArray(1)).plus(value)

        /**
         * Load a [PublicKey] stored as Base64 in the preferences under [key].
         * Returns `null` when the stored value is absent or parsing fails.
         *
         * @param key       the preference key slot (e.g. ISG or HSM).
         * @param algorithm the JCA algorithm name for [KeyFactory.getInstance].
         */
        private fun loadPublicKey(key: Key, algorithm: String): PublicKey? =
            PreferenceHolder.get().getString(key)
                .let { it?.safeBase64Decode() }
                ?.let {
                    try {
                        KeyFactory.getInstance(algorithm).generatePublic(X509EncodedKeySpec(it))
                    } catch (e: NoSuchAlgorithmException) {
                        LoggerHolder.warn(TAG, e); null
                    } catch (e: InvalidKeySpecException) {
                        LoggerHolder.warn(TAG, e); null
                    }
                }
    }
}
