/*
 * Shows a co-browse or call invitation as an agent bubble with join and reject buttons in card
 * containers, a separate message text, an icon and its own avatar view. It replaces the parent's
 * agent name, avatar and accessibility label handling with versions using its own fields, and
 * turns off the parent's theming with an empty applyTheme. Click listeners call
 * sendEndCallBroadcast or post a CobrowseButtonsUpdater, and setContentExpanded collapses the row
 * to zero height or restores wrap-content height.
 */
package app.reflect;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import org.qualaro.bank.R;

public final class CobrowseInviteViewHolder extends AgentBubbleViewHolder {
    public ImageView joinButton;
    public ImageView rejectButton;
    public CardView rejectContainer;
    public ImageView icon;
    /**
     * Kept apart from the parent's agentName; only this class's updateBubbleStyle reads it.
     */
    private String agentDisplayName;
    private ImageView agentAvatar;
    public TextView messageText2;
    public CardView joinContainer;
    public CardView cardView;

    @Override
    public final void setAgentName(String str) {
        agentDisplayName = str;
    }

    @Override
    public final void restoreState(Bundle bundle, ChatMessage2 message) {
        super.restoreState(bundle, message);

        // super.restoreState already routes this key through the overridden loadAvatar; here the
        // accessibility label is also rebuilt.
        String string = bundle.getString("EXTRA_AGENT_AVATAR", null);
        if (string != null) {
            applyAvatar(string);
            updateBubbleStyle();
        }
    }

    @Override
    public final void onDetached() {
        super.onDetached();
    }

    @Override
    public final void loadAvatar(String str) {
        applyAvatar(str);
    }

    /**
     * Same logic as the parent's loadAvatar, applied to agentAvatar: empty URL shows the tinted
     * default icon, otherwise the tint is cleared and the URL loaded.
     */
    private void applyAvatar(String str) {
        if (TextUtils.isEmpty(str)) {
            agentAvatar.setImageResource(R.drawable.lp_messaging_ui_ic_agent_avatar);
            agentAvatar.setColorFilter(ColorCompat.getColor(itemView.getContext(), R.color.agent_avatar_icon_color), PorterDuff.Mode.MULTIPLY);
            return;
        }
        agentAvatar.setColorFilter(null);
        agentAvatar.setImageResource(R.drawable.lp_messaging_ui_ic_agent_avatar);
        PicassoRequestCreator creator = ReflectiveLoader.getPicasso(agentAvatar.getContext()).load(str).withDefaults();
        AvatarTransformation transformation = new AvatarTransformation();
        creator.data.transform(transformation);
        creator.into(agentAvatar, null);
    }

    /**
     * Label reads "agent phrase name: tooltip, received timestamp", taking text from messageText2
     * and never adding a link phrase.
     */
    @Override
    public final void updateBubbleStyle() {
        String agent = itemView.getContext().getString(R.string.lp_accessibility_agent);
        String receivedLabel = getReceivedLabel();
        StringBuilder sb = new StringBuilder();
        sb.append(agent);
        sb.append(" ");
        String str = "";
        sb.append(TextUtils.isEmpty(agentDisplayName) ? str : agentDisplayName);
        sb.append(": ");
        sb.append(messageText2.getText());
        sb.append(", ");
        sb.append(receivedLabel);
        sb.append(" ");
        sb.append(lastTimestamp);
        setAccessibilityLabel(sb.toString());
    }

    // Broadcasts "endCall" for a joined session, otherwise "declineCall"
    static void sendEndCallBroadcast(String url, ChatMetadata invite) {
        Bundle bundle = new Bundle();
        // Always false here, which tells this broadcast apart from the join broadcast on the same
        // action.
        bundle.putBoolean("join", false);
        // When the URL parses to null metadata, nothing is broadcast.
        ChatMetadata chatMetadata = CoBrowseManager.INSTANCE.parseMetadata(url, invite.dialogId);
        if (chatMetadata != null) {
            bundle.putString("url", chatMetadata.url);
            // Only the joined state ends the call; any other state, including null, declines it.
            if (CoBrowseManager.joinedState.equals(chatMetadata.state)) {
                bundle.putString("action", "endCall");
            } else {
                bundle.putString("action", "declineCall");
            }
            bundle.putString("dialogId", chatMetadata.dialogId);
            LocalBroadcastSender.sendBroadcastWithExtras("BROADCAST_COBROWSE_WEBVIEW", bundle);
        }
    }

    /**
     * Empty, so the parent's onDetached, reached through this class's onDetached, leaves colors
     * untouched.
     */
    @Override
    public final void applyTheme() {
    }

    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, sizing the row to its content, while 0 collapses
     * it; the params are set back so the new height takes effect.
     */
    public final void setContentExpanded(boolean expanded) {
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        if (expanded) {
            layoutParams.height = -2;
        } else {
            layoutParams.height = 0;
        }
        itemView.setLayoutParams(layoutParams);
    }

    public CobrowseInviteViewHolder(View view) {
        super(view);
        // Same view id the parent bound to avatarView; this class draws avatars through
        // agentAvatar.
        agentAvatar = view.findViewById(R.id.lpui_agent_bubbleAvatar);
        agentAvatar.setImageResource(R.drawable.lp_messaging_ui_ic_agent_avatar);
        joinButton = view.findViewById(R.id.btn_join);
        rejectButton = view.findViewById(R.id.btn_reject);
        rejectContainer = view.findViewById(R.id.btn_reject_container);
        joinContainer = view.findViewById(R.id.btn_join_container);
        messageText2 = view.findViewById(R.id.message_text);
        icon = view.findViewById(R.id.image_icon);
        cardView = view.findViewById(R.id.cardview);
    }
}
