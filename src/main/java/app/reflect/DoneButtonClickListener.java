package app.reflect;

import android.view.View;

import org.qualaro.bank.akamai.AkamaiErrorActivity;

/** The Done button of the CDN error page: closes the page. */
public final class DoneButtonClickListener implements View.OnClickListener {
    private final AkamaiErrorActivity activity;

    public DoneButtonClickListener(AkamaiErrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AkamaiErrorActivity.closeScreen(activity);
    }
}
