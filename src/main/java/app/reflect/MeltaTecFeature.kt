package app.reflect

import android.app.Application

/**
 * Feature to handle MeltaTec related code
 */
class MeltaTecFeature(
        application: Application,
) : PluginHost<Any, String> {

        public companion object {
                private val tag = "MeltaTecFeature"

                public val isMeltaTecEnabled: Boolean
                        get() {
                                // Only the exact string "enabled" turns MeltaTec on; any other
                                // value leaves it off.
                                val isMeltaTecEnabled = ConfigService.getValue("meltatec.init") == "enabled"
                                AppLogger.debug(tag, "MeltaTec Enabled? $isMeltaTecEnabled")
                                return isMeltaTecEnabled
                        }
        }

        /**
         * Same check as isMeltaTecEnabled, but without the debug log.
         */
        override fun isEnabled(): Boolean =
                ConfigService.getValue("meltatec.init") == "enabled"

        /**
         * The web client is built once, on first access, and reused after that.
         */
        override val features: List<RegistryItem> by lazy {
                mutableListOf(
                        MeltaTecWebClient(
                                application = application,
                        )
                )
        }

}
