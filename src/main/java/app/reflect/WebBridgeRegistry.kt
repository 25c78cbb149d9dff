/*
 * Exposes native plugins to JavaScript in a WebView and later withdraws them. attachBridges builds
 * the plugins, keeps the list and registers each plugin under every one of its action names.
 * detachBridges removes those names through the kept list, so it has an effect only after an
 * attach.
 */
package app.reflect

import android.app.Activity
import android.webkit.WebView
import java.lang.ref.WeakReference

class WebBridgeRegistry {

    private var bridges: List<NativeJsPlugin>? = null

    fun attachBridges(webView: WebView, activityRef: WeakReference<Activity>) {
        val plugins = createBridges(webView, activityRef)
        bridges = plugins
        // A plugin with action names a and b becomes two JavaScript interfaces, both backed by the
        // same object.
        plugins?.forEach { plugin ->
            val names = plugin.actionNames
            names.forEach { name ->
                webView.addJavascriptInterface(plugin, name)
            }
        }
    }

    fun detachBridges(webView: WebView?) {
        // The list is kept after removal, and a null WebView removes nothing.
        bridges?.forEach { plugin ->
            val names = plugin.actionNames
            names.forEach { name ->
                webView?.removeJavascriptInterface(name)
            }
        }
    }

    companion object {
        /**
         * All plugins are built first; only those reporting both isEnabled and isPersistent are
         * returned.
         */
        private fun createBridges(webView: WebView, activityRef: WeakReference<Activity>) =
            ListHolder<NativeJsPlugin>().apply {
                items = items.apply {
                    addAll(
                        UniqueList<NativeJsPlugin>().apply {
                            addUnique(
                                NativeDocumentPlugin(
                                    activityRef
                                )
                            )
                            addUnique(NativeFetchDataPlugin(webView))
                            addUnique(
                                NativeRefreshDataPlugin(
                                    webView
                                )
                            )
                            // The activity reference must still hold a BaseActivity, because the
                            // cast throws on a cleared reference or on any other type.
                            addUnique(
                                NativeJsClientChatPlugin(
                                    webView, (activityRef.get() as BaseActivity).lifecycle
                                )
                            )
                            addUnique(
                                IdcDigitalCardPlugin(
                                    activityRef
                                )
                            )
                            addUnique(
                                DocumentDisplayPlugin(
                                    activityRef
                                )
                            )
                        }.items
                    )
                }
            }.items.filter { plugin: NativeJsPlugin ->
                plugin.isEnabled && plugin.isPersistent
            }
    }
}
