/*
 * Applies an asynchronously loaded agent profile to the header of a conversation fragment, for the
 * dialog id captured when the loader was set up. A null result clears the stored nickname, the
 * header details and the header dialog id. A profile with a nickname sets all three.
 */
package app.reflect;

import android.text.TextUtils;

import com.evdedex.api.response.model.UserProfile;

public final class AgentHeaderCallback implements AsyncLoader.Callback {
    private ConversationFragment chatFragment;
    private String dialogId;

    public AgentHeaderCallback(ConversationFragment conversationFragment, String str) {
        this.chatFragment = conversationFragment;
        this.dialogId = str;
    }

    @Override
    public final void onResult(Object obj) {
        ConversationFragment conversationFragment = this.chatFragment;
        // The captured id is used rather than any id the fragment holds now.
        String str = this.dialogId;
        UserProfile agentProfile = (AgentProfile) obj;
        if (agentProfile == null) {
            conversationFragment.agentNickname = null;
            conversationFragment.headerView.setAgentDetails(null, null);
            conversationFragment.headerView.setDialogId(null);
            return;
        }
        // A profile whose nickname is null or empty is ignored, and the header keeps what it already
        // shows.
        if (!TextUtils.isEmpty(agentProfile.nickname)) {
            String str2 = agentProfile.nickname;
            // The image URL is passed on unchecked and may be null or empty; only the nickname
            // decides the update.
            String str3 = agentProfile.profileImageUrl;
            conversationFragment.agentNickname = str2;
            conversationFragment.headerView.setAgentDetails(str2, str3);
            conversationFragment.headerView.setDialogId(str);
        }
    }
}
