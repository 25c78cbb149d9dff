/*
 * Shows an alert dialog described by a serializable Params object that Builder fills with
 * defaults. newInstance puts Params into the fragment arguments and attaches the listener directly
 * to the fragment. onCreate reads Params back before any other callback uses it. onCreateDialog
 * builds the title, message and buttons, plus one combined string that accessibility services read
 * in place of the dialog's default text. onStart runs after the dialog is shown: it linkifies the
 * message and, when touch exploration is on, makes a double tap open the first link.
 */
package com.dorrifen.banking.android.commons.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.view.GestureDetector;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;


import java.io.Serializable;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.view.GestureDetectorCompat;
import app.reflect.ViewUtils2;
import app.reflect.LinkifyHelper;

public class WBCDialog extends AppCompatDialogFragment {
    private Params params;
    /**
     * Set by newInstance from the builder and never put into the arguments bundle, so every
     * callback null-checks it before use.
     */
    public DialogListener listener;

    public enum AccessibilityTalkBackMode {
        SUMMARY,
        ALL_CONTENT,
        CUSTOM
    }

    /**
     * Makes accessibility services read the single string held in message, which onCreateDialog
     * fills, instead of the dialog's separate title and message views.
     */
    static final class AccessibleAlertDialog extends AlertDialog {
        String message;

        public AccessibleAlertDialog(Context context) {
            super(context);
        }

        public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
            // Clearing the list first keeps the default title and message text out of the event,
            // and returning true marks the event as filled.
            accessibilityEvent.getText().clear();
            accessibilityEvent.getText().add(this.message);
            return true;
        }
    }

    public static final class Builder {
        public DialogListener listener;
        public Params params;

        /**
         * A resource id of -1 means "unset"; getMessageText and onCreateDialog compare against it.
         * With the "Ok" default, a builder that changes nothing else shows one positive button,
         * and the dialog cannot be cancelled.
         */
        public Builder() {
            this.params = new Params();
            this.params.cancellable = false;
            this.params.showTitle = false;
            this.params.positiveButtonText = "Ok";
            this.params.orientation = ButtonOrientation.HORIZONTAL;
            this.params.scrollable = false;
            this.params.titleRes = -1;
            this.params.messageRes = -1;
            this.params.positiveButtonRes = -1;
            this.params.negativeButtonRes = -1;
            this.params.accessibilityTalkBackMode = AccessibilityTalkBackMode.ALL_CONTENT;
            this.params.accessibilityMessageRes = -1;
        }
    }

    public enum ButtonOrientation {
        VERTICAL,
        HORIZONTAL
    }

    public interface DialogListener {
        void onCancelled();

        void onNegative();

        void onPositive(WBCDialog wBCDialog);
    }

    /**
     * Each text field takes precedence over its matching resource id; the resource is read only
     * when the text is null and the id is not -1.
     */
    public static class Params implements Serializable {
        public AccessibilityTalkBackMode accessibilityTalkBackMode;
        public int accessibilityMessageRes;
        public String accessibilityMessage;
        public boolean cancellable;
        private String messageAccessibilityText;
        public String messageText;
        public int messageRes;
        private ButtonOrientation orientation;
        private boolean scrollable;
        public String positiveButtonText;
        public int positiveButtonRes;
        public String negativeButtonText;
        public int negativeButtonRes;
        public boolean linkify;
        public String titleText;
        public boolean showTitle;
        public int titleRes;

        private Params() {
        }
    }

    /**
     * Subclasses implement only onPositive, because cancel and negative are final no-ops and
     * cannot be overridden.
     */
    public static abstract class NoOpListener implements DialogListener {
        public final void onCancelled() {
        }

        public final void onNegative() {
        }
    }

    /**
     * Runs when the dialog is cancelled rather than closed by a button, which setCancelable in
     * onCreate only allows when params.cancellable is true.
     */
    public void onCancel(DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        DialogListener dialogListener = this.listener;
        if (dialogListener != null) {
            dialogListener.onCancelled();
        }
    }

    /**
     * The key "params" must match the one onCreate reads back.
     */
    public static WBCDialog newInstance(Builder builder) {
        WBCDialog wBCDialog = new WBCDialog();
        Bundle bundle = new Bundle(1);
        bundle.putSerializable("params", builder.params);
        wBCDialog.setArguments(bundle);
        wBCDialog.listener = builder.listener;
        return wBCDialog;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Retaining the fragment object keeps listener, which is not in the arguments, across
        // configuration changes.
        setRetainInstance(true);
        // onCreateDialog and onStart dereference params without a null check, so this must run before them.
        this.params = (Params) requireArguments().getSerializable("params");
        setCancelable(this.params.cancellable);
    }

    public void onDestroyView() {
        // Clearing the dismiss message stops the dialog's teardown from reporting a dismissal to
        // this fragment, so a retained fragment is not removed when its view is destroyed.
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }

    /**
     * Tracking indices 0 to 3 tell onStart, onStop, onPause and onResume apart.
     */
    public void onStart() {
        ViewUtils2.track(this, 0);
        super.onStart();
        String messageText = getMessageText();
        if (messageText != null) {
            // The message view exists only once super.onStart has shown the dialog, which is why
            // link handling is done here and not in onCreateDialog.
            final TextView textView = (TextView) getDialog().findViewById(android.R.id.message);
            if (this.params.linkify && textView != null) {
                LinkifyHelper.linkify(requireContext(), textView, messageText, org.qualaro.bank.R.color.btn_selector_link);
                final Context context = requireContext();
                AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService("accessibility");
                boolean isEnabled = accessibilityManager.isEnabled();
                boolean isTouchExplorationEnabled = accessibilityManager.isTouchExplorationEnabled();
                // With touch exploration on, a double tap on the message opens its first link
                if (isEnabled && isTouchExplorationEnabled) {
                    // Reads the link spans that linkify put on the text. Only the first URL is
                    // used, so a message with two links opens the first one on a double tap.
                    Spannable spannable = (Spannable) textView.getText();
                    int length = spannable.length();
                    URLSpan[] spans = spannable.getSpans(0, length, URLSpan.class);
                    if (!(spans == null || spans.length == 0)) {
                        final String url = spans[0].getURL();
                        GestureDetectorCompat gestureDetector = new GestureDetectorCompat(context, new GestureDetector.SimpleOnGestureListener());
                        gestureDetector.setOnDoubleTapListener(new WBCDialogDoubleTapListener(this, url));
                        // The detector sees every touch on the message, and a confirmed double tap
                        // starts the link through the fragment.
                        textView.setOnTouchListener(new WBCDialogTouchListener(this, gestureDetector));
                    }
                }
            }
            if (this.params.messageAccessibilityText != null && textView != null) {
                textView.setContentDescription(this.params.messageAccessibilityText);
            }
        }
    }

    public void onStop() {
        ViewUtils2.track(this, 1);
        super.onStop();
    }

    public void onPause() {
        ViewUtils2.track(this, 2);
        super.onPause();
    }

    public void onResume() {
        ViewUtils2.track(this, 3);
        super.onResume();
    }

    public Dialog onCreateDialog(Bundle bundle) {
        String str;
        AccessibleAlertDialog accessibleAlertDialog = new AccessibleAlertDialog(requireContext());
        // str holds the title, or stays null when the title is hidden or neither titleText nor
        // titleRes is set. It is reused below as the spoken text.
        if (this.params.showTitle) {
            if (this.params.titleText != null) {
                str = this.params.titleText;
            } else if (this.params.titleRes != -1) {
                str = getString(this.params.titleRes);
            } else {
                str = null;
            }
            if (str != null) {
                accessibleAlertDialog.setTitle(str);
            }
        } else {
            str = null;
        }
        String messageText = getMessageText();
        if (messageText != null) {
            accessibleAlertDialog.setMessage(messageText);
        }
        // For title "Error" and message "Try again", SUMMARY gives "Alert: Error", ALL_CONTENT
        // gives "Alert: Error.Try again", and CUSTOM gives "Alert: " plus accessibilityMessage, or
        // nothing after it when that is null. With no title, SUMMARY and ALL_CONTENT both give
        // "Alert: Try again".
        switch (this.params.accessibilityTalkBackMode) {
            case SUMMARY:
                if (str != null) {
                    break;
                } else if (messageText != null) {
                    str = messageText;
                    break;
                } else {
                    str = "";
                    break;
                }
            case ALL_CONTENT:
                if (str != null) {
                    str = str + ".";
                } else {
                    str = "";
                }
                if (messageText != null) {
                    str = str + messageText;
                    break;
                }
                break;
            case CUSTOM:
                if (this.params.accessibilityMessage != null) {
                    str = this.params.accessibilityMessage;
                    break;
                }
                str = "";
                break;
            default:
                str = "";
                break;
        }
        accessibleAlertDialog.message = "Alert: ".concat(String.valueOf(str));
        // A button is shown when its text is non-empty or its resource id is set, so clearing
        // positiveButtonText alone does not hide the default button if a resource id remains.
        boolean hasPositive = !TextUtils.isEmpty(this.params.positiveButtonText) || this.params.positiveButtonRes != -1;
        boolean hasNegative = !TextUtils.isEmpty(this.params.negativeButtonText) || this.params.negativeButtonRes != -1;
        if (hasPositive || hasNegative) {
            if (hasPositive) {
                String positiveText;
                // A non-null text wins over the resource id, so the label comes from the resource
                // only when the text is null.
                if (this.params.positiveButtonText != null) {
                    positiveText = this.params.positiveButtonText;
                } else {
                    positiveText = getString(this.params.positiveButtonRes);
                }
                final WBCDialog dialog = this;
                // -1 is the positive button slot. The listener runs before dismiss, so it receives
                // a fragment that is still attached.
                accessibleAlertDialog.setButton(-1, positiveText, new DialogInterface.OnClickListener() {
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        if (dialog.listener != null) {
                            dialog.listener.onPositive(dialog);
                        }
                        dialog.dismiss();
                    }
                });
            }
            if (hasNegative) {
                String negativeText;
                negativeText = this.params.negativeButtonText != null ? this.params.negativeButtonText : getString(this.params.negativeButtonRes);
                final WBCDialog dialog = this;
                // -2 is the negative button slot, and the listener is called before dismiss here
                // as well.
                accessibleAlertDialog.setButton(-2, negativeText, new DialogInterface.OnClickListener() {
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        if (dialog.listener != null) {
                            dialog.listener.onNegative();
                        }
                        dialog.dismiss();
                    }
                });
            }
        }
        // Requesting no title for the window removes the window's own title bar, while the
        // AlertDialog still shows any title set above.
        accessibleAlertDialog.requestWindowFeature(1);
        return accessibleAlertDialog;
    }

    /**
     * Returns null when neither messageText nor messageRes is set; both callers then skip every
     * message-related step.
     */
    private String getMessageText() {
        if (this.params.messageText != null) {
            return this.params.messageText;
        }
        if (this.params.messageRes != -1) {
            return getString(this.params.messageRes);
        }
        return null;
    }
}
