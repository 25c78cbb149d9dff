/*
 * Builds and posts notifications on one default channel, with either SplashActivity or a
 * view-the-uri activity as the tap target. Each sendNotification overload reads the current number
 * id from the preference store, makes a PendingIntent, creates the channel, configures a
 * NotificationCompat builder and posts it under that id. Neither overload writes a new number id,
 * so the stored counter advances only where a caller saves it, as the plugin base class does.
 * Exceptions inside either overload are logged as warnings, not thrown.
 */
package org.qualaro.bank.notification.fcm.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import app.reflect.AppLogger
import app.reflect.LoggerHolder
import app.reflect.PreferenceHolder
import app.reflect.PreferenceStore
import com.dorrifen.banking.commons.CommonsRegistry
import org.qualaro.bank.R
import org.qualaro.bank.launch.ui.activity.SplashActivity
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants

object NotificationBuilderUtil {

    private val TAG = "NotificationBuilderUtil"

    /**
     * Both sendNotification overloads post on this one channel, so its visible name and
     * description are the default_notification strings.
     */
    private val DEFAULT_CHANNEL_ID = "default.notification"

    /**
     * creating default notification and sending to notification tray.
     */
    fun sendNotification(context: Context, title: String? = null, text: String? = null,
            notificationId: String? = null) {
        // A null or empty body posts nothing and touches no state.
        if (text.isNullOrEmpty()) return
        try {
            val savedNotificationNumberId = getCurrentNotificationNumberId()
            val map: MutableMap<String, String> = HashMap()
            // The tapped intent carries the number id the notification was posted under.
            map.put("k_internal_usage_notif_id",savedNotificationNumberId.toString())
            // Added only when present, so a null or empty notificationId leaves the key out
            // entirely.
            if (!TextUtils.isEmpty(notificationId)) {
                map.put("k_notif_id",notificationId!!)
            }
            val intent = getNotificationPendingIntent(context,map)
            val channelName = R.string.default_notification
            createNotificationChannel(context,DEFAULT_CHANNEL_ID,channelName,
                    R.string.default_notification_description)
            val builder = buildNotificationCompatBuilder(context,DEFAULT_CHANNEL_ID,intent,text,title)
            // Posted under the current number id; a notification with that id still on screen is
            // replaced.
            buildNotificationAndNotifyUser(context,savedNotificationNumberId,builder)
        } catch (e: Exception) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.lookup(AppLogger::class.java)
            }
            // Any exception ends in this warning; the caller gets no signal that nothing was
            // posted.
            LoggerHolder.logger.warn(TAG,"Exception while parsing data bundle: ", e)
        }
    }

    /**
     * creating notification that opens the given uri.
     */
    fun sendNotification(context: Context, title: String? = null,text: String? = null, uri: Uri? = null)
    {
        if (text.isNullOrEmpty()) return
        try {
            val savedNotificationNumberId = getCurrentNotificationNumberId()

            // Tapping fires ACTION_VIEW on the uri instead of opening the app's splash screen.
            val intent = getNotificationPendingIntent(context,uri)
            createNotificationChannel(context,DEFAULT_CHANNEL_ID,R.string.default_notification,R
                .string.default_notification_description)
            val builder = buildNotificationCompatBuilder(context,DEFAULT_CHANNEL_ID,intent,text,title)
            buildNotificationAndNotifyUser(context,savedNotificationNumberId,builder)
        } catch (e: Exception) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.lookup(AppLogger::class.java)
            }
            LoggerHolder.logger.warn(TAG,"Exception while parsing data bundle: ",e)
        }
    }

    /**
     * creating notification channel for push notification.
     */
    fun createNotificationChannel(context: Context, channelId: String?, nameResId: Int, descriptionResId: Int) {
        val name = context.getString(nameResId)
        val description = context.getString(descriptionResId)
        // IMPORTANCE_DEFAULT makes sound without a heads-up popup; once a channel exists, Android
        // ignores later importance changes for the same id.
        val mChannel = NotificationChannel(channelId,name,NotificationManager.IMPORTANCE_DEFAULT)
        mChannel.description = description
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(mChannel)
    }

    /**
     * building builder for push notification to display at notification center.
     */
    fun buildNotificationCompatBuilder(context: Context, channelId: String?, intent: PendingIntent?,
            text: String?, title: String? = null): NotificationCompat.Builder {
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // channelId must be non-null here, otherwise the !! throws a NullPointerException.
        return NotificationCompat.Builder(context, channelId!!).apply {
            color = Color.WHITE
            setWhen(System.currentTimeMillis())
            setAutoCancel(true)
            // A null or empty title falls back to the bank_name string.
            setContentTitle(if (title.isNullOrEmpty()) context.getString(R.string.bank_name) else title)
            setContentText(text) // contentText is basic notification body
            // The array alternates wait and vibrate durations in milliseconds, starting with a
            // wait; on Android 8 and later the channel's vibration setting takes precedence.
            setVibrate(
                longArrayOf(
                    10L,
                    20L,
                    250L,
                    50L,
                    100L,
                    200L,
                    150L,
                    200L,
                    100L,
                    50L,
                    200L,
                    10L
                )
            )
            setSound(soundUri)
            setTicker(text)
            // Collapsed, setContentText shows one line; expanded, BigTextStyle shows the full
            // text.
            setStyle(
                NotificationCompat.BigTextStyle() // expanded notification style
                    .bigText(text)
            ) // expanded notification body
            setContentIntent(intent)
            setSmallIcon(getIcon())
        }

    }

    /**
     * creating pending intent for launched application.
     */
    fun getNotificationPendingIntent(context: Context?,extras: Map<String,String>?): PendingIntent {
        val intent = Intent(context, SplashActivity::class.java)
        // Null or empty extras give an intent with no extras.
        if (extras != null && !extras.isEmpty()) {
            for (entry in extras.entries) {
                intent.putExtra(entry.key,entry.value)
            }
        }
        // The request code is the current time truncated to Int, so intents made in different
        // milliseconds stay distinct PendingIntents, each with its own extras; FLAG_UPDATE_CURRENT
        // overwrites extras only when the code matches.
        val pendingIntent = PendingIntent.getActivity(context,System.currentTimeMillis().toInt(),intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        return pendingIntent

    }

    /**
     * creating pending intent that views the given uri.
     */
    private fun getNotificationPendingIntent(context: Context,uri: Uri?): PendingIntent
    {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Same time-based request code scheme; a null uri gives an intent with no data to view.
        val pendingIntent = PendingIntent.getActivity(context,System.currentTimeMillis().toInt(),intent, PendingIntent.FLAG_IMMUTABLE)
        return pendingIntent
    }

    /**
     * notify to notification manager for starting notification.
     */
    fun buildNotificationAndNotifyUser(context: Context, notificationId: Int,notificationBuilder: NotificationCompat.Builder) {

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // build() applies every setting made in buildNotificationCompatBuilder, and notify with a
        // reused id replaces the shown notification.
        val notification = notificationBuilder.build()
        notificationManager.notify(notificationId,notification)

    }

    /**
     * retrieving number used for sending notification.
     */
    fun getCurrentNotificationNumberId(): Int {
        if (PreferenceHolder.store == null) {
            PreferenceHolder.store = CommonsRegistry.lookup(PreferenceStore::class.java)
        }
        val savedNotificationNumberId = PreferenceHolder.store.getInt(
                DefaultSharedPrefConstants.KEY_NOTIFICATION_NUMBER_ID, -1)

        // Zero, negative or absent values yield 1: a missing key reads as -1 and returns 1, while
        // a stored 5 returns 5.
        return if (savedNotificationNumberId > 0) savedNotificationNumberId else 1

    }

    private fun getIcon(): Int {
        return R.drawable.ic_notification_logo
    }


}
