/*
 * Gives push notification category plugins shared helpers that forward channel creation, builder
 * setup, pending intent creation and posting to NotificationBuilderUtil, leaving only
 * sendNotification for each category to implement. On Android 8 and later a notification needs its
 * channel to exist before it is posted, so createNotificationChannel belongs before
 * buildNotificationAndNotifyUser. When asked, that final step stores the following number id, and
 * optionally a new notification flag, in the cached preference store, so the next
 * getCurrentNotificationNumberId call yields a fresh id.
 */
package org.qualaro.bank.notification.fcm.plugin

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import app.reflect.PreferenceHolder
import app.reflect.PreferenceStore
import com.dorrifen.banking.commons.CommonsRegistry
import org.qualaro.bank.notification.fcm.util.NotificationBuilderUtil
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants

/**
 * PushNotificationCategoryPluginBase will be base class for all the push notification categories.
 */
abstract class PushNotificationCategoryPluginBase<T, M> : PushNotificationPlugin<T, M> {

    /**
     * NotificationManager accepts an existing channel id again and only updates its name and
     * description, so this can run before every post.
     */
    protected fun createNotificationChannel(context: Context, channelId: String?, nameResId: Int,
            descriptionResId: Int) {
        NotificationBuilderUtil.createNotificationChannel(context,channelId,nameResId,
                descriptionResId)
    }

    protected fun buildNotificationCompatBuilder(context: Context, channelId: String?,
            intent: PendingIntent?, text: String?): NotificationCompat.Builder {
        return NotificationBuilderUtil.buildNotificationCompatBuilder(context,channelId,intent,text)
    }

    /**
     * Open so a category can route taps elsewhere; the default opens SplashActivity with each
     * extra copied into the intent.
     */
    open fun getNotificationPendingIntent(context: Context?,
            extras: Map<String, String>?): PendingIntent {
        return NotificationBuilderUtil.getNotificationPendingIntent(context,extras)
    }

    protected abstract fun sendNotification(context: Context, title: String?,
            text: String?, notificationId: String?)

    /**
     * Persists the number id to be used for the next notification; this method only ever writes
     * true for the new notification flag.
     */
    protected fun saveNotificationDetails(notificationNumberId: Int,
            newNotificationArrived: Boolean) {
        // the preference store is looked up once and cached
        if (PreferenceHolder.store == null) {
            PreferenceHolder.store = CommonsRegistry.lookup(PreferenceStore::class.java)
        }
        PreferenceHolder.store.putInt(
            DefaultSharedPrefConstants.KEY_NOTIFICATION_NUMBER_ID, notificationNumberId)
        if (newNotificationArrived) {
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.lookup(PreferenceStore::class.java)
            }
            PreferenceHolder.store.putBoolean(
                DefaultSharedPrefConstants.KEY_NEW_NOTIFICATION_ARRIVED, true)
        }
    }

    /**
     * Returns the stored id if it is positive, otherwise 1.
     */
    fun getCurrentNotificationNumberId(): Int {
        return NotificationBuilderUtil.getCurrentNotificationNumberId()
    }

    /**
     * Posts under notificationId; posting again with an id still on screen replaces that
     * notification instead of adding one.
     */
    fun buildNotificationAndNotifyUser(context: Context, notificationId: Int,
            notificationBuilder: NotificationCompat.Builder, shouldSaveNotificationDetails: Boolean,
            newNotificationArrived: Boolean) {
        NotificationBuilderUtil.buildNotificationAndNotifyUser(context,notificationId,notificationBuilder)
        if (shouldSaveNotificationDetails) {
            // Stores the following id so the next notification gets its own slot: posting with id
            // 3 saves 4, which getCurrentNotificationNumberId then returns.
            saveNotificationDetails(notificationId + 1, newNotificationArrived)
        }
    }
}
