/*
 * Immutable snackbar content copied once from a mutable Builder: a message resource or string, an
 * action resource with its click listener, a duration and an accessibility-only flag. Callers fill
 * the public Builder fields and pass the builder to the constructor, and the getters then return
 * the copied values.
 */
package com.dorrifen.banking.android.commons.ui.snackbar;

import android.view.View;

import java.io.Serializable;

public class SnackbarMessage implements Serializable {
    private final int messageResId;
    private final String message;
    private final int actionResId;
    /**
     * Transient, so Java serialization does not write the listener; after deserialization
     * getListener returns null even if one was set.
     */
    private final transient View.OnClickListener listener;
    private final int duration;

    private final boolean accessibilityReadOutOnly;

    // Callers pass the builder and a null second argument (the compiler's access marker).
    public SnackbarMessage(Builder builder, Object marker) {
        // Values are copied at construction, so later changes to the builder do not reach this
        // message.
        this.messageResId = builder.messageResId;
        this.message = builder.message;
        this.actionResId = builder.actionResId;
        this.listener = builder.listener;
        this.duration = builder.duration;
        this.accessibilityReadOutOnly = builder.accessibilityReadOutOnly;
    }

    public int getMessageResId() {
        return messageResId;
    }

    public String getMessage() {
        return message;
    }

    public int getActionResId() {
        return actionResId;
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    public int getDuration() {
        return duration;
    }

    public boolean isAccessibilityReadOutOnly() {
        return accessibilityReadOutOnly;
    }

    public static class Builder {
        public int messageResId;
        public String message;
        public int actionResId;
        public View.OnClickListener listener;
        /**
         * Duration is 0 unless the caller sets it; messageResId and actionResId default to 0 and
         * message to null.
         */
        public int duration = 0;
        public boolean accessibilityReadOutOnly;
    }
}
