/*
 * Sets the feedback rating from the tag of the view captured at construction, not the clicked
 * view, then refreshes the rating views and may enable submit when a network is available.
 */
package app.reflect;

import android.view.View;

import com.evdedex.infra.messaging_ui.fragment.FeedbackFragment;

public final class FeedbackRatingClickListener implements View.OnClickListener {
    private FeedbackFragment feedbackFragment;
    private View view;

    @Override
    public void onClick(View v) {
        FeedbackFragment fragment = feedbackFragment;
        // The tag must hold an Integer. Clicking the rating already chosen, e.g. tag 3 when rating
        // is 3, changes nothing.
        int tag = ((Integer) view.getTag()).intValue();
        if (tag != fragment.rating) {
            fragment.rating = tag;
            fragment.updateRatingViews();
            if (!fragment.submitButton.isEnabled()) {
                fragment.submitButton.setEnabled(ConnectionMonitor.isNetworkAvailable());
            }
        }
    }

    public FeedbackRatingClickListener(FeedbackFragment feedbackFragment, View view) {
        this.feedbackFragment = feedbackFragment;
        this.view = view;
    }
}
