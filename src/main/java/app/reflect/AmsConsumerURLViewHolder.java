/*
 * Shows a consumer message containing a URL, optionally with a link preview made of a title,
 * description, site name and image. bindMessageText tries three sources in order: a JSON payload
 * under "message_with_url" that carries ready preview fields, a shared LinkPreviewCache keyed by
 * the extracted URL, and finally a TextCrawler fetch whose result arrives in PreviewCallback. The
 * callback fills the views and caches the result, or caches a failure and falls back to plain
 * text. g resets every preview view and cancels the pending callback, so a recycled holder ignores
 * late results. linkPreviewEnabled comes from a runtime feature flag read at the end of the
 * constructor.
 */
package app.reflect;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.messaging_ui.view.adapter.viewholder.AmsConsumerViewHolder;
import com.evdedex.messaging.model.MessagingChatMessage;

import org.json.JSONException;
import org.json.JSONObject;
import org.qualaro.bank.R;

public final class AmsConsumerURLViewHolder extends AmsConsumerViewHolder {
    /**
     * Set true first, then overwritten by the linkPreview flag as the constructor's last step.
     */
    private boolean linkPreviewEnabled;
    /**
     * The latest crawl callback; g sets its cancelled flag so its result is dropped after
     * recycling.
     */
    private LinkPreviewCallback previewCallback;
    ImageView previewImage;
    private ProgressBar progressBar;
    /**
     * May be relative; PreviewImageLoader resolves it against originalUrl before loading and
     * writes it back here.
     */
    String imageUrl;
    private TextView descriptionView;
    private TextView titleView;
    /**
     * The URL a tap on the message opens in handleClick2; it stays null until a payload, cache hit
     * or crawl supplies one.
     */
    String originalUrl;
    private String originalMessage;
    private TextView siteNameView;
    private LinearLayout previewContainer;

    final void onClick() {
        this.performClick();
    }

    /**
     * Used when no preview will be shown: binds the raw text as standalone, hides the spinner and
     * preview, and switches to the plain bubble background.
     */
    private final void showFallbackMessage(String message) {
        super.bindMessageText(message, true);
        this.progressBar.setVisibility(View.GONE);
        this.previewContainer.setVisibility(View.GONE);
        this.messageText.setBackgroundResource(R.drawable.lpmessaging_ui_consumer_bubble_background);
        this.messageText.invalidate();
    }

    @Override
    public final void bindMessageText(String text, boolean isStandaloneText) {
        // With previews off, the container is hidden and the plain background set before any
        // parsing.
        if (!this.linkPreviewEnabled) {
            this.previewContainer.setVisibility(View.GONE);
            this.messageText.setBackgroundResource(R.drawable.lpmessaging_ui_consumer_bubble_background);
            this.messageText.invalidate();
        }

        if (!TextUtils.isEmpty(text)) {
            // Each break out of this block skips the crawl at its end; only a cache miss or an
            // unexpected Throwable falls through to crawling.
            handled: {
                try {
                    // Text that is not JSON, or that lacks any of the six string keys, throws
                    // JSONException, because getString rejects missing keys, and so lands in the
                    // first catch.
                    JSONObject json = (new JSONObject(text)).getJSONObject("message_with_url");
                    String title = json.getString("title");
                    String description = json.getString("description");
                    this.imageUrl = json.getString("image_url");
                    this.originalMessage = json.getString("original_message");
                    this.originalUrl = json.getString("original_url_to_parse");
                    String siteName = json.getString("site_name_url_to_parse");
                    if (this.progressBar != null) {
                        this.progressBar.setVisibility(View.GONE);
                    }

                    // An empty image_url hides the image slot instead of starting a load.
                    if (!this.imageUrl.isEmpty()) {
                        this.loadImage();
                    } else {
                        this.hideImage();
                    }

                    this.descriptionView.setText(Html.fromHtml(description));
                    // Visibility follows the parsed text, so an empty description ("") leaves the
                    // view GONE.
                    this.descriptionView.setVisibility(this.descriptionView.getText().length() > 0 ? View.VISIBLE : View.GONE);
                    this.titleView.setText(Html.fromHtml(title));
                    this.titleView.setVisibility(this.titleView.getText().length() > 0 ? View.VISIBLE : View.GONE);
                    this.siteNameView.setText(Html.fromHtml(siteName));
                    this.siteNameView.setVisibility(this.siteNameView.getText().length() > 0 ? View.VISIBLE : View.GONE);
                    if (this.linkPreviewEnabled) {
                        this.previewContainer.setVisibility(View.VISIBLE);
                    }

                    // Sizes the text bubble for the current flag before the container visibility
                    // is set.
                    this.updateBubbleLayout();
                    this.previewContainer.setVisibility(this.linkPreviewEnabled ? View.VISIBLE : View.GONE);
                    // The readable original message is shown instead of the JSON payload.
                    super.bindMessageText(this.originalMessage, true);
                    break handled;
                } catch (JSONException exception) {
                    // The plain text is bound first, so it shows while a preview is pending and
                    // when previews are off.
                    super.bindMessageText(text, isStandaloneText);
                    // With previews off there is no cache lookup and no crawl.
                    if (!this.linkPreviewEnabled) {
                        break handled;
                    }
                    // The shared cache is created on first use here and in PreviewCallback.
                    if (LinkPreviewCache.instance == null) {
                        LinkPreviewCache.instance = new LinkPreviewCache();
                    }

                    // Cache entries are keyed by the URL pulled out of the message, so repeated
                    // links reuse one preview.
                    SourceContent savedContent = LinkPreviewCache.instance.getPreview(TextCrawler.extractUrl(text));
                    if (savedContent != null) {
                        // A cached success ends binding even when it is not sufficient to display,
                        // so it never triggers a new crawl.
                        if (savedContent.success) {
                            if (isPreviewSufficient(savedContent)) {
                                this.titleView.setText(Html.fromHtml(savedContent.title));
                                this.titleView.setVisibility(this.titleView.getText().length() > 0 ? View.VISIBLE : View.GONE);
                                if (this.linkPreviewEnabled) {
                                    this.descriptionView.setText(Html.fromHtml(savedContent.description));
                                    this.descriptionView.setVisibility(this.descriptionView.getText().length() > 0 ? View.VISIBLE : View.GONE);
                                    this.siteNameView.setText(Html.fromHtml(savedContent.siteName));
                                    this.siteNameView.setVisibility(this.siteNameView.getText().length() > 0 ? View.VISIBLE : View.GONE);
                                    this.previewContainer.setVisibility(View.VISIBLE);
                                    if (this.progressBar != null) {
                                        this.progressBar.setVisibility(View.GONE);
                                    }

                                    // A cached preview's URL becomes the tap target.
                                    this.originalUrl = savedContent.url;
                                    this.imageUrl = savedContent.images;
                                    if (!this.imageUrl.isEmpty()) {
                                        this.loadImage();
                                    } else {
                                        this.hideImage();
                                    }

                                    this.updateBubbleLayout();
                                    this.previewContainer.setVisibility(View.VISIBLE);
                                }
                            }

                            break handled;
                        }

                        // A cached failure, such as one stored by PreviewCallback for an
                        // insufficient preview, goes straight to the fallback without crawling
                        // again.
                        this.showFallbackMessage(text);
                        break handled;
                    }
                } catch (Throwable throwable) {
                    super.bindMessageText(text, isStandaloneText);
                }

                // No cached preview available: crawl the link in the message
                TextCrawler textCrawler = new TextCrawler();
                // A new callback replaces the old one; rawMessage keeps the text for a fallback if
                // the crawl fails.
                PreviewCallback callback = new PreviewCallback();
                this.previewCallback = callback;
                callback.rawMessage = text;
                textCrawler.makePreview2(this.previewCallback, text);
            }
            // Non-empty text always leaves the message visible; empty text hides it.
            this.messageText.setVisibility(View.VISIBLE);
        } else {
            this.messageText.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the drawable as well as hiding the view, so a reused holder cannot flash an old
     * image.
     */
    private final void hideImage() {
        this.previewImage.setVisibility(View.GONE);
        this.previewImage.setImageDrawable(null);
        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.GONE);
        }

    }

    /**
     * Work is posted rather than run inline: the empty case goes through a Handler on the calling
     * thread's looper, the load through the preview view's own queue.
     */
    private final void loadImage() {
        Handler uiHandler = new Handler();
        if (this.imageUrl.isEmpty()) {
            uiHandler.post(() -> hideImage());
        } else {
            this.previewImage.post(new PreviewImageLoader(this));
        }
    }

    @Override
    public final void g() {
        super.g();
        if (this.previewCallback != null) {
            ((PreviewCallback) this.previewCallback).cancelled = true;
        }

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.messageText.getLayoutParams();
        // These values equal what updateBubbleLayout sets when previews are off; with previews on
        // it uses 0.
        layoutParams.O = -2;
        layoutParams.U = 0.75F;
        this.messageText.setLayoutParams(layoutParams);
        this.messageText.requestLayout();
        this.messageText.setBackgroundResource(R.drawable.lpmessaging_ui_consumer_url_bubble_button_background);
        this.previewImage.setImageDrawable(null);
        this.previewImage.setVisibility(View.GONE);
        this.progressBar.setVisibility(View.VISIBLE);
        this.previewContainer.setVisibility(View.VISIBLE);
        this.titleView.setText("");
        this.titleView.setVisibility(this.titleView.getText().length() > 0 ? View.VISIBLE : View.GONE);
        this.descriptionView.setText("");
        this.descriptionView.setVisibility(this.descriptionView.getText().length() > 0 ? View.VISIBLE : View.GONE);
        this.siteNameView.setText("");
        this.siteNameView.setVisibility(this.siteNameView.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void updateBubbleColors() {
        // Each view is checked for null before it is colored.
        if (this.descriptionView != null) {
            this.descriptionView.setTextColor(ColorResolver.getColor(this.descriptionView.getContext(),
                    R.color.consumer_bubble_link_preview_description_text_color));
        }

        if (this.messageText != null) {
            this.messageText.setLinkTextColor(ColorResolver.getColor(this.messageText.getContext(),
                    R.color.consumer_bubble_message_link_text_color));
        }

        if (this.titleView != null) {
            this.titleView.setTextColor(ColorResolver.getColor(this.titleView.getContext(),
                    R.color.consumer_bubble_link_preview_title_text_color));
        }

        // The preview container's border color and width, then its fill color, come from
        // resources.
        ViewBackgroundUtils.setStrokeColor(
                this.previewContainer,
                R.color.consumer_bubble_link_preview_background_stroke_color,
                R.dimen.consumer_bubble_link_preview_background_stroke_width
        );
        ViewBackgroundUtils.setGradientColor(
                this.previewContainer,
                R.color.consumer_bubble_link_preview_background_color
        );
    }

    @Override
    public final void updateBubbleStyle() {
        Context context = this.itemView.getContext();
        if (context != null) {
            String you = context.getResources().getString(R.string.lp_accessibility_you);
            String link = context.getResources().getString(R.string.lp_accessibility_link);
            String currentStatus = this.getStatusText();
            String resend = context.getResources().getString(R.string.lp_accessibility_resend);
            String accessibilityResend = resend + " " + link;
            // Spoken as: you, text, link, timestamp, status.
            String fullAccessibilityLabel = you + ": " + this.getText() + ", " + link + ", " + lastTimestamp + ", " + currentStatus;
            this.setAccessibilityLabel(fullAccessibilityLabel);
            // The text view's own description leaves out the speaker and the status.
            String accessibilityLabel = this.getText() + ", " + link + ", " + lastTimestamp;
            this.messageText.setContentDescription(accessibilityLabel);
            this.errorIcon.setContentDescription(accessibilityResend);
        }

    }

    private final void updateBubbleLayout() {
        // 0 when previews are on, -2 otherwise; the 0.75 value is the same in both cases.
        int width = this.linkPreviewEnabled ? 0 : -2;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.messageText.getLayoutParams();
        layoutParams.O = width;
        layoutParams.U = 0.75F;
        this.messageText.setLayoutParams(layoutParams);
        this.messageText.requestLayout();
    }

    public AmsConsumerURLViewHolder(View view, MessagingChatMessage.MessageType messageType, ItemActionHandler clickListener) {
        super(view, messageType);
        this.linkPreviewEnabled = true;
        // Gives previewCallback a value before the first crawl; bindMessageText replaces it when
        // it crawls.
        this.previewCallback = new PreviewCallback();
        this.previewImage = view.findViewById(R.id.lpui_message_image);
        this.progressBar = view.findViewById(R.id.lpui_message_progress_bar_general);
        this.descriptionView = view.findViewById(R.id.lpui_message_description);
        this.titleView = view.findViewById(R.id.lpui_title_message);
        this.siteNameView = view.findViewById(R.id.lpui_message_site_name);
        this.previewContainer = view.findViewById(R.id.lpui_image_message_view);
        // The spinner shows from creation until a preview, a missing image or the fallback hides
        // it.
        this.progressBar.setVisibility(View.VISIBLE);
        this.clickListener = clickListener;
        // Taps on the preview card and taps on the whole message each get their own listener; the
        // card also handles long presses.
        ViewUtils2.setClickHandler(this.previewContainer, new PreviewClickListener(this));
        this.previewContainer.setOnLongClickListener(new PreviewLongClickListener(this));
        this.setOnClickListener(new MessageClickListener(this));
        this.linkPreviewEnabled = RuntimeConfig.getBoolean(FeatureFlags.Bools.linkPreview);
    }

    /**
     * When text is selectable, a click listener is built and fired on the item view at once;
     * otherwise the tap opens originalUrl, and nothing happens while it is null.
     */
    final void handleClick2() {
        if (this.clickListener.isTextSelectable()) {
            View.OnClickListener listener = this.clickListener.createClickListener(this.getLastUpdateAsInt(), this, null);
            this.itemView.setClickable(true);
            listener.onClick(this.itemView);
            return;
        }

        String url = this.originalUrl;
        if (url != null) {
            this.clickListener.getContextualItemAction().onUrlClicked(url, this.y());
        }
    }

    /**
     * Worked example: site name and description empty, title and image present gives -1 -1 +1 +1 =
     * 0, which is sufficient; with only one field present the total is -2, so at least two of the
     * four fields are needed.
     */
    private static final boolean isPreviewSufficient(SourceContent content) {
        Logger.debug("AmsConsumerURLViewHolder", "validateSufficientConditionsToDisplayPreview", null);
        // Each present field counts +1, each missing one -1; a negative total is insufficient
        int score;
        if (content.siteName.isEmpty()) {
            score = -1;
        } else {
            score = 1;
        }

        if (content.description.isEmpty()) {
            score -= 1;
        } else {
            score += 1;
        }

        if (content.title.isEmpty()) {
            score -= 1;
        } else {
            score += 1;
        }

        if (content.images.isEmpty()) {
            score -= 1;
        } else {
            score += 1;
        }

        return score >= 0;
    }

    /**
     * Static helper so PreviewCallback can apply the flag-driven visibility to its holder.
     */
    static void applyPreviewVisibility(AmsConsumerURLViewHolder holder) {
        int visibility = holder.linkPreviewEnabled ? View.VISIBLE : View.GONE;
        holder.previewContainer.setVisibility(visibility);
    }

    /**
     * Receives a crawl result for one bind; holder is the enclosing view holder, which its fields
     * update directly.
     */
    final class PreviewCallback implements LinkPreviewCallback {
        String rawMessage;
        private AmsConsumerURLViewHolder holder = AmsConsumerURLViewHolder.this;
        /**
         * Set by g; once true, results are dropped and nothing is cached.
         */
        boolean cancelled = false;

        PreviewCallback() {
        }

        @Override
        public final void onPreviewLoaded(SourceContent sourceContent, boolean isHistoryContent) {
            if (!this.cancelled) {
                // History content or an empty final URL is treated as a failure: logged and shown
                // as plain text, with nothing cached.
                if (!isHistoryContent && !sourceContent.finalUrl.equals("")) {
                    boolean isSufficientPreview = isPreviewSufficient(sourceContent);
                    if (isSufficientPreview) {
                        if (this.holder.progressBar != null) {
                            this.holder.progressBar.setVisibility(View.GONE);
                        }

                        // The image URL is stored before loadImage reads it below.
                        this.holder.imageUrl = sourceContent.images;
                        this.holder.titleView.setText(Html.fromHtml(sourceContent.title));
                        this.holder.titleView.setVisibility(this.holder.titleView.getText().length() > 0 ? View.VISIBLE : View.GONE);
                        this.holder.descriptionView.setText(Html.fromHtml(sourceContent.description));
                        this.holder.descriptionView.setVisibility(this.holder.descriptionView.getText().length() > 0 ? View.VISIBLE : View.GONE);
                        this.holder.siteNameView.setText(Html.fromHtml(sourceContent.siteName));
                        this.holder.siteNameView.setVisibility(this.holder.siteNameView.getText().length() <= 0 ? View.GONE : View.VISIBLE);
                        // The crawled URL becomes both the tap target and originalMessage.
                        this.holder.originalMessage = this.holder.originalUrl = sourceContent.url;
                        if (this.holder.imageUrl.isEmpty()) {
                            this.holder.hideImage();
                        } else {
                            this.holder.loadImage();
                        }

                        if (LinkPreviewCache.instance == null) {
                            LinkPreviewCache.instance = new LinkPreviewCache();
                        }

                        // Caching the success lets later binds of the same link take the cache
                        // branch instead of crawling.
                        LinkPreviewCache.instance.addPreview(sourceContent);
                        this.holder.updateBubbleLayout();
                        // The container follows the feature flag, not the result.
                        applyPreviewVisibility(this.holder);
                    } else {
                        Logger.error("AmsConsumerURLViewHolder", ErrorCode.ERR_00000111, "not null but insufficient to parse", null);
                        // Cached as a failure so later binds of the same link go straight to the
                        // fallback via the cache check in bindMessageText().
                        sourceContent.success = false;
                        if (LinkPreviewCache.instance == null) {
                            LinkPreviewCache.instance = new LinkPreviewCache();
                        }

                        LinkPreviewCache.instance.addPreview(sourceContent);
                        this.holder.showFallbackMessage(this.rawMessage);
                    }
                } else {
                    Logger.error("AmsConsumerURLViewHolder", ErrorCode.ERR_00000110, "Could not parse malformed JSON nor from history", null);
                    this.holder.showFallbackMessage(this.rawMessage);
                }
            }

        }

        @Override
        public final void onCleared() {
        }
    }
}
