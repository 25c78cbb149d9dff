package com.dorrifen.banking.android.commons.analytics.helper

import android.content.Context
import app.reflect.AdobeSDKAnalyticsProvider
import app.reflect.KeyProvider
import app.reflect.TrackingContext
import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.MobileCore
import com.dorrifen.banking.android.commons.analytics.context.SBGTrackableContext
import com.dorrifen.banking.android.commons.analytics.model.OmnitureCommonTrackingParams
import com.dorrifen.banking.android.commons.util.NetworkCheck
import com.dorrifen.banking.commons.CommonsRegistry
import com.dorrifen.banking.commons.constant.Brand
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The app's side of the analytics SDK: its setup, the values sent with every page, and the values
 * of each tracked page or action.
 */
object AdobeSDKHelper {

    class Configuration {
        val omnitureCommonTrackingParams = OmnitureCommonTrackingParams()
    }

    @JvmField
    val configuration = Configuration()

    private var supportBrand: Brand? = null

    private var dataProvider: AdobeSDKAnalyticsProvider.VisitorDataProvider? = null

    fun updateSupportBrand(brand: Brand) {
        supportBrand = brand
    }

    fun setAdditionalDataProvider(provider: AdobeSDKAnalyticsProvider.VisitorDataProvider) {
        dataProvider = provider
    }

    /**
     * Loads the tracking keys, hands the SDK its settings, registers the analytics extension and
     * asks for the visitor id, which fills the common values.
     */
    fun init(context: Context, appId: String, reportSuite: String) {
        keyProvider()?.loadTrackingKey(context)
        val settings = HashMap<String, Any>()
        settings["appId"] = appId
        settings["reportSuite"] = reportSuite
        dataProvider?.let {
            settings["orgId"] = it.orgId
            settings["environment"] = it.environment
            settings["trackingServer"] = it.trackingServer
            settings["privacyUrl"] = it.privacyUrl
        }
        MobileCore.e(settings)
        Analytics.a()
        Identity.getVisitorId(VisitorIdCallback(this, context))
    }

    /**
     * The values of one tracked page or action: the common values, the context's own values and
     * its page name, which the tracking keys give for its key (the key itself when they have none).
     * A context with a session also stores the visitor id as the session's MCMID cookie.
     */
    fun trackPage(context: Context, trackable: TrackingContext): Map<String, Any> {
        val props = HashMap<String, Any>()
        val common = configuration.omnitureCommonTrackingParams
        common.ddConnxType = NetworkCheck.getConnectionType(context).displayName
        common.ddDayTime = getDayTime()
        common.ddVisitorID?.let { props["dd.visitorID"] = it }
        common.ddDeviceId?.let { props["dd.deviceID"] = it }
        props["dd.connxType"] = common.ddConnxType
        props["dd.dayTime"] = common.ddDayTime
        trackable.contextData?.forEach { (key, value) -> if (value != null) props[key] = value }
        val key = trackable.trackingKey
        props["pageName"] = keyProvider()?.getProperty(key) ?: key
        if (trackable is SBGTrackableContext && trackable.hasSession()) {
            Identity.getVisitorId(MidCallback(this))
        }
        return props
    }

    /**
     * The audience segments (comma separated) that belong to the supported brand, whose ids start
     * with the brand's name; "" when none does or no brand is set.
     */
    fun getAudienceSegmentBrandString(audienceSegments: String): String {
        val brand = supportBrand ?: return ""
        return audienceSegments.split(",").map { it.trim() }
            .filter { it.startsWith(brand.name, ignoreCase = true) }
            .joinToString(",")
    }

    /** The day and time rounded down to the half hour, such as "Tue 14:30". */
    fun getDayTime(): String {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE) / 30 * 30)
        return SimpleDateFormat("EEE HH:mm", Locale.getDefault()).format(calendar.time)
    }

    private fun keyProvider(): KeyProvider? =
        if (CommonsRegistry.isRegistered(KeyProvider::class.java)) CommonsRegistry.lookup(KeyProvider::class.java) else null
}
