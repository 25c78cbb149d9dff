/*
 * Registers a single session deep-link web client as this host's only plugin item.
 */
package app.reflect

import android.app.Application

/**
 * Feature to handle any deeplink under session
 */
class DeepLinkFeature(
    application: Application
    ) : PluginHost<Any, String> {

    override val items: List<RegistryItem> by lazy {
        mutableListOf(
            SessionDeepLinkWebClient(application)
        )
    }

    /**
     * A missing flag reads as false, which keeps the feature off.
     */
    override fun isActive(): Boolean =
        ConfigHolder.get().getBoolean("authenticated.deeplink.enabled", false)
}
