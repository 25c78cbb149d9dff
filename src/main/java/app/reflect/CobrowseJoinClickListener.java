/*
 * On click, schedules CobrowseButtonsUpdater to restyle the invite one second later through the
 * join button, and broadcasts a join request carrying the invite's URL, dialog id and whether it
 * is a video call.
 */
package app.reflect;

import android.os.Bundle;
import android.view.View;

public final class CobrowseJoinClickListener implements View.OnClickListener {
    private CobrowseInviteViewHolder viewHolder;
    private ChatMetadata invite;

    @Override
    public final void onClick(View view) {
        CobrowseInviteViewHolder cobrowseInviteViewHolder = viewHolder;
        ChatMetadata metadata = invite;
        // The broadcast below goes out immediately, before the delayed restyle runs.
        cobrowseInviteViewHolder.joinButton.postDelayed(new CobrowseButtonsUpdater(cobrowseInviteViewHolder, metadata), 1000);
        Bundle bundle = new Bundle();
        boolean isVideo = CoBrowseManager.videoCallType.equals(metadata.type);
        bundle.putBoolean("is_video", isVideo);
        bundle.putString("url", metadata.url);
        bundle.putString("dialogId", metadata.dialogId);
        bundle.putBoolean("join", true);
        LocalBroadcastSender.sendBroadcastWithExtras("BROADCAST_COBROWSE_WEBVIEW", bundle);
    }

    public CobrowseJoinClickListener(CobrowseInviteViewHolder cobrowseInviteViewHolder, ChatMetadata chatMetadata) {
        this.viewHolder = cobrowseInviteViewHolder;
        this.invite = chatMetadata;
    }
}
