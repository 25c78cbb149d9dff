/*
 * Configures the MeltaTec action plugin, deriving its prefix from the library version and
 * overriding every URL load.
 */
package app.reflect

import android.app.Application
import android.webkit.WebView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.qualaro.bank.meltatec.MeltaTec

/**
 * App action plugin for MeltaTec.
 */
public class MeltaTecWebClient(application: Application) : BaseAppActionPlugin(application) {

    /**
     * Major and minor parts of the MeltaTec version, or the whole parsed list if there are fewer.
     */
    override fun getPrefix(): String {
            var cookieVersion = ""
            // Blocks the caller until the version read finishes.
            runBlocking(Dispatchers.Default) {
                // Keeps only digits and dots before splitting, so "v4.12.3-rc" becomes parts 4,
                // 12, 3 and the prefix "4.12".
                MeltaTec.getVersion().replace(Regex("[^0-9.]"), "").split(".")
                        .filter { s -> s.isNotEmpty() }.let {
                                // With fewer than two parts the list's toString is used: "5" gives
                                // "[5]", and an empty version gives "[]".
                                cookieVersion =
                                        if (it.size >= 2) it.take(
                                                2
                                        ).joinToString(
                                                separator = "."
                                        ) else it.toString()
                        }
            }
            return cookieVersion
        }

    override fun getActionName(): String = "meltatec"

    override fun shouldOverride(view: WebView, url: String): Boolean {
        return true
    }

}
