package app.reflect

import android.content.Intent
import com.dorrifen.banking.android.chat.livechat.compass.model.LiveChatStatusReportingRequest
import com.dorrifen.banking.android.chat.livechat.domain.LiveChatMessage
import com.dorrifen.banking.commons.CommonsRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Reports live-chat status changes through [ChatStatusReportFetcher], when one is registered.
 *
 * The request is sent depending on the intent action:
 *  - agent details changed: the agent data is fetched in a coroutine and the request is sent
 *    when the agent has a non-empty nick name;
 *  - conversation resolved or resumed: the request is sent as is;
 *  - conversation started: campaign and visitor ids are taken from the account info and the
 *    request is sent when both are non-empty.
 */
object LiveChatStatusReporter {

    /**
     * Without a resolver, the action field is sent as an empty string.
     */
    private val notifier: IntentActionResolver? = CommonsRegistry.lookup(IntentActionResolver::class.java)

    var statusReporter: ChatStatusReportFetcher? = null
        private set

    init {
        // If no fetcher is registered, statusReporter stays null and every report below is
        // skipped.
        if (CommonsRegistry.isRegistered(ChatStatusReportFetcher::class.java)) {
            statusReporter = CommonsRegistry.lookup(ChatStatusReportFetcher::class.java)
        }
    }

    fun reportStatus(intent: Intent, message: LiveChatMessage) {
        if (DeviceIdHolder.instance == null) {
            DeviceIdHolder.instance = CommonsRegistry.lookup(DeviceIdProvider::class.java)
        }
        val deviceId = DeviceIdHolder.instance!!.deviceId
        // A missing token or code is sent as an empty string, never null.
        val sessionId = message.token ?: ""
        val action = notifier?.resolveEvent(intent) ?: ""
        val errorCode = message.code ?: ""

        val r = LiveChatStatusReportingRequest(
            REPORT_VERSION,
            deviceId,
            sessionId,
            action,
            category = errorCode,
        )
        val accountInfo = FileSharingManager.getInstance()
            ?.core?.historySettings?.campaignInfo

        when (intent.action) {
            "LP_ON_AGENT_DETAILS_CHANGED_INTENT_ACTION" -> {
                // The agent fields are filled in after reportStatus has returned. The agent id is
                // set even when the nick name is empty and nothing is sent.
                CoroutineScope(Dispatchers.IO).launch {
                    val agent = LiveChatManager.instance.fetchAgentData()
                    r.agentId = agent?.mEmployeeId
                    r.agentName = agent?.mNickName
                    if (!agent?.mNickName.isNullOrEmpty()) {
                        statusReporter?.fetchStatusReportAsync(r, null)
                    }
                }
            }

            "LP_ON_CONVERSATION_RESOLVED_INTENT_ACTION",
            "LP_ON_CONVERSATION_RESUMED_INTENT_ACTION" -> {
                statusReporter?.fetchStatusReportAsync(r, null)
            }

            "LP_ON_CONVERSATION_STARTED_INTENT_ACTION" -> {
                // Without account info, the ids keep the values the request was built with.
                if (accountInfo != null) {
                    r.campaignId = accountInfo.campaignId?.toString()
                    r.visitorId = accountInfo.visitorId
                }
                // Sent only when both ids are non-empty; for example, campaign id 42 becomes "42".
                val campaignId = if (r.campaignId.isNullOrEmpty()) null else r.campaignId
                if (!campaignId.isNullOrEmpty()) {
                    val visitorId: String? = r.visitorId
                    if (!visitorId.isNullOrEmpty()) {
                        statusReporter?.fetchStatusReportAsync(r, null)
                    }
                }
            }

            else -> {

            }
        }
    }

    private const val REPORT_VERSION = "01.00"
}
