package app.reflect

import android.app.Application

/**
 * Feature to handle any deeplink under session
 */
class DeepLinkFeature(
    application: Application
    ) : PluginHost<Any, String> {

    override val features: List<RegistryItem> by lazy {
        mutableListOf(
            SessionDeepLinkWebClient(
                application = application
            )
        )
    }

    /**
     * Off unless the config flag is explicitly true; a missing key counts as disabled.
     */
    override fun isEnabled(): Boolean =
        ConfigService.getBoolean("authenticated.deeplink.enabled", false)
}
