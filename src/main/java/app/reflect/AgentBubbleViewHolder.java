/*
 * Binds an agent-sent chat bubble: message text with optional clickable links, an avatar loaded
 * from a URL or shown as a default icon, theme colors, and an accessibility label built from the
 * agent name, text, received phrase and timestamp. The constructor attaches click and long-click
 * listeners on the message text that call back into onClickAction and handleLongClickWithReset,
 * and both delegate to the ItemActionHandler stored by setClickHandler; with no handler, clicks do
 * nothing and long clicks return false. setText records whether links were found and
 * updateBubbleStyle reads that flag, so setText must run first for the label to mention links.
 * restoreState reloads the avatar from a saved bundle entry.
 */
package app.reflect;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.qualaro.bank.R;

public class AgentBubbleViewHolder extends SystemTimestampViewHolder {
    protected ImageView avatarView;
    /**
     * Read at click time and captured by setText's movement method, so it must be set before
     * setText for links to reach it.
     */
    protected ItemActionHandler clickHandler;
    protected String agentName;
    /**
     * True only after setText with clickable links found at least one link; updateBubbleStyle uses
     * it to add the link phrase.
     */
    private boolean linkClickable;

    @Override
    public void restoreState(Bundle bundle, ChatMessage2 message) {
        super.restoreState(bundle, message);

        // When the saved avatar entry is absent, the avatar keeps whatever the constructor or an
        // earlier bind showed.
        String string = bundle.getString("EXTRA_AGENT_AVATAR", null);
        if (string != null)
            loadAvatar(string);
    }

    @Override
    public void onDetached() {
        super.onDetached();
        applyTheme();
    }

    /**
     * Colors stroke, background, text, timestamp and links from agent resources; text and link
     * colors skip a null view, while BubbleStyler receives messageText as is.
     */
    public void applyTheme() {
        BubbleStyler.setStroke(messageText, R.color.agent_bubble_stroke_color, R.dimen.agent_bubble_stroke_width);
        BubbleStyler.setBackground(messageText, R.color.agent_bubble_background_color);
        if (messageText != null) {
            messageText.setTextColor(ColorCompat.getColor(messageText.getContext(), R.color.agent_bubble_message_text_color));
        }

        if (timestampView != null) {
            timestampView.setTextColor(ColorCompat.getColor(timestampView.getContext(), R.color.agent_bubble_timestamp_text_color));
        }

        if (messageText != null) {
            messageText.setLinkTextColor(ColorCompat.getColor(messageText.getContext(), R.color.agent_bubble_message_link_text_color));
        }
    }

    /**
     * Builds two strings: with clickable links, the text view's own content description becomes
     * "text, link phrase, received timestamp"; the holder's label is "agent phrase name: text,
     * link phrase, received timestamp", leaving empty slots for a missing name or no links.
     * Example: name "Ann", text "Hi", no links, timestamp "10:02" gives "<agent> Ann: Hi, ,
     * <received> 10:02".
     */
    @Override
    public void updateBubbleStyle() {
        final Context context = itemView.getContext();
        if (context != null) {
            String agent = context.getResources().getString(R.string.lp_accessibility_agent);
            String receivedLabel = getReceivedLabel();
            String str;
            // Serves as the empty fallback for both the link phrase and the agent name.
            String str2 = "";
            if (this.linkClickable) {
                str = context.getResources().getString(R.string.lp_accessibility_link);
                TextView textView = messageText;
                StringBuilder sb = new StringBuilder();
                sb.append(getText());
                sb.append(", ");
                sb.append(str);
                sb.append(", ");
                sb.append(receivedLabel);
                sb.append(" ");
                sb.append(lastTimestamp);
                textView.setContentDescription(sb.toString());
            } else {
                str = str2;
            }
            StringBuilder sb2 = new StringBuilder();
            sb2.append(agent);
            sb2.append(" ");
            if (!TextUtils.isEmpty(this.agentName)) {
                str2 = this.agentName;
            }
            sb2.append(str2);
            sb2.append(": ");
            sb2.append(messageText.getText().toString());
            sb2.append(", ");
            sb2.append(str);
            sb2.append(", ");
            sb2.append(receivedLabel);
            sb2.append(" ");
            sb2.append(lastTimestamp);
            setAccessibilityLabel(sb2.toString());
        }
    }

    public AgentBubbleViewHolder(View view) {
        super(view);
        avatarView = view.findViewById(R.id.lpui_agent_bubbleAvatar);
        // Default avatar stays until loadAvatar or showBrandLogo replaces it.
        avatarView.setImageResource(R.drawable.lp_messaging_ui_ic_agent_avatar);
        // Without a message text view, no click or long-click listeners are attached.
        if (messageText != null) {
            setMessageClickListener(new AgentBubbleClickListener(this));
            setMessageLongClickListener(new AgentBubbleLongClickListener(this));
        }
    }

    public final void showBrandLogo() {
        avatarView.setImageResource(R.drawable.lp_messaging_ui_brand_logo);
    }

    public void setAgentName(String str) {
        this.agentName = str;
    }

    /**
     * With linksClickable, old link spans are removed before linkify rescans the new text; the
     * view stays important for accessibility (1, yes) only when links were found, otherwise it is
     * set to 2 (no), as in the non-clickable branch.
     */
    public void setText(String str, boolean linksClickable) {
        messageText.setAutoLinkMask(0);
        messageText.setLinksClickable(linksClickable);
        if (linksClickable) {
            messageText.setMovementMethod(new ActionLinkMovementMethod(clickHandler));
            setMessageText(str);
            removeLinkSpans();
            boolean hasLinks = true;
            if (linkify(messageText)) {
                AccessibilityUtils2.enableLinkNavigation(messageText);
                linkClickable = true;
            } else {
                linkClickable = false;
                hasLinks = false;
            }
            messageText.setImportantForAccessibility(hasLinks ? 1 : 2);
        } else {
            setMessageText(str);
            linkClickable = false;
            messageText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
        // With large emoji enabled, size follows the emoji count: one emoji uses xxxxlarge, two
        // use xxxlarge, any other count, including zero, uses regular size; dimensions are pixels,
        // cast to int.
        if (RuntimeConfig.getBooleanConfig(FeatureFlags.Bool.largeEmojiEnabled)) {
            int countEmoji = UiUtils.countEmoji(str);
            float dimension = countEmoji != 1 ? countEmoji != 2 ? messageText.getContext().getResources().getDimension(R.dimen.regular_text_size) : messageText.getContext().getResources().getDimension(R.dimen.xxxlarge_text_size) : messageText.getContext().getResources().getDimension(R.dimen.xxxxlarge_text_size);
            messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) dimension);
        }
    }

    public final void setClickHandler(ItemActionHandler itemActionHandler) {
        clickHandler = itemActionHandler;
    }

    /**
     * Asks the handler for a long-click listener for the bound message and runs it on the whole
     * item view, returning whether it consumed the event; false when no handler is set.
     */
    public final boolean handleLongClick() {
        ItemActionHandler itemActionHandler = clickHandler;
        if (itemActionHandler == null) {
            return false;
        }
        View.OnLongClickListener createLongClickListener = itemActionHandler.createLongClickListener(getBoundMessage(), this, null);
        itemView.setLongClickable(true);
        return createLongClickListener.onLongClick(itemView);
    }

    /**
     * Clears any text selection, then follows the same path as handleLongClick; this is the entry
     * used by the message-text long-click listener.
     */
    final boolean handleLongClickWithReset() {
        clearSelection();
        ItemActionHandler itemActionHandler = clickHandler;
        if (itemActionHandler == null) {
            return false;
        }
        View.OnLongClickListener createLongClickListener = itemActionHandler.createLongClickListener(getBoundMessage(), this, null);
        itemView.setLongClickable(true);
        return createLongClickListener.onLongClick(itemView);
    }

    /**
     * Returns the received phrase only when read receipts are enabled in runtime config;
     * otherwise, or with a null context, an empty string.
     */
    protected final String getReceivedLabel() {
        Context context = itemView.getContext();
        String str = "";
        if (context == null) {
            return str;
        }
        return RuntimeConfig.getBooleanConfig(R.bool.lp_enable_read_receipts) ? context.getResources().getString(R.string.lp_accessibility_received) : str;
    }

    /**
     * Runs the handler's click listener on the item view only when a handler exists and reports
     * text as selectable; otherwise the click is ignored.
     */
    protected final void performClick() {
        ItemActionHandler itemActionHandler = clickHandler;
        if (itemActionHandler != null && itemActionHandler.isTextSelectable()) {
            View.OnClickListener createClickListener = itemActionHandler.createClickListener(getBoundMessage(), this, null);
            itemView.setClickable(true);
            createClickListener.onClick(itemView);
        }
    }

    /**
     * Same steps as performClick; this is the entry used by the message-text click listener.
     */
    final void onClickAction() {
        ItemActionHandler itemActionHandler = clickHandler;
        if (itemActionHandler != null && itemActionHandler.isTextSelectable()) {
            View.OnClickListener createClickListener = itemActionHandler.createClickListener(getBoundMessage(), this, null);
            itemView.setClickable(true);
            createClickListener.onClick(itemView);
        }
    }

    /**
     * An empty or null URL shows the default icon tinted with MULTIPLY; a real URL clears the
     * tint, shows the default icon as placeholder, and loads the image through the Picasso wrapper
     * with AvatarTransformation applied.
     */
    public void loadAvatar(String str) {
        if (TextUtils.isEmpty(str)) {
            avatarView.setImageResource(R.drawable.lp_messaging_ui_ic_agent_avatar);
            avatarView.setColorFilter(ColorCompat.getColor(itemView.getContext(), R.color.agent_avatar_icon_color), PorterDuff.Mode.MULTIPLY);
            return;
        }
        // Cleared because a recycled holder may still carry the tint from an earlier empty-URL
        // bind.
        avatarView.setColorFilter(null);
        avatarView.setImageResource(R.drawable.lp_messaging_ui_ic_agent_avatar);
        PicassoRequestCreator creator = ReflectiveLoader.getPicasso(avatarView.getContext()).load(str).withDefaults();
        AvatarTransformation transformation = new AvatarTransformation();
        creator.data.transform(transformation);
        creator.into(avatarView, null);
    }
}
