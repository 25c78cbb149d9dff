/*
 * Shows a brand-sent chat bubble. The constructor applies brand stroke, background, text,
 * timestamp and link colors once and sets the brand logo as the avatar, and bindMessage sets the
 * text with clickable links routed to the handler passed at construction. updateBubbleStyle builds
 * the accessibility label from the agent phrase, the text, the received phrase and the last
 * timestamp.
 */
package app.reflect;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import org.qualaro.bank.R;

public final class BrandBubbleViewHolder extends SystemTimestampViewHolder {
    private ItemActionHandler clickHandler;
    private ImageView avatarView;

    /**
     * Example: text "Hello" and timestamp "10:02" give "<agent>: Hello, <received> 10:02"; no
     * agent name or link phrase is included.
     */
    @Override
    public final void updateBubbleStyle() {
        Context context = itemView.getContext();
        if (context != null) {
            String agent = context.getResources().getString(R.string.lp_accessibility_agent);
            // Unlike the agent bubble, the received phrase is added regardless of the
            // read-receipts setting.
            String receivedLabel = context.getResources().getString(R.string.lp_accessibility_received);
            StringBuilder sb = new StringBuilder();
            sb.append(agent);
            sb.append(": ");
            sb.append(messageText.getText().toString());
            sb.append(", ");
            sb.append(receivedLabel);
            sb.append(" ");
            sb.append(lastTimestamp);
            setAccessibilityLabel(sb.toString());
        }
    }

    public BrandBubbleViewHolder(View view, ItemActionHandler itemActionHandler) {
        super(view);
        clickHandler = itemActionHandler;
        avatarView = view.findViewById(R.id.lpui_brand_bubbleAvatar);
        BubbleStyler.setStroke(messageText, R.color.brand_bubble_stroke_color, R.dimen.brand_bubble_stroke_width);
        BubbleStyler.setBackground(messageText, R.color.brand_bubble_background_color);
        if (messageText != null) {
            messageText.setTextColor(ColorCompat.getColor(messageText.getContext(), R.color.brand_bubble_message_text_color));
        }

        if (timestampView != null) {
            timestampView.setTextColor(ColorCompat.getColor(timestampView.getContext(), R.color.brand_bubble_timestamp_text_color));
        }

        if (messageText != null) {
            messageText.setLinkTextColor(ColorCompat.getColor(messageText.getContext(), R.color.brand_bubble_message_link_text_color));
        }

        avatarView.setImageResource(R.drawable.lp_messaging_ui_brand_logo);
    }

    /**
     * Links stay clickable even when none are found; the text is set before linkify so there is
     * content to scan, and accessibility link navigation is enabled only when links were found.
     */
    public final void bindMessage(String str) {
        messageText.setLinksClickable(true);
        messageText.setMovementMethod(new ActionLinkMovementMethod(clickHandler));
        setMessageText(str);
        if (linkify(messageText)) {
            AccessibilityUtils2.enableLinkNavigation(messageText);
        }
    }
}
