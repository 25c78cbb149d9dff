/*
 * Holds the views of the error screen as public final fields that the caller passes in whole. The
 * class neither inflates a layout nor looks views up, so the caller must take every view from the
 * matching layout.
 */
package org.qualaro.bank.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/** The views of activity_akamai_error.xml, as view binding would give them. */
public final class ActivityAkamaiErrorBinding {
    /**
     * The screen's top element; the other fields are views found inside it.
     */
    public final RelativeLayout rootView;
    public final ScrollView akamaiScrollContainer;
    /**
     * The done control is a Button, while the info control is an ImageView.
     */
    public final Button btnDone;
    public final ImageView btnInfo;
    public final TextView tvDescription;
    public final TextView tvHeading;

    public ActivityAkamaiErrorBinding(RelativeLayout rootView, ScrollView akamaiScrollContainer, Button btnDone,
            ImageView btnInfo, TextView tvDescription, TextView tvHeading) {
        this.rootView = rootView;
        this.akamaiScrollContainer = akamaiScrollContainer;
        this.btnDone = btnDone;
        this.btnInfo = btnInfo;
        this.tvDescription = tvDescription;
        this.tvHeading = tvHeading;
    }
}
