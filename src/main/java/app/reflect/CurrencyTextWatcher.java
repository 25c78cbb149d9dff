/*
 * Watches an amount field and does three things: it enables a button only while the text is
 * non-empty, logs each before-change event, and puts a zero in front of a leading decimal point.
 * The after-change step detaches the watcher while it rewrites the text and attaches it again
 * afterwards.
 */
package app.reflect;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.dorrifen.banking.commons.CommonsRegistry;

public final class CurrencyTextWatcher implements TextWatcher {
    private final Button button;
    private final EditText editText;

    private static final String TAG = "CurrencyTextWatcher";

    public CurrencyTextWatcher(EditText editText, Button button) {
        this.editText = editText;
        this.button = button;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // The logger is looked up in the registry on first use and cached in the shared
        // LoggerHolder for every later call.
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info(TAG, "beforeTextChanged()");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String charSequenceToString = charSequence.toString();
        // Each edit re-evaluates the button: empty text disables it, and any character enables it.
        ViewUtils.setViewsEnabled(charSequenceToString != null && !charSequenceToString.isEmpty(), new View[]{this.button});
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Detaching first stops the setText below from calling this watcher again recursively; the
        // watcher is reattached at the end on every path.
        this.editText.removeTextChangedListener(this);
        if (editable != null) {
            String editableString = editable.toString();
            if (editableString != null && !editableString.isEmpty()) {
                synchronized (this) {
                    // A leading decimal point gets a zero in front of it
                    if (editableString.startsWith(".")) {
                        this.editText.setText(String.format("0%s", editableString));
                        // Example: typing ".5" becomes "0.5", and the cursor goes to index 2, just
                        // after the added zero and the point.
                        this.editText.setSelection(2);
                    }
                }
            }
        }
        this.editText.addTextChangedListener(this);
    }
}
