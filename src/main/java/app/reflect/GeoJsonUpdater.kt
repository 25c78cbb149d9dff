package app.reflect

import com.dorrifen.banking.commons.geojson.event.GeoJsonStatus
import app.reflect.LoggerHolder as AppLogger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Listens for GeoJson update status and logs the result.
 */
class GeoJsonUpdater @Inject constructor(private val client: GeoJsonStatusRegistrar) : GeoJsonStatusListener {

    private val tag = "GeoJsonUpdater"
    /**
     * Registers this listener with the GeoJson client.
     */
    fun register(scope: CoroutineScope) {
        // Registration runs inside the scope. If the scope is cancelled first, this listener is
        // never added.
        scope.launch { client.addStatusListener(this@GeoJsonUpdater) }
    }

    /**
     * Called with the status returned by the library
     */
    override fun onStatus(status: GeoJsonStatus?) {
        // A null status, or any status not listed here, falls to the else branch.
        when (status) {
            GeoJsonStatus.UPDATED -> AppLogger.info(tag, "GeoJson has been updated remotely")
            GeoJsonStatus.IGNORED -> AppLogger.info(tag, "GeoJson is already up to date, hence ignored")
            GeoJsonStatus.FAILED -> AppLogger.info(tag, "GeoJson update failed")
            else ->                 AppLogger.info(tag, "else")

        }
    }
}
