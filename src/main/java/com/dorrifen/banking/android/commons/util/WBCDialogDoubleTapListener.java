/*
 * When a double tap is detected, opens the stored URL with a VIEW intent started from the dialog
 * fragment. The other callbacks return false, so a single tap or the events inside a double tap
 * are left for normal handling.
 */
package com.dorrifen.banking.android.commons.util;

import android.content.Intent;
import android.net.Uri;
import android.view.GestureDetector;
import android.view.MotionEvent;

final class WBCDialogDoubleTapListener implements GestureDetector.OnDoubleTapListener {
    private WBCDialog dialog;
    private String url;

    WBCDialogDoubleTapListener(WBCDialog wBCDialog, String str) {
        this.dialog = wBCDialog;
        this.url = str;
    }

    public final boolean onDoubleTap(MotionEvent motionEvent) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(this.url));
        this.dialog.startActivity(intent);
        return true;
    }

    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        return false;
    }

    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        return false;
    }
}
