/*
 * Forwards the app's analytics events to the Adobe mobile SDK and resolves visitor URLs through
 * its Identity API. Construction submits SDK initialization to the executor from
 * Concurrency.getSerialExecutorService and hands dataProvider to AdobeSDKHelper. Page and action
 * tracking tasks are later submitted to that same executor after InitTask. onEvent routes by
 * trackable: views, actions and app events become a TrackPageTask, lifecycle start fetches and
 * stores the advertising id on a coroutine, and stop calls into MobileCore. resolveProperty blocks
 * its caller until the Identity callbacks deliver a URL, and inserts the marketing id when the URL
 * lacks one.
 */
package app.reflect

import android.content.Context
import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.MobileCore
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.dorrifen.banking.android.commons.analytics.context.AndroidTrackableContext
import com.dorrifen.banking.android.commons.analytics.helper.AdobeSDKHelper
import com.dorrifen.banking.android.commons.preferences.Keys
import com.dorrifen.banking.commons.analytics.trackable.AppTrackable
import com.dorrifen.banking.commons.analytics.trackable.LifecycleTrackable
import com.dorrifen.banking.commons.analytics.trackable.UserTrackable
import com.dorrifen.banking.commons.concurrent.Concurrency
import io.reactivex.Single
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.HashMap
import java.util.concurrent.Callable

class AdobeSDKAnalyticsProvider
    (private val context: Context, private val dataProvider: VisitorDataProvider) : AnalyticsListener {

    // Initialization is queued rather than run inline, so the constructor does not wait for
    // AdobeSDKHelper.init, while the helper receives dataProvider at once, possibly before
    // InitTask has run.
    init {
        Concurrency.getSerialExecutorService().submit(InitTask())
        AdobeSDKHelper.setAdditionalDataProvider(dataProvider)
    }

    override fun onEvent(trackable: AnalyticsEvent, context: TrackingContext?) {
        when {
            // Identity comparison (===) matches the trackable singletons themselves; for these
            // three the TrackingContext must be non-null, or the !! throws NullPointerException.
            trackable === UserTrackable.VIEW || trackable === UserTrackable.ACTION || trackable === AppTrackable.EVENT -> {
                Concurrency.getSerialExecutorService().submit(TrackPageTask(this.context, context!!))
            }
            // START with any context other than an AndroidTrackableContext skips this branch and
            // ends up in the else debug log.
            trackable === LifecycleTrackable.START && context is AndroidTrackableContext -> {
                GlobalScope.launch {
                    // Stays empty when the flag is off, when ad tracking is limited, when the
                    // lookup returns null or when it fails with one of the listed exceptions; the
                    // empty value is still stored and passed on.
                    var advertisingId = ""

                    // The flag counts as true when no value has been stored.
                    if (PreferenceHolder.getBoolean(Keys.CAN_USE_MARKETING_ID_FLAG, true)) {
                        try {
                            // This call runs inside the launched coroutine, off the calling
                            // thread; the Play services lookup must not be made on the main
                            // thread.
                            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(this@AdobeSDKAnalyticsProvider.context)
                            adInfo?.let {
                                if (!it.isLimitAdTrackingEnabled) {
                                    advertisingId = it.id
                                }
                            }
                        } catch (e: Exception) {
                            // Only these four lookup failures are logged and swallowed; any other
                            // exception is rethrown inside the coroutine, which ends it before the
                            // preference write and the MobileCore call below.
                            when (e) {
                                is GooglePlayServicesNotAvailableException,
                                is GooglePlayServicesRepairableException,
                                is IOException,
                                is IllegalStateException ->
                                    LoggerHolder.warn(logTag, e)
                                else -> throw e
                            }
                        }
                    }

                    // Written even when empty, so a previously stored id is overwritten once the
                    // flag is off or tracking is limited.
                    PreferenceHolder.putString(Keys.ADVERTISING_IDENTIFIER, advertisingId)
                    MobileCore.b(advertisingId)
                }
                // Runs straight away on the calling thread without waiting for the coroutine
                // above, so it can run before the advertising id is stored.
                MobileCore.a(context.contextData.toStringMap())
            }
            trackable === LifecycleTrackable.STOP -> {
                MobileCore.b()
            }
            else -> {
                LoggerHolder.debug(logTag, "No VALID trackable or context found, please check $trackable")
            }
        }

        // Reached after every branch, including the else branch for unmatched trackables.
        Analytics.c()
    }

    /**
     * @param key visitor key in question
     * @return the visitor url resolved for the key passed
     */
    override fun resolveProperty(key: String): String {

        // Single.create wraps the callback-based Identity calls, and blockingGet holds the calling
        // thread until onSuccess or onError fires; an onError makes blockingGet throw.
        return Single.create<String> { subscriber ->
            Identity.b(key) { resolvedURL ->
                resolvedURL?.let {
                    // A URL that already contains MCMID is returned as is; otherwise the marketing
                    // id is fetched and spliced in.
                    if (!it.contains("MCMID")) {
                        Identity.c { marketingId ->

                            if (it.contains(urlEncode("|MCORGID"))) {
                                // With marketingId 123 this builds |MCMID=123|MCORGID; its encoded
                                // form %7CMCMID%3D123%7CMCORGID replaces each exact-case
                                // %7CMCORGID in the URL, so the id lands just before the org key.
                                val visitorURL = "|MCMID=%s|MCORGID".format(marketingId)
                                val encodedOrgKey = urlEncode("|MCORGID")
                                val encodedVisitorURL = urlEncode(visitorURL)
                                val correctedURL = it.replace(encodedOrgKey, encodedVisitorURL, false)
                                LoggerHolder.debug(logTag, "CorrectedURL $correctedURL")
                                subscriber.onSuccess(correctedURL)
                            } else {
                                // Without the encoded org key there is nowhere to insert the id,
                                // so the URL is returned unchanged.
                                subscriber.onSuccess(it)
                            }
                        }
                    } else {
                        subscriber.onSuccess(it)
                    }
                } ?: subscriber.onError(Throwable("Invalid Visitor url " + resolvedURL))
            }
        }.blockingGet()
    }

    // Source of the SDK configuration: InitTask reads appId and reportSuite, and the whole
    // provider is handed to AdobeSDKHelper.
    interface VisitorDataProvider {
        val appId: String

        val reportSuite: String

        val orgId: String

        val environment: String

        val trackingServer: String

        val privacyUrl: String
    }


    // Initializes the helper first, then starts MobileCore through onAnalyticsInitialized; the
    // null result is never read, since init ignores the Future.
    private inner class InitTask : Callable<Any> {
        override fun call(): Any? {
            AdobeSDKHelper.init(context, dataProvider.appId, dataProvider.reportSuite)
            context.onAnalyticsInitialized()
            return null
        }
    }

    // The context field shadows the outer one with the same Context object, and trackable holds
    // the TrackingContext, not the event.
    private inner class TrackPageTask internal constructor(private val context: Context,
                                                           private val trackable: TrackingContext) : Callable<Any> {

        private fun hasTrackAs(props: Map<String, Any>) = props["trackAs"] != null

        override fun call(): Any? {

            // Props with a non-null trackAs go to trackActionLink; otherwise the page is sent
            // under pageName, or an empty name when it is absent, with the props flattened to
            // strings.
            val props = AdobeSDKHelper.trackPage(context, trackable)
            val pageName = props["pageName"] as String?
            if (hasTrackAs(props)) {
                this@AdobeSDKAnalyticsProvider.trackActionLink(props)
            } else {
                MobileCore.d(pageName
                        ?: "", props.toStringMap())
            }
            return null
        }
    }

    companion object {

        private val logTag = AdobeSDKAnalyticsProvider::class.java.simpleName

        /**
         * Drops null values and stringifies the rest, so {a=1, b=null} becomes {a="1"}; the result
         * is a HashMap, which lets trackActionLink cast it to MutableMap.
         */
        private fun Map<String, Any?>.toStringMap(): Map<String, String> {
            val result = HashMap<String, String>()
            for ((key, value) in this) {
                if (value != null) {
                    result[key] = value.toString()
                }
            }
            return result
        }

        /***
         * If no action link found, this call fails with an exception
         */
        private fun AdobeSDKAnalyticsProvider.trackActionLink(props: Map<String, Any>) = (props["linkName"] as String?)?.let {

            // The map has to be <string,string> for the track link operation
            val copy = props.toStringMap() as MutableMap<String, String>
            // Only the copy loses ev_pageviews, and the caller's props are left intact; a missing
            // linkName throws IllegalArgumentException out of TrackPageTask.call.
            copy.remove("ev_pageviews")
            MobileCore.e(it, copy)
        }
                ?: throw IllegalArgumentException("No Action link to track the Action")

        /**
         * Returns the input unencoded if encoding throws; for example, |MCORGID encodes to
         * %7CMCORGID.
         */
        private fun urlEncode(value: String): String {
            try {
                return URLEncoder.encode(value, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                LoggerHolder.error(logTag, "Error during encoding the value ", e)
            }

            return value
        }
    }

}

/** Starts the SDK; its start callback loads the SDK's settings from the app's assets. */
private fun Context.onAnalyticsInitialized() = MobileCore.start(ConfigLoadCallback(this as AppContextProvider))
