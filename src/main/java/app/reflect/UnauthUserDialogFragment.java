/*
 * Dialog fragment whose e method builds an alert from the new unauth user title, message and
 * positive button strings. Its lifecycle overrides each log an event before calling super.
 */
package app.reflect;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import app.reflect.gS;

import org.qualaro.bank.R;

public class UnauthUserDialogFragment extends gS {
    public static UnauthUserDialogFragment newInstance() {
        return new UnauthUserDialogFragment();
    }

    @Override
    public Dialog e(Bundle savedInstanceState) {
        // A custom title view and a plain title both use the same string; the positive button's
        // listener does nothing beyond the dialog's own dismissal.
        return new AlertDialog.Builder(aG(), R.style.LpAlertDialogCustom)
                .setCustomTitle(DialogLauncher.createTitleView(p(), R.string.lp_new_unauth_user_dialog_title))
                .setTitle(R.string.lp_new_unauth_user_dialog_title)
                .setMessage(R.string.lp_new_unauth_user_dialog_message)
                .setPositiveButton(R.string.lp_new_unauth_user_dialog_positive_button, new UnauthDialogOkListener())
                .create();
    }

    /**
     * Each of the four overrides logs a distinct code, 0 to 3, through FragmentLogger before
     * delegating to super.
     */
    @Override
    public void c_() {
        FragmentLogger.logLifecycleEvent(this, 2);
        super.c_();
    }

    @Override
    public void d_() {
        FragmentLogger.logLifecycleEvent(this, 3);
        super.d_();
    }

    @Override
    public void s() {
        FragmentLogger.logLifecycleEvent(this, 0);
        super.s();
    }

    @Override
    public void t() {
        FragmentLogger.logLifecycleEvent(this, 1);
        super.t();
    }
}
