package org.qualaro.bank.logon.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/** The text field a logon credential (access number, security number, password) is typed in. */
public class CredentialsEditText extends TextInputEditText {
    public CredentialsEditText(Context context) {
        super(context);
    }

    public CredentialsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
