/*
 * Builds a CardData from a private key, two public key components and an encrypted string. It
 * derives a shared secret through the repository's keyStore, cuts it to an AES key and passes that
 * key with the string to wrapKey. It then parses the UTF-8 JSON result and hands it to onDetails.
 */
package app.reflect

import kotlin.Unit

import android.security.keystore.KeyProperties

import com.fasterxml.jackson.databind.ObjectMapper
import com.dorrifen.banking.android.idc.sbg.model.CardData

import java.security.PrivateKey

import javax.crypto.spec.SecretKeySpec

class CardDetailsDecryptor(
    private val repository: IdcCardRepository,
    private val onDetails: (CardData) -> Unit
) {

    /**
     * copyOfRange throws if the derived secret is shorter than 32 bytes.
     */
    operator fun invoke(
        key: PrivateKey,
        idekKeyX: ByteArray,
        idekKeyY:  ByteArray,
        idekWrappedEncryptedCustomerData: String
    ) {
        // Use the first 32 bytes of the derived secret as the AES key
        val secretKey = repository
            .keyStore.deriveSecretKey(key, idekKeyX, idekKeyY, KeyProperties.KEY_ALGORITHM_AES)
            .encoded
            .copyOfRange(0, 32)
            .let { SecretKeySpec(it, 0, it.size, KeyProperties.KEY_ALGORITHM_AES) }

        // If Jackson cannot parse the JSON, it throws, and onDetails is not called.
        onDetails(
            ObjectMapper().readValue(
            repository.keyStore
                .wrapKey(secretKey, idekWrappedEncryptedCustomerData)
                .toString(kotlin.text.Charsets.UTF_8),
            CardData::class.java
        ))
    }
}
