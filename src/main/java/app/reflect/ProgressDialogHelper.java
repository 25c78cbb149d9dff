/*
 * Creates a non-cancelable dialog whose content is an inflated progress layout. The message text
 * view is shown only for a non-empty message. The result is kept in the public dialog field with a
 * transparent window background. The constructor does not show the dialog; callers use the dialog
 * field for that.
 */
package app.reflect;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public final class ProgressDialogHelper {
    public Context context;
    public DialogBuilder dialog;

    public ProgressDialogHelper(final Context context, final String message) {
        this.dialog = null;
        this.context = context;
        final DialogBuilder.AlertDialogBuilder alertDialogBuilder = new DialogBuilder.AlertDialogBuilder(context);
        alertDialogBuilder.params.cancelable = false;
        alertDialogBuilder.params.onCancelListener = null;
        final View inflate = View.inflate(context, org.qualaro.bank.R.layout.progress_dialog_layout, null);
        alertDialogBuilder.params.view = inflate;
        alertDialogBuilder.params.viewLayoutResId = 0;
        alertDialogBuilder.params.viewSpacingSpecified =  false;
        // TextUtils.isEmpty treats null and "" alike, so in both cases the message view keeps the
        // visibility set by the layout.
        if (!TextUtils.isEmpty((CharSequence)message)) {
            final TextView textView = (TextView)inflate.findViewById(org.qualaro.bank.R.id.progress_message);
            textView.setText((CharSequence)message);
            textView.setVisibility(View.VISIBLE);
        }
        (this.dialog =  alertDialogBuilder.create()).getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }
}
