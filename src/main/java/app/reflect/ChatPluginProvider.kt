package app.reflect

import android.app.Application
import com.dorrifen.banking.commons.CommonsRegistry

/**
 * Lazy plugin host: the items list holds one [SessionPlugin],
 * and isActive reads the "chat.native" toggle from ConfigReader.
 */
class ChatPluginProvider(application: Application) : PluginHost<Any, String> {

    /**
     * Built on the first read of items; later reads return the same one-item list.
     */
    private val pluginsLazy: List<RegistryItem> by lazy {
        ArrayList<RegistryItem>().apply { add(SessionPlugin(application)) }
    }

    override val items: List<RegistryItem>
        get() = pluginsLazy


    override fun isActive(): Boolean {
        // The ConfigReader is looked up once and cached in a shared static field. The toggle is
        // read with false as its default.
        if (ConfigHolder.listener == null) {
            ConfigHolder.listener = CommonsRegistry.lookup(ConfigReader::class.java)
        }
        return ConfigHolder.listener!!.getBoolean("chat.native", false)
    }

    companion object
}
