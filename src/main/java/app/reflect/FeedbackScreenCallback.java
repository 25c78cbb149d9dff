/*
 * Runs when the agent profile load finishes. With a profile, it switches the conversation fragment
 * to the captured dialog, opens the chat screen, and slides in a FeedbackFragment built from the
 * agent's nickname, image URL and dialog id. The new fragment replaces the child container, is
 * added to the back stack as "FeedbackFragment", and message input is disabled before the commit.
 * A null profile changes nothing.
 */
package app.reflect;

import androidx.fragment.app.Fragment;

import com.evdedex.api.response.model.UserProfile;
import com.evdedex.infra.Infra;
import com.evdedex.infra.messaging_ui.fragment.FeedbackFragment;

import org.qualaro.bank.R;

public final class FeedbackScreenCallback implements AsyncLoader.Callback {
    private ConversationFragment chatFragment;
    private String dialogId;

    public FeedbackScreenCallback(ConversationFragment conversationFragment, String str) {
        this.chatFragment = conversationFragment;
        this.dialogId = str;
    }

    @Override
    public final void onResult(Object obj) {
        ConversationFragment conversationFragment = this.chatFragment;
        String str = this.dialogId;
        UserProfile agentProfile = (AgentProfile) obj;
        if (agentProfile != null) {
            AppLogger appLogger = AppLogger.instance;
            AppLogger.logInfo("ConversationFragment", "Agent available, showing csat screen.", null);
            // These three steps match ConversationResumeRunnable, and they run before the feedback
            // screen is built.
            conversationFragment.dialogId = str;
            OffHoursController offHoursController = conversationFragment.offHoursController;
            if (offHoursController != null) {
                offHoursController.snackBar.dismiss();
            }
            ChatScreenNavigator.open(conversationFragment.getActivity());
            String str2 = agentProfile.nickname;
            String str3 = agentProfile.profileImageUrl;
            AppLogger appLogger2 = AppLogger.instance;
            // The nickname is passed through sanitize before it is logged.
            AppLogger.logDebug("ConversationFragment", "Showing FeedbackFragment - agentNickname = " + AppLogger.sanitize(str2), null);
            conversationFragment.messageInput.setHideInputLayout(false);
            Fragment feedbackFragment = (FeedbackFragment) conversationFragment.getChildFragmentManager().findFragmentByTag("FeedbackFragment");
            // Goes ahead when no feedback fragment is found, or the one found is not being
            // removed; a fragment already on its way out skips the whole replacement.
            if (feedbackFragment == null || !feedbackFragment.isRemoving()) {
                // hideFragment receives the old fragment, or null when none was found.
                conversationFragment.hideFragment(feedbackFragment);
                ChatCallback chatCallback = FileSharingManager.getInstance().core.chatCallback;
                // chatCallback is read now on the calling thread, then handed to a
                // MainThreadAction posted to the main thread.
                Infra.instance.postOnMainThread(new MainThreadAction(chatCallback));
                FeedbackFragment e = FeedbackFragment.e(str2, str3, str);
                conversationFragment.headerView.setFeedbackFragment(true, e);
                FragmentTx fragmentTransaction = conversationFragment.getChildFragmentManager().beginTransaction();
                // Enter and pop-enter share one slide animation, and exit and pop-exit share the
                // other.
                fragmentTransaction.enterAnim = R.anim.lpmessaging_ui_slide_in;
                fragmentTransaction.exitAnim = R.anim.lpmessaging_ui_slide_out;
                fragmentTransaction.popEnterAnim = R.anim.lpmessaging_ui_slide_in;
                fragmentTransaction.popExitAnim = R.anim.lpmessaging_ui_slide_out;
                fragmentTransaction.replace(R.id.lpui_fragment_child_container, e, "FeedbackFragment", 1);
                // This check throws before any back-stack field is set or input is disabled, so a
                // refused transaction leaves input enabled.
                if (!fragmentTransaction.allowsBackStack) {
                    throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                }
                fragmentTransaction.backStackEnabled = true;
                fragmentTransaction.backStackName = "FeedbackFragment";
                // Input is turned off before the commit call.
                conversationFragment.setInputEnabled(false);
                fragmentTransaction.commit();
            }
        }
    }
}
