package app.reflect

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Opens this app's page of the system settings, where the user turns its notifications or
 * permissions on.
 */
fun Activity.launchApplicationSettings() {
    startActivity(Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", packageName, null)))
}
