/*
 * Passes each touch on the dialog's message view to the gesture detector, so double taps reach the
 * listener that opens the link.
 */
package com.dorrifen.banking.android.commons.util;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

final class WBCDialogTouchListener implements View.OnTouchListener {
    private WBCDialog dialog;
    private GestureDetectorCompat detector;

    WBCDialogTouchListener(WBCDialog wBCDialog, GestureDetectorCompat gestureDetector) {
        this.dialog = wBCDialog;
        this.detector = gestureDetector;
    }

    /**
     * Returning false leaves every event for the view's own handling, such as scrolling and link
     * clicks.
     */
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.detector.onTouchEvent(motionEvent);
        return false;
    }
}
