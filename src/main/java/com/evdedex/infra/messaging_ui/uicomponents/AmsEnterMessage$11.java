/*
 * Permission callback that acts only when recording is stopped: it loads the mic tooltip string,
 * shows it as a tooltip on the mic button when accessibility services are off, and passes the same
 * text to access$4800; stop only logs a warning.
 */
package com.evdedex.infra.messaging_ui.uicomponents;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import app.reflect.Lifecycle2;
import app.reflect.Logger;

import org.qualaro.bank.R;

final class AmsEnterMessage$11 implements Lifecycle2 {
    private AmsEnterMessage message;

    AmsEnterMessage$11( AmsEnterMessage message ) {
        this.message = message;
    }

    @Override
    public final void start() {
        // In any other recording status start does nothing.
        if (this.message.recordingStatus == AmsEnterMessage.RecordingStatus.STOPPED) {
            String string = this.message.getResources().getString(R.string.lp_mic_tooltip_long_press);
            // The tooltip is only shown when accessibility services are off
            if (!((AccessibilityManager) this.message.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE)).isEnabled()) {
                this.message.tooltipHelper.showTooltip(this.message.micButton, string, false);
            }
            // Runs whether or not the tooltip was shown.
            AmsEnterMessage.access$4800(this.message, string);
        }
    }

    @Override
    public final void stop() {
        Logger.warn("AmsEnterMessage", "onPermissionsDenied: Record voice permissions denied by user", (Throwable) null);
    }
}
