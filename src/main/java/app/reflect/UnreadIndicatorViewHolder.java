/*
 * Binds the unread-messages indicator row. The constructor colors the text and gives it a gradient
 * background from color resources. restoreState puts back the text saved under
 * "EXTRA_MESSAGE_TEXT", and both restoreState and updateBubbleStyle make the accessibility label
 * match the text on screen.
 */
package app.reflect;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import org.qualaro.bank.R;

public final class UnreadIndicatorViewHolder extends AgentTimestampViewHolder {
    public UnreadIndicatorViewHolder(View view) {
        super(view);
        if (this.messageText != null) {
            this.messageText.setTextColor(ColorResolver.resolveColor(this.messageText.getContext(), R.color.unread_indicator_bubble_text_color));
        }
        ViewBackgroundUtils.setGradientColor(this.messageText, R.color.unread_indicator_bubble_background_color);
    }

    @Override
    public final void restoreState(Bundle bundle, ChatMessage2 chatMessage2) {
        super.restoreState(bundle, chatMessage2);
        String string = bundle.getString("EXTRA_MESSAGE_TEXT", null);
        // A missing or empty saved string leaves the current text as it is.
        if (!TextUtils.isEmpty(string)) {
            setMessageText(string);
        }
        // The label is set after the text may have been restored, so it always reads the text
        // actually shown.
        setAccessibilityLabel(this.messageText.getText().toString());
    }

    @Override
    public final void updateBubbleStyle() {
        setAccessibilityLabel(this.messageText.getText().toString());
    }
}
