/*
 * Builds a non-cancelable alert dialog from an inflated layout, filling its title, message,
 * buttons and an editable field from the builder's fields. Button taps are wired to the
 * ConnectionListener. When the context's activity is not valid, build() only returns itself. The
 * positive button reports the typed text through onFailed. The negative button is wired only when
 * negative text exists, and reports onCancelled. Both buttons dismiss the dialog. The created
 * dialog is stored in the inherited dialog field, and build() does not show it.
 */
package app.reflect;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;

public final class NativeDialog extends NativeDialogBuilder {

    public EditText messageInput;
    private String messageText;

    public NativeDialog(final Context context, final ConnectionListener listener) {
        super(context, listener);
    }

    @Override
    public final NativeDialogBuilder build() {
        if (ActivityUtils.isActivityValid(context)) {
            final View inflate = View.inflate(this.context, org.qualaro.bank.R.layout.view_native_dialog, null);
            final AppCompatImageView appCompatImageView = (AppCompatImageView)inflate.findViewById(org.qualaro.bank.R.id.dialog_icon);
            final TextView textView = (TextView)inflate.findViewById(org.qualaro.bank.R.id.dialog_title);
            final TextView textView2 = (TextView)inflate.findViewById(org.qualaro.bank.R.id.dialog_msg);
            final TextView textView3 = (Button)inflate.findViewById(org.qualaro.bank.R.id.dialog_btn_positive);
            final TextView textView4 = (Button)inflate.findViewById(org.qualaro.bank.R.id.dialog_btn_negative);
            final Button neutralButton = (Button)inflate.findViewById(org.qualaro.bank.R.id.dialog_btn_neutral);
            this.messageInput = (EditText)inflate.findViewById(org.qualaro.bank.R.id.editable_message_editext);
            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.context);
            alertDialogBuilder.setView(inflate);
            (this.dialog =  alertDialogBuilder.create()).setCancelable(false);
            final int titleRes =  this.titleRes;
            if (this.title != null && !this.title.isEmpty()) {
                // The title view is made visible only when the title is non-empty. Otherwise it
                // keeps the visibility set by the layout.
                for (final View view : new View[] { textView }) {
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                }
                textView.setText(this.title);
            }
            if (this.message != null && !this.message.isEmpty()) {
                for (final View view2 : new View[] { textView2 }) {
                    if (view2 != null) {
                        view2.setVisibility(View.VISIBLE);
                    }
                }
                textView2.setText(this.message);
                // The content description is applied only inside the message branch, so it has no
                // effect when the message is empty.
                if (this.contentDescription != null && !this.contentDescription.isEmpty()) {
                    textView2.setContentDescription(this.contentDescription);
                }
            }
            // A null or empty positive text falls back to the ok_dialog_btn string resource.
            if (this.positiveText != null && !this.positiveText.isEmpty()) {
                textView3.setText(this.positiveText);
            }
            else {
                textView3.setText(org.qualaro.bank.R.string.ok_dialog_btn);
            }
            // Because the listener is debounced, taps within one second of the last accepted tap
            // are ignored.
            ViewUtils2.setClickListener(textView3, new DebouncedClickListener() {
                @Override
                public final void onDebouncedClick(final View view) {
                    if (ActivityUtils.isActivityValid(context) && listener != null) {
                        // The keyboard is hidden before the listener runs. A null messageInput
                        // gives onFailed a null argument.
                        ViewUtils.hideKeyboard(context, messageInput);
                        final ConnectionListener connectionListener = listener;
                        String string;
                        if (messageInput == null) {
                            string = null;
                        }
                        else {
                            string = messageInput.getText().toString();
                        }
                        connectionListener.onFailed(string);
                    }
                    // Dismissal happens even when the activity is no longer valid or no listener
                    // is set.
                    dialog.dismiss();
                }
            });
            // Without negative text, the negative button gets no text and no listener, and it
            // keeps the visibility set by the layout.
            if (this.negativeText != null && !this.negativeText.isEmpty()) {
                for (final View view3 : new View[] { textView4 }) {
                    if (view3 != null) {
                        view3.setVisibility(View.VISIBLE);
                    }
                }
                textView4.setText(this.negativeText);
                ViewUtils2.setClickListener(textView4, new DebouncedClickListener() {
                    @Override
                    public final void onDebouncedClick(final View view) {
                        if (ActivityUtils.isActivityValid(context) && listener != null) {
                            listener.onCancelled();
                        }
                        dialog.dismiss();
                    }
                });
            }
            final int flags =  this.flags;
            final EditText messageInput = this.messageInput;
            final String messageText = this.messageText;
            // messageText is never assigned in this class, so the field receives null text here.
            // It is made visible in every successful build.
            messageInput.setText(messageText);
            messageInput.setVisibility(View.VISIBLE);
        }
        return this;
    }
}
