/*
 * Holds the views of the error data block as public final fields given by the caller: one
 * description and two value texts under a LinearLayout root.
 */
package org.qualaro.bank.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/** The views of akamai_error_data_layout.xml, as view binding would give them. */
public final class AkamaiErrorDataLayoutBinding {
    public final LinearLayout rootView;
    public final TextView tvAkamaiErrorDataDescription;
    public final TextView tvAkamaiIpAddress;
    public final TextView tvAkamaiReferenceId;

    public AkamaiErrorDataLayoutBinding(LinearLayout rootView, TextView tvAkamaiErrorDataDescription,
            TextView tvAkamaiIpAddress, TextView tvAkamaiReferenceId) {
        this.rootView = rootView;
        this.tvAkamaiErrorDataDescription = tvAkamaiErrorDataDescription;
        this.tvAkamaiIpAddress = tvAkamaiIpAddress;
        this.tvAkamaiReferenceId = tvAkamaiReferenceId;
    }
}
