/*
 * Builds and launches Android intents for dialing a number and for sharing plain text through the
 * system chooser. One share variant asks the package manager for every plain-text send target and
 * drops those whose package appears in a configured exclusion list. That list is read once, when
 * the object initializes. The config reader and the logger are looked up from the registry only
 * when first needed, then kept in shared holders.
 */
package app.reflect

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Parcelable
import com.dorrifen.banking.commons.CommonsRegistry
import org.qualaro.bank.R
import java.util.Locale

object IntentUtils {
    private val TAG = "IntentUtils"

    // Lower-cased package names that are left out of the "share via" chooser
    @JvmStatic
    val excludedPackages: List<String>?

    init {
        // The reader is looked up only when its holder is empty, so later uses get the cached
        // instance.
        if (ConfigHolder.reader == null) {
            ConfigHolder.reader = CommonsRegistry.lookup(ConfigReader::class.java)
        }
        // For example, " a.b ; C.D" becomes "a.b;c.d" and then ["a.b", "c.d"]. A null or blank
        // value leaves the list null, which excludes nothing.
        excludedPackages = ConfigHolder.reader!!.getString("kExcludePackagesFromShareViaList")
            .takeIf { !it.isNullOrBlank() }
            ?.replace(" ","")?.lowercase(Locale.getDefault())?.split(";")
    }

    @JvmStatic
    fun createDialIntent(context: Context, number: String?) : Intent{
        return Intent(Intent.ACTION_DIAL).apply {
            type = "text/plain"
            data = Uri.parse(context.getString(R.string.tel_number, number))
        }
    }

    @JvmStatic
    fun shareText(context: Context, subject: String?, text: String?): Boolean {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            val HEADER_SUBJECT = subject
            putExtra(Intent.EXTRA_SUBJECT, HEADER_SUBJECT)
            putExtra(Intent.EXTRA_TEXT, text)
        }

        return try {
            // The subject doubles as the chooser title.
            context.startActivity(Intent.createChooser(shareIntent, subject))
            true
        } catch (ex: ActivityNotFoundException) {
            // The logger is looked up only on this failure path, and the holder keeps it for later
            // calls.
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.lookup(AppLogger::class.java)
            }
            LoggerHolder.logger!!.error(TAG, "No apps has been found to share the content. ", ex)
            false
        }
    }

    @JvmStatic
    fun shareTextWithExclusions(context: Context, subject: String?, messageBody: String?): Boolean {
        val packageManager = context.packageManager
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
        }
        // Flags of 0 ask for all activities that accept a plain-text send, with no extra match
        // filtering.
        val resInfoList: List<ResolveInfo?>? = packageManager.queryIntentActivities(shareIntent, 0)
        // An empty query result, or filtering that leaves no targets, returns false without
        // starting anything.
        val chooserIntent = resInfoList!!.takeIf { it.isNotEmpty() }?.asSequence()
            ?.filterNot{ resInfo ->
                excludedPackages?.let {
                    // Exclusion is an exact match against the lowercased package name. A missing
                    // package name or a null list keeps the target.
                    resInfo?.activityInfo?.packageName?.lowercase(Locale.getDefault())?.let { packageName ->
                        it.contains(packageName)
                    } ?: false
                } ?: false
            }
            ?.mapNotNull {
                // Targets with a blank package or class name are skipped. Each remaining target
                // gets its own explicit intent carrying the text and subject.
                it?.activityInfo?.takeIf { it.packageName.isNotBlank() && it.name.isNotBlank() }?.
                    let{ activityInfo ->
                        Intent(Intent.ACTION_SEND).apply{
                            component =  ComponentName(activityInfo.packageName, activityInfo.name)
                            type = "text/plain"
                            setPackage(activityInfo.packageName)
                            putExtra(Intent.EXTRA_TEXT, messageBody)
                            putExtra(Intent.EXTRA_SUBJECT,subject)
                        }
                    }
            }?.toList().takeIf { !it.isNullOrEmpty() }?.let { intentList ->

                val initialIntentsList = intentList.toMutableList()

                // Create a chooser intent with the initialIntentsList
                Intent.createChooser(initialIntentsList.removeAt(0), subject).apply {
                    // The first target becomes the chooser's main intent and the rest are passed
                    // as initial intents. For example, three targets give one main intent and two
                    // extras.
                    val initialIntentsArray: Array<Parcelable> = initialIntentsList.toTypedArray()
                    putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntentsArray)
                }
            } ?: return false
        return try {
            // A missing handler is caught below and logged, so the method returns false instead of
            // throwing.
            context.startActivity(chooserIntent)
            true
        } catch (ex: ActivityNotFoundException) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.lookup(AppLogger::class.java)
            }
            LoggerHolder.logger!!.error(TAG, "No apps has been found to share the content. ", ex)
            false
        }
    }
}
