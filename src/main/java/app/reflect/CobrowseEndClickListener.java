/*
 * On click, sends an end or decline co-browse broadcast for the stored URL and invite through
 * CobrowseInviteViewHolder.sendEndCallBroadcast.
 */
package app.reflect;

import android.view.View;

public final class CobrowseEndClickListener implements View.OnClickListener {
    private String url;
    private ChatMetadata invite;

    public CobrowseEndClickListener(String str, ChatMetadata chatMetadata) {
        this.url = str;
        this.invite = chatMetadata;
    }

    @Override
    public final void onClick(View view) {
        CobrowseInviteViewHolder.sendEndCallBroadcast(this.url, this.invite);
    }
}
