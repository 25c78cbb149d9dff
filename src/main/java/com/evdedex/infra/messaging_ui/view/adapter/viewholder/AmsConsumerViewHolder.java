/*
 * Binds one outgoing message row: its text with optional links and emoji sizing, its bubble
 * colors, a delivery state shown as text, icon or not at all, an error icon with its own click
 * listener, and the accessibility labels built from these. The constructor reads config to fix the
 * holder type and loads label arrays into static fields that all instances share and each
 * construction overwrites. updateState sets state visibility, label, icon and error icon, then
 * calls updateBubbleStyle to rebuild the accessibility text. restoreState reapplies a saved state
 * ordinal. Clicks and long presses only act once setClickListener has given a handler.
 */
package com.evdedex.infra.messaging_ui.view.adapter.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.evdedex.messaging.model.MessagingChatMessage;

import app.reflect.ActionLinkMovementMethod;
import app.reflect.AccessibilityUtils2;
import app.reflect.ChatMessage2;
import app.reflect.ColorResolver;
import app.reflect.ConsumerTimestampViewHolder;
import app.reflect.DelayedStateRunnable;
import app.reflect.ErrorIconClickListener;
import app.reflect.FileSharingManager;
import app.reflect.ItemActionHandler;
import app.reflect.MessageClickListener;
import app.reflect.MessageLongClickListener;
import app.reflect.ReflectionBridge;
import app.reflect.RuntimeConfig;
import app.reflect.UiUtils;
import app.reflect.ViewBackgroundUtils;
import app.reflect.ViewUtils2;

import org.qualaro.bank.R;

/**
 * This ViewHolder will bind and show items where the current user is the one
 * who sent the messages.
 */
public class AmsConsumerViewHolder extends ConsumerTimestampViewHolder {
    /**
     * Fixed at construction; restoreState passes it back to updateState, which hands it to
     * ErrorIconClickListener.
     */
    private MessagingChatMessage.MessageType messageType;

    /**
     * Shared by every instance and overwritten by each constructor. 0 means text labels; in
     * getStateIconRes, 1 enables the sent icon, 2 adds received and 3 adds read.
     */
    private static int receiveIconsMode;

    /**
     * Indexed 0 to 4 by state in getStateLabel, and reloaded by every constructor.
     */
    private static String[] receiveTexts;

    /**
     * Same indexing as receiveTexts, but a shorter array is tolerated by getAccessibilityLabel.
     */
    private static String[] accessibilityStatusTexts;

    /**
     * Null until setClickListener; while null, the click and long-press paths return without
     * acting.
     */
    public ItemActionHandler clickListener;
    enum ViewHolderType {ICON, TEXT, NONE}

    /**
     * Written by bindMessageText and read by updateBubbleStyle, so the label reflects the last
     * bound text.
     */
    private boolean hasLink;

    private TextView stateText;

    private ImageView stateIcon;
    public ImageView errorIcon;

    private ViewHolderType holderType;
    /**
     * Accessibility text for the last state given to updateState; it stays null before that, and
     * getStatusText turns null into "".
     */
    private String statusDescription;

    /**
     * Constructor method.
     * @param itemView The root view
     */
    public AmsConsumerViewHolder(View itemView, MessagingChatMessage.MessageType messageType) {
        super(itemView);

        this.messageType = messageType;

        this.stateText = itemView.findViewById(R.id.lpui_message_state_text);
        this.stateIcon = itemView.findViewById(R.id.lpui_message_state_icon);
        errorIcon = itemView.findViewById(R.id.lpui_message_error);

        // E.g. read receipts enabled with mode 0 gives TEXT, mode 2 gives ICON, and receipts
        // disabled gives NONE whatever the mode.
        receiveIconsMode = RuntimeConfig.getIntConfig(R.integer.message_receive_icons);

        if (!RuntimeConfig.getBooleanConfig(R.bool.lp_enable_read_receipts)) {
            holderType = ViewHolderType.NONE;
        } else if (receiveIconsMode == 0) {
            holderType = ViewHolderType.TEXT;
        } else {
            holderType = ViewHolderType.ICON;
        }

        Context appContext = stateText.getContext().getApplicationContext();
        Resources res = appContext.getResources();

        receiveTexts = res.getStringArray(R.array.message_receive_text);
        accessibilityStatusTexts = res.getStringArray(R.array.lp_message_status_accessibility_text);

        // If there is a message text view, add click events
        if (messageText != null) {

            // onRow clicking
            setOnClickListener(new MessageClickListener(this));

            // onRow long clicking
            setOnLongClickListener(new MessageLongClickListener(this));
        }


    }

    @Override
    public void restoreState(Bundle bundle, ChatMessage2 chatMessage2) {
        super.restoreState(bundle, chatMessage2);

        // -1 means no saved state, in which case the state views are left as they are.
        int stateOrdinal = bundle.getInt("EXTRA_MESSAGE_STATE", -1);

        if (stateOrdinal >= 0) {
            // The saved ordinal must be a valid index into MessageState.values().
            MessagingChatMessage.MessageState state = MessagingChatMessage.MessageState.values()[stateOrdinal];
            // values()[messageType.ordinal()] yields messageType itself.
            updateState(state, MessagingChatMessage.MessageType.values()[messageType.ordinal()], chatMessage2);
        }

        // Runs even without a saved state, so the accessibility label is always rebuilt.
        updateBubbleStyle();
    }

    @Override
    public final void onDetached() {
        super.onDetached();
        updateBubbleColors();
    }

    /**
     * Set the colors of the message bubble.
     */
    public void updateBubbleColors() {
        ViewBackgroundUtils.setStrokeColor(messageText, R.color.consumer_bubble_stroke_color, R.dimen.consumer_bubble_stroke_width);
        ViewBackgroundUtils.setGradientColor(messageText, R.color.consumer_bubble_background_color);

        if (messageText != null) {
            messageText.setTextColor(ColorResolver.getColor(messageText.getContext(), R.color.consumer_bubble_message_text_color));
        }

        if (messageText != null) {
            messageText.setLinkTextColor(ColorResolver.getColor(messageText.getContext(), R.color.consumer_bubble_message_link_text_color));
        }

        if (timestampView != null) {
            timestampView.setTextColor(ColorResolver.getColor(timestampView.getContext(), R.color.consumer_bubble_timestamp_text_color));
        }

        if (stateText != null) {
            stateText.setTextColor(ColorResolver.getColor(stateText.getContext(), R.color.consumer_bubble_state_text_color));
        }

    }

    // Builds the accessibility descriptions of the message and the resend icon.
    @Override
    public void updateBubbleStyle() {
        // With no context, neither label is changed.
        Context context = this.itemView.getContext();
        if (context != null) {
            String accessibilityLabelYou = context.getResources().getString(R.string.lp_accessibility_you);
            String statusText = getStatusText();

            String resendBtn = context.getResources().getString(R.string.lp_accessibility_resend);
            // E.g. the resend string, a space, then the chat message string.
            resendBtn += " " + context.getResources().getString(R.string.lp_accessibility_chat_message);

            String link = "";
            if(hasLink) {
                link = context.getResources().getString(R.string.lp_accessibility_link);
                // Only for linked text is the content description replaced, with the text, the
                // link word and the timestamp.
                messageText.setContentDescription(getText() + ", " + link + ",  " + lastTimestamp);
            }
            errorIcon.setContentDescription(resendBtn);
            // hasLink reflects the last bindMessageText call.
            setAccessibilityLabel(accessibilityLabelYou + ": " + messageText.getText().toString() + ", " + link + ", " + lastTimestamp + " " + statusText);
        }
    }

    public final void updateState(final MessagingChatMessage.MessageState state, final MessagingChatMessage.MessageType messageType, final ChatMessage2 message) {
        // QUEUED and PENDING hide the state view now and post a DelayedStateRunnable on stateText
        // to run 2000 ms later; each such call posts another one.
        if(state == MessagingChatMessage.MessageState.QUEUED || state == MessagingChatMessage.MessageState.PENDING) {
            setStateVisibility(View.GONE);

            final int showMessageWithDelay = 2000; // 2 seconds
            stateText.postDelayed(new DelayedStateRunnable(this), showMessageWithDelay);
        } else {
            setStateVisibility(View.VISIBLE);
        }

        // Computed for every holder type; getStatusText still blanks it when read receipts are
        // off.
        statusDescription = getAccessibilityLabel(state);

        // In ICON mode both the icon and the text label are set, but setStateVisibility changes
        // only the icon's visibility.
        switch (holderType) {
            case NONE:
                stateText.setVisibility(View.GONE);
                stateIcon.setVisibility(View.GONE);
                break;

            case TEXT:
                stateText.setText(getStateLabel(state));
                break;

            case ICON:
                stateIcon.setImageResource(getStateIconRes(state));
                stateText.setText(getStateLabel(state));
        }

        // On ERROR the icon is shown with a click listener, and 50 ms later accessibility focus is
        // moved to it so accessibility services reach it first.
        if(state == MessagingChatMessage.MessageState.ERROR) {
            errorIcon.setVisibility(View.VISIBLE);
            ViewUtils2.setOnClickListener(errorIcon, new ErrorIconClickListener(this, message, messageType));
            errorIcon.postDelayed(() -> {
                View view = this.errorIcon;
                if (view != null) {
                    view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
                }
            }, 50);
        } else { //QUEUED, PENDING, etc.
            errorIcon.setVisibility(View.GONE);
        }

        // Rebuilds the label so it includes the new statusDescription.
        updateBubbleStyle();
    }

    public final void showErrorToast(final ChatMessage2 message2, final MessagingChatMessage.MessageType messageType) {
        int resId = getErrorResId(message2, messageType);
        // -1 means there is no error text, so no toast appears.
        if (resId != -1) {
            Toast.makeText(errorIcon.getContext() , resId, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets the visibility of the state View the holder is using, text or icon.
     * This can be overridden by subclasses to update their specific view.
     * @param visibility View visibility constant
     */
    public void setStateVisibility(int visibility) {
        // NONE hides only the text view here; updateState hides the icon as well.
        switch (holderType) {
            case NONE:
                stateText.setVisibility(View.GONE);
                break;

            case TEXT:
                stateText.setVisibility(visibility);
                break;

            case ICON:
                stateIcon.setVisibility(visibility);
                break;
        }
    }

    protected int getErrorResId(final ChatMessage2 message, final MessagingChatMessage.MessageType messageType) {
        // Subclasses may override this; the base asks FileSharingManager using the message's owner
        // and event ids.
        return FileSharingManager.getInstance().core.resolveErrorResId(message.ownerId, message.eventId, -1L, messageType, false);
    }

    /**
     * Indices: 0 SENT, 1 RECEIVED, 2 READ, 3 ERROR, 4 QUEUED, PENDING and OFFLINE, any other state
     * "". Unlike getAccessibilityLabel, an array shorter than five entries throws here.
     */
    private static String getStateLabel(MessagingChatMessage.MessageState state) {
        switch (state) {
            case SENT:
                return receiveTexts[0];

            case RECEIVED:
                return receiveTexts[1];

            case READ:
                return receiveTexts[2];

            case ERROR:
                return receiveTexts[3];

            case QUEUED:
            case PENDING:
            case OFFLINE:
                return receiveTexts[4];

            default:
                return "";
        }
    }

    /**
     * An array that is too short gives "" instead of an exception.
     */
    private static String getAccessibilityLabel(MessagingChatMessage.MessageState state) {
        // The status texts array may have fewer entries than expected.
        try {
            switch (state) {
                case SENT:
                    return accessibilityStatusTexts[0];

                case RECEIVED:
                    return accessibilityStatusTexts[1];

                case READ:
                    return accessibilityStatusTexts[2];

                case ERROR:
                    return accessibilityStatusTexts[3];

                case QUEUED:
                case PENDING:
                case OFFLINE:
                    return accessibilityStatusTexts[4];

                default:
                    return "";
            }
        } catch (IndexOutOfBoundsException e) {
            return "";
        }
    }

    /**
     * Cases fall through on purpose when a check fails. E.g. RECEIVED with mode 1 gives the sent
     * icon; READ with mode 2 gives the received icon; RECEIVED with mode 0 fails each later check
     * and ends at transparent. ERROR and a negative mode also give transparent.
     */
    private static int getStateIconRes(MessagingChatMessage.MessageState state) {
        switch (state) {

            case SENT:
                if (receiveIconsMode > 0) {
                    return R.drawable.lpmessaging_ui_ic_msg_sent;
                }

            case RECEIVED:
                if (receiveIconsMode >= 2) {
                    return R.drawable.lpmessaging_ui_ic_msg_received;

                } else if (receiveIconsMode == 1) {
                    return R.drawable.lpmessaging_ui_ic_msg_sent;
                }

            case READ:
                if (receiveIconsMode >= 3) {
                    return R.drawable.lpmessaging_ui_ic_msg_read;

                } else if (receiveIconsMode == 2) {
                    return R.drawable.lpmessaging_ui_ic_msg_received;

                } else if (receiveIconsMode == 1) {
                    return R.drawable.lpmessaging_ui_ic_msg_sent;
                }

            case QUEUED:
            case PENDING:
            case OFFLINE:
                if (receiveIconsMode > 0) {
                    return R.drawable.lpmessaging_ui_ic_state_sending;
                }

            default:
                return android.R.color.transparent;
        }
    }


    /**
     * This method binds the message text.
     * @param text Text of the message
     * @param linkify Whether links in the text should be clickable.
     */
    public void bindMessageText(String text, boolean linkify) {
        // Clearing the mask leaves link creation to the explicit linkify call below.
        messageText.setAutoLinkMask(0);

        messageText.setLinksClickable(linkify); // Set the mode of implementing links
        if (linkify) {
            messageText.setMovementMethod(new ActionLinkMovementMethod(clickListener));
            // The new text is set before linkify so links are found in it and not in the previous
            // text.
            setMessageText(text);
            removeLinkSpans();

            // hasLink and accessibility importance follow the linkify result here. Otherwise
            // they are reset below.
            if (super.linkify(messageText)) { // If a link was found in the message
                AccessibilityUtils2.enableAccessibleLinks(messageText);
                hasLink = true;
                messageText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            } else {
                hasLink = false;
                messageText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }
        } else {
            // The plain path sets the text directly rather than through setMessageText.
            messageText.setText(text);
            hasLink = false;
            messageText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }

        // Larger text size for messages of one or two emojis
        if (RuntimeConfig.getBooleanConfig(ReflectionBridge.FeatureFlags.enlargeEmojis)) {
            // E.g. a message of one emoji uses the largest size and two emojis the next size down.
            // Any other count resets to the regular size, so a reused holder does not keep an
            // enlarged size.
            int numEmojis = UiUtils.countEmoji(text);
            int fontSizeInPixel;
            switch (numEmojis) {
                case 1:
                    fontSizeInPixel = (int) messageText.getContext().getResources().getDimension(R.dimen.xxxxlarge_text_size);
                    break;
                case 2:
                    fontSizeInPixel = (int) messageText.getContext().getResources().getDimension(R.dimen.xxxlarge_text_size);
                    break;
                default:
                    fontSizeInPixel = (int) messageText.getContext().getResources().getDimension(R.dimen.regular_text_size);
            }
            // getDimension returns pixels, and the int cast truncates them, so the unit is PX.
            messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSizeInPixel);
        }
    }

    public final void setClickListener(final ItemActionHandler clickListener) {
        this.clickListener = clickListener;
    }

    public final void handleClick() {
        performClick();
    }

    public final boolean onLongPress() {
        // Clears any selection first, which onLongPressDirect does not do.
        clearSelection();
        if (clickListener == null) {
            return false;
        }
        // A fresh listener is built on each press, from the current getLastUpdateAsInt value.
        View.OnLongClickListener listener = clickListener.createLongClickListener(getLastUpdateAsInt(), this, null);
        itemView.setLongClickable(true);
        return listener.onLongClick(itemView);
    }

    public final boolean onLongPressDirect() {
        if (clickListener == null) {
            return false;
        }
        View.OnLongClickListener listener = clickListener.createLongClickListener(getLastUpdateAsInt(), this, null);
        itemView.setLongClickable(true);
        return listener.onLongClick(itemView);
    }

    protected final void performClick() {
        // Acts only when a handler exists and reports that text is selectable.
        if (clickListener != null && clickListener.isTextSelectable()) {
            View.OnClickListener listener = clickListener.createClickListener(getLastUpdateAsInt(), this, null);
            itemView.setClickable(true);
            listener.onClick(itemView);
        }
    }

    protected final String getStatusText() {
        boolean isReadReceiptsEnable = RuntimeConfig.getBooleanConfig(R.bool.lp_enable_read_receipts);
        // "" when read receipts are off or no state has been set yet.
        return !isReadReceiptsEnable || statusDescription == null ? "" : statusDescription;
    }
}
