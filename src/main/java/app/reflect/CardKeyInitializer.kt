/*
 * Derives a secret through owner.helper from a private key, peer public key bytes and salt, keeps
 * its first 32 bytes as an AES key, and decrypts with it. The decrypted bytes are read as UTF-8
 * JSON into CardData. The result goes into the shared Ref holder details, because the Function4
 * callback itself returns Unit.
 */
package app.reflect

import kotlin.Unit

import com.fasterxml.jackson.databind.ObjectMapper
import com.dorrifen.banking.android.idc.wlive.model.CardData
import java.security.PrivateKey
import javax.crypto.spec.SecretKeySpec
import kotlin.jvm.internal.Ref

class CardKeyInitializer internal constructor(
    private val owner: CardTokenManager,
    private val details: Ref.ObjectRef<CardData>
) : Function4<PrivateKey, ByteArray, ByteArray, String, Unit> {
    override operator fun invoke(privateKey: PrivateKey, publicKeyData: ByteArray, saltData: ByteArray, algorithm: String) {
        val derivedKey = owner.helper.deriveSecretKey(
            privateKey,
            publicKeyData,
            saltData,
            "AES"
        )
        // The AES key is the first 32 bytes of the derived secret
        val keyBytes = derivedKey.encoded.copyOfRange(0, 32)
        // copyOfRange throws if the derived secret is shorter than 32 bytes, so the spec always
        // receives exactly 32 bytes, which gives an AES-256 key.
        val encryptionKey = SecretKeySpec(
            keyBytes,
            0,
            keyBytes.size,
            "AES"
        )
        // The fourth callback argument is handed to decrypt unchanged, next to the freshly built
        // key.
        val decrypted = owner.helper.decrypt(encryptionKey, algorithm)
        details.element =
            ObjectMapper()
                .readValue(
                    String(decrypted, Charsets.UTF_8),
                    CardData::class.java
                )
    }
}
