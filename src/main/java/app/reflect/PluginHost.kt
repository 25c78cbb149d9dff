package app.reflect

/**
 * A group of registry items (web plugins) registered with the PluginRegistry; its items count
 * only while it is active. Kotlin so that the Kotlin hosts override [items] as a property.
 */
interface PluginHost<T, K> {
    val items: List<RegistryItem>

    fun isActive(): Boolean
}
