/*
 * Holds one notification alert mapped from JSON: Jackson annotations bind the id, message, type
 * and subject to the notificationID, alertMessage, alertType and alertSubject keys, while category
 * and sentDate use default property naming. The sent date arrives as a string and is parsed into a
 * Calendar through one per-instance formatter.
 */
package org.qualaro.bank.notification.model;

import kotlin.jvm.internal.Intrinsics;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.dorrifen.banking.commons.CommonsRegistry;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import app.reflect.AppLogger;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.reflect.LoggerHolder;

/**
 * Notification alert model object
 */
public final class Alert {
    private static final String TAG = Alert.class.getSimpleName();

    /**
     * SimpleDateFormat keeps mutable parse state, so every use goes through the synchronized parse
     * method.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

    private String id;
    private String message;
    private String type;
    private String subject;
    private String category;
    private Calendar sentDate;

    @JsonGetter("notificationID")
    public String getId() {
        return id;
    }

    @JsonSetter("notificationID")
    public void setId(String id) {
        this.id = id;
    }

    @JsonGetter("alertMessage")
    public String getMessage() {
        return message;
    }

    @JsonSetter("alertMessage")
    public void setMessage(String message) {
        this.message = message;
    }

    @JsonGetter("alertType")
    public String getType() {
        return type;
    }

    @JsonSetter("alertType")
    public void setType(String type) {
        this.type = type;
    }

    @JsonGetter("alertSubject")
    public String getSubject() {
        return subject;
    }

    @JsonSetter("alertSubject")
    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Calendar getSentDate() {
        return sentDate;
    }

    /**
     * Resets sentDate to the current time before parsing, so an unparsable string leaves the
     * current time in place rather than the previous value and only logs a warning; a null
     * argument throws before any of this.
     */
    public void setSentDate(final String sentDateStr) {
        Intrinsics.checkNotNullParameter(sentDateStr, "");
        try {
            sentDate = GregorianCalendar.getInstance();
            final Date d = parse(sentDateStr);
            if (d != null) {
                if (sentDate != null) {
                    sentDate.setTime(d);
                }
            }
        } catch (ParseException ex) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.warn(TAG, "Invalid date format: " + ex);
        }
    }

    /**
     * Locks on this Alert, which owns the formatter; DateFormat.parse reads from the start of the
     * text, so trailing characters after the seconds, such as a zone suffix, are ignored.
     */
    private synchronized Date parse(final String sentDate) throws ParseException {
        return format.parse(sentDate);
    }
    /**
     * A single shared instance of an empty nested class; it carries no state or behavior.
     */
    public static final Companion Companion = new Companion(null);
    public static final class Companion {
        private Companion() { }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
