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
                                val isMeltaTecEnabled = ConfigHolder.get().getString("meltatec.init") == "enabled"
                                LoggerHolder.debug(tag, "MeltaTec Enabled? $isMeltaTecEnabled")
                                return isMeltaTecEnabled
                        }
        }

        /**
         * Same check as isMeltaTecEnabled, but without the debug log.
         */
        override fun isActive(): Boolean =
                ConfigHolder.get().getString("meltatec.init") == "enabled"

        /**
         * The web client is built once, on first access, and reused after that.
         */
        override val items: List<RegistryItem> by lazy {
                mutableListOf(
                        MeltaTecWebClient(
                                application = application,
                        )
                )
        }

}
