/*
 * Caches push messages in one private SharedPreferences file, storing every field of a message
 * under its own key made by buildKey from the field name, push id and brand id, and listing the
 * push ids in a string set under ALL_IDS. initialize must run first; until it does, each read
 * falls back to its default or null and each write is dropped through the ?. chains.
 * getCachedPushMessage rebuilds a PushMessage by reading and decrypting each field,
 * getLatestNotificationId and cleanUp walk the id set through it, and clearPushMessage deletes the
 * same fifteen keys it reads. The file also holds the push type and the clicked notification id.
 */
package app.reflect

import android.content.Context
import android.content.SharedPreferences
import com.evdedex.infra.Infra
import com.evdedex.infra.errors.ErrorCode
import com.evdedex.infra.utils.EncryptionVersion

object CampaignStore {

    /** The push platform the device last registered with. */
    @JvmStatic
    var platform: String? = null

    /**
     * Null until initialize is called, and only this object can assign it.
     */
    @JvmStatic
    var preferences: SharedPreferences? = null
        private set

    @JvmStatic
    fun initialize(context: Context) {
        // Only the first call opens the file; later calls keep that first instance, whatever
        // context they pass.
        if (preferences == null) {
            preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        }
    }

    // Method to get the cached PushMessage based on id
    fun getCachedPushMessage(pushId: String, brandId: String): PushMessage? {
        // Without initialize there is nothing to read, so the error is logged and no message is
        // built.
        if (preferences == null) {
            Logger.error(
                TAG,
                ErrorCode.ERR_00000151,
                "getCachedPushMessage: PushMessage preferences is not initialized",
                null
            )
            return null
        }

        // This is a local constant, so every decrypt branch below is taken and each string field
        // passes through the DB encryption service before it is used.
        val encryptionVersion = EncryptionVersion.VERSION_1

        var msg: String? = preferences?.getString(
            buildKey(
                brandId,
                pushId,
                MESSAGE
            ), EMPTY
        )
        // A missing key reads as EMPTY, and that value is still passed to decrypt; the next check
        // on the result decides whether a message exists at all.
        if (encryptionVersion == EncryptionVersion.VERSION_1) {
            msg = Infra.instance.getDBEncryptionService().decrypt(msg)
        }
        // A push id with no stored text, or with text that decrypts to null or empty, counts as
        // having no cached message, and callers such as getLatestNotificationId and cleanUp skip
        // it.
        if (msg.isNullOrEmpty()) {
            return null
        }

        var agentName: String? =
            preferences?.getString(buildKey(brandId, pushId, AGENT_NAME), EMPTY)
        if (encryptionVersion == EncryptionVersion.VERSION_1) {
            agentName = Infra.instance.getDBEncryptionService().decrypt(agentName)
        }
        val chatMessage = PushMessage(brandId, agentName, msg)
        var backendService: String? =
            preferences?.getString(buildKey(brandId, pushId, BACKEND_SERVICE), EMPTY)
        if (encryptionVersion == EncryptionVersion.VERSION_1) {
            backendService = Infra.instance.getDBEncryptionService().decrypt(backendService)
        }
        chatMessage.backendService = backendService

        // The value under the "id" key, not the pushId argument, becomes the timestamp that
        // getLatestNotificationId returns.
        var id: String? = preferences?.getString(buildKey(brandId, pushId, "id"), EMPTY)
        if (encryptionVersion == EncryptionVersion.VERSION_1) {
            id = Infra.instance.getDBEncryptionService().decrypt(id)
        }
        chatMessage.timestamp = id

        // A message with no stored creation time gets 0 here.
        chatMessage.createdAt = preferences?.getLong(buildKey(brandId, pushId, TIME_CREATED), 0)

        var collapseKey: String? =
            preferences?.getString(buildKey(brandId, pushId, "collapse_key"), EMPTY)
        if (encryptionVersion == EncryptionVersion.VERSION_1) {
            collapseKey = Infra.instance.getDBEncryptionService().decrypt(collapseKey)
        }
        chatMessage.collapseKey = collapseKey

        var conversationId: String? =
            preferences?.getString(buildKey(brandId, pushId, "conversationId"), EMPTY)
        if (encryptionVersion == EncryptionVersion.VERSION_1) {
            conversationId = Infra.instance.getDBEncryptionService().decrypt(conversationId)
        }
        chatMessage.conversationId = conversationId
        // The lookBackPeriod value becomes ttlMillis, and it defaults to -1 when absent.
        chatMessage.ttlMillis = preferences?.getLong(buildKey(brandId, pushId, "lookBackPeriod"), -1)

        var agentPid: String? =
            preferences?.getString(buildKey(brandId, pushId, "agentPid"), EMPTY)
        if (encryptionVersion == EncryptionVersion.VERSION_1) {
            agentPid = Infra.instance.getDBEncryptionService().decrypt(agentPid)
        }
        chatMessage.agentPid = agentPid

        var transactionId: String? =
            preferences?.getString(buildKey(brandId, pushId, "transactionId"), EMPTY)
        if (encryptionVersion == EncryptionVersion.VERSION_1) {
            transactionId = Infra.instance.getDBEncryptionService().decrypt(transactionId)
        }
        // The transaction id is stored under "transactionId".
        chatMessage.transactionId = transactionId

        var leCampaignId: String? =
            preferences?.getString(buildKey(brandId, pushId, "leCampaignId"), EMPTY)
        if (encryptionVersion == EncryptionVersion.VERSION_1) {
            leCampaignId = Infra.instance.getDBEncryptionService().decrypt(leCampaignId)
        }
        var leEngagementId: String? =
            preferences?.getString(buildKey(brandId, pushId, "leEngagementId"), EMPTY)
        if (encryptionVersion == EncryptionVersion.VERSION_1) {
            leEngagementId = Infra.instance.getDBEncryptionService().decrypt(leEngagementId)
        }
        // The two decrypted ids are parsed as Long and the flag is unwrapped below; together they
        // form the CampaignInfo set as the payload.
        val isOutboundCampaign =
            preferences?.getBoolean(buildKey(brandId, pushId, "isOutboundCampaign"), false)
        val accountInfo = CampaignInfo(
            leCampaignId!!.toLong(),
            leEngagementId!!.toLong(),
            isOutboundCampaign!!
        )
        chatMessage.payload = accountInfo

        var title: String? =
            preferences?.getString(buildKey(brandId, pushId, SENDER_ID), EMPTY)
        if (encryptionVersion == EncryptionVersion.VERSION_1) {
            title = Infra.instance.getDBEncryptionService().decrypt(title)
        }
        // SENDER_ID keys the stored notification title.
        chatMessage.title = title

        var eventType: String? =
            preferences?.getString(buildKey(brandId, pushId, EVENT), EMPTY)
        if (encryptionVersion == EncryptionVersion.VERSION_1) {
            eventType = Infra.instance.getDBEncryptionService().decrypt(eventType)
        }
        // The value stored under EVENT becomes eventType.
        chatMessage.eventType = eventType

        return chatMessage
    }

    // Method to get the cached message text of a PushMessage based on id
    fun getMessage(pushId: String?, brandId: String): String {
        // Reads the same message key as getCachedPushMessage, for example "message::p9::b1" for
        // push p9 of brand b1, and returns its decrypted text without building a PushMessage.
        val encryptionVersion = EncryptionVersion.VERSION_1

        var msg: String? = preferences?.getString(pushId?.let {
            buildKey(
                brandId,
                it, MESSAGE
            )
        }, EMPTY)
        if (encryptionVersion == EncryptionVersion.VERSION_1) {
            msg = Infra.instance.getDBEncryptionService().decrypt(msg)
        }

        return msg!!
    }

    fun isPushNotificationClicked(): Boolean {
        // The flag is false both when the key is absent and before initialize.
        return preferences?.getBoolean(IS_PUSH_NOTIFICATION_CLICKED, false) ?: false
    }

    fun getClickedNotificationId(): String {
        // Returns EMPTY when no id is stored or preferences are not set, and the logged id is
        // masked.
        return (preferences?.getString(CLICKED_NOTIFICATION_ID, EMPTY) ?: EMPTY).also {
            Logger.debug(
                TAG,
                "getClickedNotificationId: Clicked notification id: ${Logger.mask(it)}",
                null
            )
        }
    }

    /** Keeps the push (campaign) a conversation request used, as the one getClickedNotificationId gives. */
    @JvmStatic
    fun storeCampaignJson(brandId: String, pushId: String?) {
        Logger.debug(TAG, "storeCampaignJson: campaign of brand $brandId used: ${Logger.mask(pushId)}", null)
        // Only the push id is kept; brandId appears in the log alone. With SharedPreferences,
        // putting a null string removes the key, so a null pushId clears the stored clicked id.
        preferences?.edit()?.putString(CLICKED_NOTIFICATION_ID, pushId)?.apply()
    }

    fun getLatestNotificationId(brandId: String): String? {
        // This is null when no id was ever added, and then the whole chain below yields null.
        val idSet = preferences?.getStringSet(ALL_IDS, null)

        // Each id is loaded for this brand. Ids with no cached message are dropped, expired ones
        // are filtered out, and the newest by createdAt wins, with a missing createdAt ranked
        // lowest. For createdAt values 100 and 250, the message at 250 is chosen and its timestamp
        // returned; with no survivors the result is null.
        return idSet?.asSequence()
            ?.mapNotNull { getCachedPushMessage(it, brandId) }
            ?.filter { !it.isExpired() }
            ?.maxByOrNull { it.createdAt ?: Long.MIN_VALUE }
            ?.timestamp
    }

    fun setPushType(pushType: String) {
        // Stored unencrypted under its own key, outside the per-message keys, so clearPushMessage
        // and cleanUp leave it alone and only clearAll removes it.
        preferences?.edit()?.putString(KEY_PUSH_TYPE, pushType)?.apply()
    }

    fun getPushType(): String {
        // EMPTY when nothing was set or preferences are missing.
        return preferences?.getString(KEY_PUSH_TYPE, EMPTY) ?: EMPTY
    }

    fun getTransactionId(pushId: String?, brandId: String): String? {
        val encryptionVersion = EncryptionVersion.VERSION_1
        // Unlike the other getters this defaults to null, not EMPTY. It reads the same key that
        // getCachedPushMessage maps to transactionId.
        var transactionId =
            preferences?.getString(
                pushId?.let {
                    buildKey(
                        brandId = brandId,
                        pushId = it,
                        TRANSACTION_ID
                    )
                },
                null
            )
        if (encryptionVersion == EncryptionVersion.VERSION_1) {
            // decrypt receives null when the key is absent.
            transactionId = Infra.instance.getDBEncryptionService().decrypt(transactionId)
        }
        return transactionId
    }

    // Append pushId to the set stored under ALL_IDS
    @JvmStatic
    fun addNotificationId(pushId: String?) {
        // A copy: the set the preferences return must not be changed, and a changed copy is saved.
        var idSet = preferences?.getStringSet(ALL_IDS, null)?.toMutableSet()

        Logger.debug(TAG, "addIdToSet: Adding notification id: ${Logger.mask(pushId)} into the list.", null)

        // Both branches save the set. A missing or empty set is replaced by a new one holding just
        // this id, and adding an id that is already present leaves the set unchanged.
        if (idSet.isNullOrEmpty()) {
            idSet = hashSetOf(pushId)
            preferences?.edit()?.putStringSet(
                ALL_IDS, idSet
            )?.apply()
        } else {
            idSet.add(pushId)
            preferences?.edit()?.putStringSet(
                ALL_IDS, idSet
            )?.apply()
        }
    }

    // Method to build a unique key by combining pushId and brandId
    @JvmStatic
    fun buildKey(brandId: String, pushId: String, field: String): String {
        // Field first, then push id, then brand id, joined by "::"; buildKey("b1", "p9", MESSAGE)
        // gives "message::p9::b1". Each field of a message thus has its own key, and the same push
        // id under two brands gives two distinct keys.
        return "$field$KEY_SEPARATOR$pushId$KEY_SEPARATOR$brandId"
    }

    // Method to clear the PushMessage by id
    fun clearPushMessage(brandId: String, pushId: String) {
        Logger.debug(TAG, "clearPushMessage: Clearing PushMessage with id: $pushId from preferences", null)
        // Removes the fifteen keys that getCachedPushMessage reads, in one edit. The id itself
        // stays in the ALL_IDS set, which cleanUp removes separately.
        preferences?.edit()?.remove(
            buildKey(
                brandId,
                pushId,
                "id"
            )
        )?.remove(
            buildKey(
                brandId,
                pushId,
                TIME_CREATED
            )
        )?.remove(
            buildKey(
                brandId,
                pushId,
                "collapse_key"
            )
        )?.remove(
            buildKey(
                brandId,
                pushId,
                "conversationId"
            )
        )?.remove(
            buildKey(
                brandId,
                pushId,
                MESSAGE
            )
        )?.remove(
            buildKey(
                brandId,
                pushId,
                SENDER_ID
            )
        )?.remove(
            buildKey(
                brandId,
                pushId,
                AGENT_NAME
            )
        )?.remove(
            buildKey(
                brandId,
                pushId,
                "agentPid"
            )
        )?.remove(
            buildKey(
                brandId,
                pushId,
                TRANSACTION_ID
            )
        )?.remove(
            buildKey(
                brandId,
                pushId,
                EVENT
            )
        )?.remove(
            buildKey(
                brandId,
                pushId,
                BACKEND_SERVICE
            )
        )?.remove(
            buildKey(
                brandId,
                pushId,
                "leEngagementId"
            )
        )?.remove(
            buildKey(
                brandId,
                pushId,
                "leCampaignId"
            )
        )?.remove(
            buildKey(
                brandId,
                pushId,
                "isOutboundCampaign"
            )
        )?.remove(
            buildKey(
                brandId,
                pushId,
                "lookBackPeriod"
            )
        )?.apply()
    }

    // Method to clean up the push message preferences
    // and remove all the expired push notification ids
    fun cleanUp(brandId: String) {
        Logger.debug(TAG, "cleanUp: Cleaning up PushMessage preferences.", null)
        val idSet = preferences?.getStringSet(ALL_IDS, null)

        val editor = preferences?.edit()
        Logger.debug(TAG, "Stored Push Message Ids: ${Logger.mask(idSet)}", null)
        if (idSet != null) {
            val iterator = idSet.iterator()
            while (iterator.hasNext()) {
                val id = iterator.next()
                // Messages are loaded for the given brand only. An id whose message is missing
                // yields null here and stays in the set.
                val chatMessage = getCachedPushMessage(id, brandId)
                if (chatMessage != null && chatMessage.isExpired()) {
                    Logger.debug(
                        TAG,
                        "clearExpiredPushMessages: Found expired push message in prefs. id: ${Logger.mask(id)}. Removing related data.",
                        null
                    )
                    // The keys of each expired message are removed in their own edit. The id is
                    // then dropped from the set through the iterator so the loop can go on.
                    clearPushMessage(brandId = brandId, pushId = id)
                    iterator.remove()
                }
            }
            // The filtered set is written back under ALL_IDS.
            editor?.putStringSet(ALL_IDS, idSet)?.apply()
            editor?.apply()
        }
        // Runs whether or not any ids were stored, so every cleanUp also forgets the clicked flag
        // and the clicked notification id.
        preferences?.edit()?.remove(IS_PUSH_NOTIFICATION_CLICKED)?.remove(CLICKED_NOTIFICATION_ID)?.apply()
    }

    // Method to clear all the data from the preferences
    fun clearAll() {
        Logger.debug(TAG, "clearAll: Clearing all data of PushMessage preferences", null)
        // Removes every key in the file, including the id set, the push type and the clicked
        // state.
        preferences?.edit()?.clear()?.apply()
    }

    // Define Keys and Constants
    private const val PREFERENCES_NAME = "lp_push_message_shared_pref"
    private const val EMPTY = ""
    private const val KEY_PUSH_TYPE = "key_push_type"
    private const val ALL_IDS = "all_ids"
    private const val IS_PUSH_NOTIFICATION_CLICKED = "is_push_notification_clicked"
    private const val CLICKED_NOTIFICATION_ID = "clicked_notification_id"
    private const val AGENT_NAME = "agentName"
    const val EVENT = "event"
    private const val BACKEND_SERVICE = "backendService"
    private const val TRANSACTION_ID = "transactionId"
    private const val TIME_CREATED = "time_created"
    private const val SENDER_ID = "title" // Push notification title.
    private const val MESSAGE = "message"
    /**
     * Separates the three parts of every message key.
     */
    private const val KEY_SEPARATOR = "::"

    private const val TAG = "PushMessagePreferences"

}
