/*
 * Keeps a private Int-to-String map that RuntimeConfig.buildKeyMap builds from IntBitMixer.Keys on
 * first access.
 */
package app.reflect

@Suppress("unused")
internal object LazyCodeMap {
    private val codeMap: HashMap<Int, String> by lazy {
        RuntimeConfig.buildKeyMap(IntBitMixer.Keys::class.java)
    }
}
