/*
 * Click handler for the scroll-down button. It reads the lp_scroll_when_scroll_down setting on
 * each click and scrolls either to the first unread message or to the bottom.
 */
package app.reflect;

import android.view.View;

import com.evdedex.infra.errors.ErrorCode;

import org.qualaro.bank.R;

public final class ScrollButtonClickListener implements View.OnClickListener {
    private MessagesAsListAdapter adapter;

    public ScrollButtonClickListener(MessagesAsListAdapter messagesAsListAdapter) {
        this.adapter = messagesAsListAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MessagesAsListAdapter messagesAsListAdapter = this.adapter;
        // Lower-casing makes the match case-insensitive. Any value other than firstunreadmessage
        // or bottom still scrolls to the bottom and logs the value it got.
        String lowerCase = RuntimeConfig.getStringConfig(R.string.lp_scroll_when_scroll_down).toLowerCase();
        if (lowerCase.equals("firstunreadmessage")) {
            messagesAsListAdapter.scrollToFirstUnread();
        } else if (lowerCase.equals("bottom")) {
            messagesAsListAdapter.scrollToBottom();
        } else {
            messagesAsListAdapter.scrollToBottom();
            Logger.error("MessagesAsListAdapter", ErrorCode.ERR_000000F8, "Invalid scroll configuration for string: lp_scroll_when_scroll_down." + lowerCase, null);
        }
    }
}
