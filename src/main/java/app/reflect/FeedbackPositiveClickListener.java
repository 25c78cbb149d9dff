/*
 * Marks "yes" as the chosen answer on the feedback fragment by deselecting the no button and
 * selecting the yes button. Submit is only ever enabled here, and only when ConnectionMonitor
 * reports a network; an already enabled button stays enabled.
 */
package app.reflect;

import android.view.View;

import com.evdedex.infra.messaging_ui.fragment.FeedbackFragment;

public final class FeedbackPositiveClickListener implements View.OnClickListener {
    private FeedbackFragment feedbackFragment;

    @Override
    public void onClick(View v) {
        FeedbackFragment fragment = feedbackFragment;
        fragment.noButton.setSelected(false);
        fragment.yesButton.setSelected(true);
        if (!fragment.submitButton.isEnabled()) {
            fragment.submitButton.setEnabled(ConnectionMonitor.isNetworkAvailable());
        }
    }

    public FeedbackPositiveClickListener(FeedbackFragment feedbackFragment) {
        this.feedbackFragment = feedbackFragment;
    }
}
