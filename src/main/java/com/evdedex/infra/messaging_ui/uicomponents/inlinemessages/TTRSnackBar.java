/*
 * Shows a time-to-response notice as a Snackbar attached to a view that is held only weakly. The
 * constructor reads a feature flag once to fix the mode and load the matching message string.
 * showTtr builds the final text: either that fixed string, or the string used as a format with
 * day, hour and minute parts read from the intent. It then picks a duration, applies an optional
 * custom font and shows the bar. dismiss only acts on a bar that an earlier showTtr created.
 */
package com.evdedex.infra.messaging_ui.uicomponents.inlinemessages;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import java.lang.ref.WeakReference;

import app.reflect.Logger;
import app.reflect.ReflectionBridge;
import app.reflect.RuntimeConfig;
import app.reflect.TimedMessageView;
import app.reflect.TtrTime;

import org.qualaro.bank.R;

public final class TTRSnackBar implements TimedMessageView {
    /**
     * Weak, so this object does not keep the view alive; once the view is collected, showTtr
     * builds the text but shows nothing.
     */
    private WeakReference<View> viewRef;

    /**
     * Null until showTtr creates a bar; each showTtr call replaces it, and dismiss reads it.
     */
    private Snackbar snackbar;
    private TTRMode mode;
    /**
     * In SHORTLY mode this is shown as is; in TIMESTAMP mode it is a format string whose only
     * argument is the joined duration text.
     */
    private String message;

    public TTRSnackBar(Resources resources, View view) {
        viewRef = new WeakReference<>(view);
        /*
        Initializing the message to be displayed depending on the mode
         */
        if(RuntimeConfig.getBooleanConfig(ReflectionBridge.FeatureFlags.showTtrTimestamp)) {
            // The mode is chosen once here, so a later change to the flag does not affect an
            // existing instance.
            mode = TTRMode.TIMESTAMP;
            message = resources.getString(R.string.lp_ttr_message_with_timestamp);
        } else {
            mode = TTRMode.SHORTLY;
            message = resources.getString(R.string.lp_ttr_message_no_timestamp);
        }
    }

    @Override
    public final void showTtr(Context context, Intent intent) {
        String msg = null;
        if(mode == TTRMode.SHORTLY) {
            msg = message;
        } else {
            // Without this extra, msg stays null and no bar is shown.
            TtrTime ttrTime = intent.getParcelableExtra("CONVERSATION_TTR_TIME");
            if (ttrTime != null) {
                StringBuilder sb = new StringBuilder();
                boolean isTtrArrivedDetails = false;

                // Parts are appended days, then hours, then minutes, with no separator added here,
                // and zero units are skipped; e.g. 1 day, 0 hours, 30 minutes gives the day plural
                // directly followed by the minutes plural.
                if (ttrTime.diffDays > 0) {
                    isTtrArrivedDetails = true;
                    sb.append(context.getResources().getQuantityString(R.plurals.lp_ttr_message_days, ttrTime.diffDays, ttrTime.diffDays));
                }

                if (ttrTime.diffHours > 0) {
                    isTtrArrivedDetails = true;
                    sb.append(context.getResources().getQuantityString(R.plurals.lp_ttr_message_hours, ttrTime.diffHours, ttrTime.diffHours));
                }

                if (ttrTime.diffMinutes > 0) {
                    isTtrArrivedDetails = true;
                    sb.append(context.getResources().getQuantityString(R.plurals.lp_ttr_message_minutes, ttrTime.diffMinutes, ttrTime.diffMinutes));
                }

                // If all three values are zero or below, msg stays null and nothing is shown.
                if (isTtrArrivedDetails) {
                    msg = String.format(message, sb);
                }
            }
        }
        if (!TextUtils.isEmpty(msg)) {
            // Passed unchanged to Snackbar.make as its duration.
            int reminderDuration = RuntimeConfig.getIntConfig(R.integer.ttr_duration);

            // Use a separate duration when touch exploration is enabled
            if(((AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE)).isTouchExplorationEnabled()) {
                // With touch exploration on, this value replaces the normal duration.
                reminderDuration = RuntimeConfig.getIntConfig(R.integer.snackbar_duration_for_accessibility);
            }

            // Use the stored view reference to show the TTR.
            View currentView = viewRef.get();
            if (currentView != null) {
                String messageText = "show TTR with message " + String.valueOf(msg);
                String tag = "TTRSnackBar";
                Logger.debug(tag, messageText, null);

                // A new bar is made on every call; an earlier bar is not dismissed here.
                snackbar = Snackbar.make(currentView, msg, reminderDuration);

                String fontName = RuntimeConfig.getStringConfig(R.string.custom_font_name_non_conversation_feed);
                if (!TextUtils.isEmpty(fontName)) {
                    TextView snackbarTextView = snackbar.getView().findViewById(R.id.snackbar_text);
                    try {
                        Typeface typeface;
                        // A name containing a dot is loaded as an asset file, e.g. "x.ttf"; any
                        // other name is used as a family name. If this fails, the error is logged
                        // and the default font stays.
                        if (fontName.toLowerCase().contains(".")) {
                            typeface = Typeface.createFromAsset(context.getAssets(), fontName);
                        } else {
                            typeface = Typeface.create(fontName, Typeface.NORMAL);
                        }
                        snackbarTextView.setTypeface(typeface);
                    } catch (Exception e) {
                        Logger.error("TTRSnackBar", "applyCustomFont: Error setting custom font: " + fontName, e);
                    }
                }

                TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
                // Raises the line limit to 100 so long messages wrap instead of being cut.
                textView.setMaxLines(100);

                if (!snackbar.isShown()) {
                    snackbar.show();
                }
            }
        }
    }

    @Override
    public final void dismiss() {
        // Does nothing if no bar was ever made or the last one is already hidden.
        if(snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }
    }

    enum TTRMode {
        TIMESTAMP,
        SHORTLY,
    }
}
