/*
 * Click handler that passes every click to the security primer activity's continue handler, along
 * with the text view and activity captured at construction.
 */
package app.reflect;

import android.view.View;
import android.widget.TextView;

import org.qualaro.bank.rsa.activity.RSASecurityPrimerActivity;

public final class RsaPrimerClickListener implements View.OnClickListener {
    private RSASecurityPrimerActivity activity;
    private TextView textView;

    public RsaPrimerClickListener(TextView textView, RSASecurityPrimerActivity activity) {
        this.textView = textView;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RSASecurityPrimerActivity.onContinueClicked(this.textView, this.activity);
    }
}
