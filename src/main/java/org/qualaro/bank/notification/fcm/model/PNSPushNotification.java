package org.qualaro.bank.notification.fcm.model;

/**
 * The notification type the category plugins are declared for (their type parameter T, which no
 * plugin method uses).
 */
public final class PNSPushNotification {
}
