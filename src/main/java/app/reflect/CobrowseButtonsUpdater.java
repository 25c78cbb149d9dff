/*
 * Restyles a co-browse invite after the join click, which posts this with a one-second delay: the
 * join button gets the join-call image, the reject button gets the end-call image when the
 * configured button type is nonzero, and the message text becomes an active-call tooltip chosen by
 * call type. Each button's tint is applied unless its runtime flag disables it.
 */
package app.reflect;

import org.qualaro.bank.R;

public final class CobrowseButtonsUpdater implements Runnable {
    private CobrowseInviteViewHolder viewHolder;
    private ChatMetadata invite;

    @Override
    public final void run() {
        CobrowseInviteViewHolder cobrowseInviteViewHolder = viewHolder;
        ChatMetadata metadata = invite;
        cobrowseInviteViewHolder.joinButton.setImageDrawable(cobrowseInviteViewHolder.itemView.getResources().getDrawable(R.drawable.lp_voice_video_join_call_button_image));
        if (!RuntimeConfig.getBooleanConfig(FeatureFlags.Bool.joinButtonTintDisabled)) {
            cobrowseInviteViewHolder.joinButton.setColorFilter(ColorCompat.getColor(cobrowseInviteViewHolder.itemView.getContext(), R.color.lp_voice_video_accept_button_tint));
        }
        // A button type of 0 leaves the reject button's image and tint unchanged.
        if (cobrowseInviteViewHolder.itemView.getResources().getInteger(R.integer.lp_voice_video_end_call_button_type) != 0) {
            cobrowseInviteViewHolder.rejectButton.setImageDrawable(cobrowseInviteViewHolder.itemView.getResources().getDrawable(R.drawable.lp_voice_video_end_call_button_image));
            if (!RuntimeConfig.getBooleanConfig(FeatureFlags.Bool.declineButtonTintDisabled)) {
                cobrowseInviteViewHolder.rejectButton.setColorFilter(ColorCompat.getColor(cobrowseInviteViewHolder.itemView.getContext(), R.color.lp_voice_video_decline_button_tint));
            }
        }
        int i;
        // Only the video call type picks the video tooltip; any other type, including null, gets
        // the voice tooltip.
        if (CoBrowseManager.videoCallType.equals(metadata.type)) {
            i = R.string.video_cobrowseActiveCallTooltip;
        } else {
            i = R.string.voice_cobrowseActiveCallTooltip;
        }
        cobrowseInviteViewHolder.messageText2.setText(cobrowseInviteViewHolder.itemView.getContext().getResources().getString(i));
    }

    public CobrowseButtonsUpdater(CobrowseInviteViewHolder cobrowseInviteViewHolder, ChatMetadata chatMetadata) {
        this.viewHolder = cobrowseInviteViewHolder;
        this.invite = chatMetadata;
    }
}
