/*
 * Exposes an IDC web client as the only plugin item, active only when the cards IDC config string
 * equals "enabled".
 */
package app.reflect

import android.app.Application

/**
 * Feature to handle IDC related code
 */
class IdcFeature(
        application: Application
) : PluginHost<Any, String> {

        public companion object {
                private val tag = "IDCFeature"

                public val isIdcEnabled: Boolean
                        get() {
                                // Any other value, including an absent one, compares unequal and
                                // leaves IDC off.
                                val isIdcEnabled = ConfigHolder.get().getString("cards.idc") == "enabled"
                                LoggerHolder.debug(tag, "IDC Enabled? $isIdcEnabled")
                                return isIdcEnabled
                        }
        }

        /**
         * Each activity check rereads the config and logs the result.
         */
        override fun isActive(): Boolean =
                isIdcEnabled

        override val items: List<RegistryItem> by lazy {
                mutableListOf(
                        IdcWebClient(application)
                )
        }

}
