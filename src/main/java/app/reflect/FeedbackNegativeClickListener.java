/*
 * Marks "no" as the chosen answer on the feedback fragment by deselecting the yes button and
 * selecting the no button. Submit is only ever enabled here, and only when ConnectionMonitor
 * reports a network; an already enabled button stays enabled.
 */
package app.reflect;

import android.view.View;

import com.evdedex.infra.messaging_ui.fragment.FeedbackFragment;

public final class FeedbackNegativeClickListener implements View.OnClickListener {
    private FeedbackFragment feedbackFragment;

    @Override
    public void onClick(View v) {
        FeedbackFragment fragment = feedbackFragment;
        fragment.yesButton.setSelected(false);
        fragment.noButton.setSelected(true);
        if (!fragment.submitButton.isEnabled()) {
            fragment.submitButton.setEnabled(ConnectionMonitor.isNetworkAvailable());
        }
    }

    public FeedbackNegativeClickListener(FeedbackFragment feedbackFragment) {
        this.feedbackFragment = feedbackFragment;
    }
}
