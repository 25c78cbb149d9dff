/*
 * Base RecyclerView holder for chat message rows: it finds the message and timestamp views, sets
 * text with optional HTML, turns phone numbers, URLs and emails into link spans, and keeps a
 * relative timestamp fresh. Subclasses implement bindContent and updateBubbleStyle;
 * onTimestampUpdated stores the message time and rebinds. The holder is itself the Runnable posted
 * to a TimestampScheduler, and run reposts itself every 15 seconds until the message is older than
 * 21 minutes, so the "minutes ago" label ages into a clock time.
 */
package com.evdedex.infra.ui.view.adapter.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import app.reflect.ChatMessage2;
import support.LinkMatcher;
import app.reflect.LinkUrlTransform;
import app.reflect.PhoneMatchFilter;
import app.reflect.RuntimeConfig;
import app.reflect.UiUtils;
import app.reflect.DateUtils;
import support.UrlMatchFilter;
import app.reflect.UrlPatterns;
import app.reflect.ViewUtils2;

import org.qualaro.bank.R;

/**
 * Base ViewHolder for common UI logic.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder implements Runnable {

    /**
     * One minute longer than the 20-minute cutoff in formatTimestamp, so refreshes continue until
     * the label has switched to clock time.
     */
    private static final long RECENT_WINDOW_MS = TimeUnit.MINUTES.toMillis(21);
    private static final long REFRESH_INTERVAL_MS = TimeUnit.SECONDS.toMillis(15);
    /**
     * Shared by all holders and used by linkify for every pattern.
     */
    private static Linkify.TransformFilter LINK_TRANSFORM_FILTER = new LinkUrlTransform();
    private static Linkify.MatchFilter URL_MATCH_FILTER = new UrlMatchFilter();
    private static Linkify.MatchFilter PHONE_MATCH_FILTER = new PhoneMatchFilter();

    public enum LinkType {
        URL,
        PHONE,
        EMAIL,
        NAVIGATION
    }

    public TextView messageText;
    public TextView timestampView;
    public long lastUpdateMs;
    /**
     * Last link kind found by linkify; null until a link is found and not reset when a later call
     * finds none.
     */
    private LinkType linkType;

    public TimestampScheduler refreshListener;

    public BaseViewHolder(View itemView) {
        super(itemView);
        messageText = itemView.findViewById(R.id.lpui_message_text);
        timestampView = itemView.findViewById(R.id.lpui_message_timestamp);

        // Timestamp visibility and font size are read from runtime config once, at construction.
        if (timestampView != null) {
            if (RuntimeConfig.getBooleanConfig(R.bool.lp_enable_timestamps)) {
                timestampView.setVisibility(View.VISIBLE);
                timestampView.setTextSize(RuntimeConfig.getFloatConfig(R.dimen.lp_timestamps_font_size, TypedValue.COMPLEX_UNIT_SP));
            } else {
                timestampView.setVisibility(View.GONE);
            }
        }
    }

    public abstract void updateBubbleStyle();

    public abstract void bindContent();

    /**
     * Text containing an HTML tag is rendered with legacy HTML parsing; anything else is set as
     * plain text.
     */
    public void setMessageText(String content) {
        if (UiUtils.containsHtmlTag(content)) {
            messageText.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
        } else {
            messageText.setText(content);
        }
    }

    public String getText() {
        return messageText.getText().toString();
    }

    public void setAccessibilityLabel(String accessibilityLabel) {
        itemView.setContentDescription(accessibilityLabel);

        final BaseViewHolder baseViewHolder = this;

        // Keeps the row from reporting itself as accessibility-focused when its node info is
        // built.
        itemView.setAccessibilityDelegate
                (new View.AccessibilityDelegate() {
                    @Override
                    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        info.setAccessibilityFocused(false);
                    }
                });
    }

    protected final void setOnClickListener(View.OnClickListener onClickListener) {
        ViewUtils2.setOnClickListener(messageText, onClickListener);
    }

    protected final void setOnLongClickListener(View.OnLongClickListener onLongClickListener) {
        messageText.setOnLongClickListener(onLongClickListener);
    }

    /**
     * Stores the new time before bindContent so the rebind formats against it.
     */
    public final void onTimestampUpdated(long timestamp) {
        lastUpdateMs = timestamp;
        bindContent();
    }

    protected final String formatTimestamp(long timestamp) {
        // In case the pix only requires a timestamp without text, like "2:30 PM" skip the "x minutes ago" freshness timestamp
        if (RuntimeConfig.getBooleanConfig(R.bool.message_status_numeric_timestamp_only)) {
            return DateUtils.formatWithPattern(itemView.getContext().getString(R.string.lp_time_format), timestamp);
        }
        // Worked example: a message 5.5 minutes old gives diff 330000, and 330000 / 60000 = 5
        // fills the minutes-ago string; at 20 minutes or more the clock format is used.
        long diff = System.currentTimeMillis() - timestamp;
        if (diff < TimeUnit.MINUTES.toMillis(1)) {
            return itemView.getContext().getString(R.string.lp_message_time_now);
        }
        if (diff < TimeUnit.MINUTES.toMillis(20)) {
            return String.format(itemView.getContext().getString(R.string.lp_message_time_min_ago), diff / TimeUnit.MINUTES.toMillis(1));
        }
        return DateUtils.formatWithPattern(itemView.getContext().getString(R.string.lp_time_format), timestamp);
    }

    public void restoreState(Bundle bundle, ChatMessage2 message) {
        // apply text only if present
        final String altText = bundle.getString("EXTRA_MESSAGE_TEXT", null);
        if (!TextUtils.isEmpty(altText)) {
            setMessageText(altText);
            updateBubbleStyle();
        }
    }

    /**
     * Returns whether any link was found. Phone, URL and email patterns run in that order, each
     * using the configured regex when its string resource is non-empty and a built-in pattern
     * otherwise. A later match overwrites linkType, so text with both a phone number and an email
     * reports EMAIL. The TextView must hold Spannable text, or the cast throws ClassCastException.
     */
    protected final boolean linkify(final TextView textView) {

        boolean found = false;

        final Context context = textView.getContext();
        final String phoneRegEx = context.getString(R.string.lp_bubble_phone_links_regex);
        final String urlRegEx = context.getString(R.string.lp_bubble_url_links_regex);
        final String emailRegEx = context.getString(R.string.lp_bubble_email_links_regex);

        Spannable spannable = (Spannable) textView.getText();

        if (!TextUtils.isEmpty(phoneRegEx)) {
            Pattern pattern = Pattern.compile(phoneRegEx);
            found = LinkMatcher.addLinks(spannable, pattern, "tel:", null, LINK_TRANSFORM_FILTER);
            if (found) linkType = LinkType.PHONE;

        } else {
            found = LinkMatcher.addLinks(spannable, Patterns.PHONE, "tel:", PHONE_MATCH_FILTER, LINK_TRANSFORM_FILTER);
            if (found) linkType = LinkType.PHONE;
        }

        if (!TextUtils.isEmpty(urlRegEx)) {
            Pattern pattern = Pattern.compile(urlRegEx);
            final boolean matched = LinkMatcher.addLinks(spannable, pattern, null, URL_MATCH_FILTER, LINK_TRANSFORM_FILTER);
            if (matched) {
                linkType = LinkType.URL;
                found = true;
            }


        } else {

            final boolean matched = LinkMatcher.hasLinks(spannable, UrlPatterns.WEB_URL, "http://", new String[]{"https://"}, URL_MATCH_FILTER, LINK_TRANSFORM_FILTER);
            if (matched) {
                linkType = LinkType.URL;
                found = true;
            }

        }

        if (!TextUtils.isEmpty(emailRegEx)) {
            Pattern pattern = Pattern.compile(emailRegEx);
            final boolean matched = LinkMatcher.addLinks(spannable, pattern, "mailto:", null, LINK_TRANSFORM_FILTER);
            if (matched) {
                linkType = LinkType.EMAIL;
                found = true;
            }

        } else {
            final boolean matched = LinkMatcher.addLinks(spannable, Patterns.EMAIL_ADDRESS, "mailto:", null, LINK_TRANSFORM_FILTER);
            if (matched) {
                linkType = LinkType.EMAIL;
                found = true;
            }
        }

        // Link not found using predefined or customized regex.
        // Trying with Android defaults.
        if (!found) {
            // Android's default web-URL and email matchers are tried only when none of the above
            // matched, with URL checked first.
            found = LinkMatcher.hasLinks(spannable, Linkify.WEB_URLS);
            if (found) linkType = LinkType.URL;

            else {
                found = LinkMatcher.hasLinks(spannable, Linkify.EMAIL_ADDRESSES);
                if (found)  linkType = LinkType.EMAIL;
            }
        }

        return found;
    }

    protected boolean shouldShowTimestamp() {
        boolean numericOnly = RuntimeConfig.getBooleanConfig(R.bool.message_status_numeric_timestamp_only);
        // Math.abs makes a future timestamp count as recent too. The result is false when
        // timestamps are off or numeric-only, which ends the refresh loop.
        return RuntimeConfig.getBooleanConfig(R.bool.lp_enable_timestamps) &&
                !numericOnly &&
                Math.abs(System.currentTimeMillis() - lastUpdateMs) < RECENT_WINDOW_MS;
    }

    @Override
    public void run() {
        // Without a scheduler nothing is notified or reposted, ending the loop.
        if (refreshListener == null) {
            return;
        }
        // The row change is notified before the recency check, so the last pass still triggers an
        // update.
        refreshListener.notifyItemChanged(e());
        if (!shouldShowTimestamp()) {
            return;
        }

        long refreshDelay = getRefreshDelay();
        if (refreshListener != null)
            refreshListener.postDelayed(refreshDelay, this);
    }

    public void onAttached() {
        // extended by Holder classes
    }

    public void onDetached() {
        // extended by Holder classes
    }

    /**
     * Posts an immediate run, and while the timestamp is still recent also posts a zero-delay run.
     */
    public final void scheduleTimestampRefresh() {
        if (refreshListener != null)
            refreshListener.post(this);
        if (shouldShowTimestamp() && refreshListener != null) {
            refreshListener.postDelayed(0, this);
        }
    }

    public final LinkType getLinkType() {
        return linkType;
    }

    /**
     * Subclasses can override this to change the 15-second period used by run.
     */
    public Long getRefreshDelay() {
        return REFRESH_INTERVAL_MS;
    }

    /**
     * Strips URLSpans so relinking starts from plain text; non-Spannable text is left alone.
     */
    protected final void removeLinkSpans() {
        //remove spans from TextView
        final CharSequence text = messageText.getText();
        if (text instanceof Spannable) {
            int end = ((Spannable) text).length();
            URLSpan[] urlSpans = ((Spannable) text).getSpans(0, end, URLSpan.class);

            if (urlSpans != null) {
                for (URLSpan spanToRemove : urlSpans) {
                    ((Spannable) text).removeSpan(spanToRemove);
                }
            }
        }
    }

    protected final void clearSelection() {
        //clear text selection if present
        final CharSequence text = messageText.getText();
        if (text instanceof Spannable) {
            Selection.removeSelection((Spannable) text);
        }
    }

    /**
     * The narrowing cast keeps only the low 32 bits of the millisecond time, so the result wraps
     * once the value exceeds Integer.MAX_VALUE.
     */
    protected final int getLastUpdateAsInt() {
        return (int) lastUpdateMs;
    }

    /**
     * Implemented by the owner of the list; the holder uses it to post runs and to request a row
     * update by position.
     */
    public interface TimestampScheduler {
        void post(Runnable runnable);

        void postDelayed(long delay, Runnable runnable);

        void notifyItemChanged(int pos);
    }
}
