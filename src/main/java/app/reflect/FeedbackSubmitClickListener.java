/*
 * Submits the feedback form. It works out the yes/no answer, sends it with the rating to the
 * feedback listener, reports the submission for the conversation id, and then closes the feedback
 * screen.
 */
package app.reflect;

import android.view.View;

import com.evdedex.infra.messaging_ui.fragment.FeedbackFragment;

public final class FeedbackSubmitClickListener implements View.OnClickListener {
    private FeedbackFragment feedbackFragment;

    @Override
    public void onClick(View v) {
        FeedbackFragment fragment = feedbackFragment;
        // No takes precedence over yes: no selected gives 0, otherwise yes selected gives 1, and
        // neither selected gives -1.
        int yesNoValue = fragment.noButton.isSelected() ? 0 : fragment.yesButton.isSelected() ? 1 : -1;
        Logger.d("FeedbackFragment", "Submit button presses. rate: " + fragment.rating + ", yesNoQuestionValue = " + yesNoValue, null);
        fragment.feedbackListener.submitRating(fragment.rating, yesNoValue);
        fragment.feedbackListener.onFeedbackSubmitted(fragment.conversationId, fragment.rating);
        Logger.i("FeedbackFragment", "CSAT_FLOW: setSubmitListener", null);
        // Closing is the last step, after both listener calls have run.
        fragment.closeFeedback();
    }

    public FeedbackSubmitClickListener(FeedbackFragment feedbackFragment) {
        this.feedbackFragment = feedbackFragment;
    }
}
