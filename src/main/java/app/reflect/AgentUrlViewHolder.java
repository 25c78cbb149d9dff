/*
 * Shows an agent chat message that contains a link, with a preview card of title, description,
 * site name and image beneath the text. setText takes one of three routes: it reads ready preview
 * fields from a JSON payload, reuses an entry from the shared LinkPreviewCache, or starts a
 * TextCrawler fetch whose result comes back through UrlParseCallback.onPreviewLoaded, which scores
 * it, caches it and fills the same views. onAttached puts the card back into a loading state and
 * marks the pending callback done, so a late result for an earlier message returns before touching
 * the views. handleClick either forwards the tap as a selection click or opens originalUrl.
 */
package app.reflect;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evdedex.infra.errors.ErrorCode;

import org.json.JSONException;
import org.json.JSONObject;
import org.qualaro.bank.R;

/**
 * View Holder for Agent url
 */
public final class AgentUrlViewHolder extends AgentBubbleViewHolder {

    //link preview
    private boolean previewEnabled = true;
    /**
     * Visible from construction and after every onAttached; hidden once preview data or the
     * plain-text fallback is shown.
     */
    private ProgressBar progressBar;
    private LinearLayout previewContainer;
    private TextView titleView;
    private TextView descriptionView;
    private TextView siteNameView;
    ImageView previewImage;
    /**
     * Points at the callback of the latest crawl; setText replaces it for each new crawl and
     * onAttached sets its done flag, so only the newest request can update the views.
     */
    private LinkPreviewCallback parseCallback = new UrlParseCallback();
    /**
     * Filled from the JSON payload, a cached preview or a crawl result; while it is still null,
     * handleClick opens nothing.
     */
    String originalUrl; // opened when the bubble is clicked
    /**
     * Set from the payload's original_message, or to the crawled url in the callback.
     */
    private String originalMessage;
    /**
     * Empty means no image: loadPreviewImage and both setText routes then hide the image view
     * instead of loading one.
     */
    String imageUrl;

    /**
     * Finds all card views, wires the card's tap and long-press and the bubble's own click, then
     * reads previewEnabled from runtime config, which overrides the true default.
     */
    public AgentUrlViewHolder(View rootView, ItemActionHandler clickHandler) {
        super(rootView);
        previewImage = rootView.findViewById(R.id.lpui_message_image);
        progressBar = rootView.findViewById(R.id.lpui_message_progress_bar_general);
        descriptionView = rootView.findViewById(R.id.lpui_message_description);
        titleView = rootView.findViewById(R.id.lpui_title_message);
        previewContainer = rootView.findViewById(R.id.lpui_image_message_view);
        siteNameView = rootView.findViewById(R.id.lpui_message_site_name);
        // The spinner starts visible so the card shows a loading state until setText or the
        // callback decides.
        progressBar.setVisibility(View.VISIBLE);
        //---- link preview ----
        this.clickHandler = clickHandler;
        ViewUtils2.bindClick(previewContainer, new PreviewClickListener(this));
        previewContainer.setOnLongClickListener(new AgentPreviewLongClickListener(this));
        this.setOnClickListener(new BindCallback(this));
        this.previewEnabled = RuntimeConfig.getBooleanConfig(ReflectionBridge.features.previewFlag);
    }

    final void refresh() {
        performClick();
    }

    /**
     * A fast way to display text if preview fails
     */
    private void showPlainText(String messageText) {
        // The text is set with auto-linking before the card is hidden, and the background is
        // switched from the url-top drawable set in onAttached to the plain start bubble, so the
        // message looks like an ordinary text bubble.
        super.setText(messageText, true);
        progressBar.setVisibility(View.GONE);
        previewContainer.setVisibility(View.GONE);
        this.messageText.setBackground(DrawableLoader.load(previewContainer.getResources(), R.drawable.lpinfra_ui_chat_bubble_start, null));
    }

    /**
     * Shows a message together with its link preview.
     * The text is either a JSON holding the preview data, or plain text whose
     * link preview is taken from the cache or fetched by the crawler.
     *
     * @param text     the message text
     * @param autoLink unused here, links are always detected
     */
    @Override
    public final void setText(String text, boolean autoLink) {
        // With previews turned off the card and spinner are hidden and the plain bubble background
        // is set before parsing; the text itself is still set by the branches below.
        if (!this.previewEnabled && !this.previewEnabled) {
            this.progressBar.setVisibility(View.GONE);
            this.previewContainer.setVisibility(View.GONE);
            this.messageText.setBackground(DrawableLoader.load(this.previewContainer.getResources(),
                    R.drawable.lpinfra_ui_chat_bubble_start, null));
        }

        // Null or empty text only hides the message view and leaves the card as onAttached left
        // it.
        if (!TextUtils.isEmpty(text)) {

            try {
                // The JSON route needs an object with a message_with_url object holding all six
                // string keys; a missing key or non-JSON text throws JSONException and the text is
                // handled as a plain message instead.
                JSONObject urlObj = new JSONObject(text);

                JSONObject content = urlObj.getJSONObject("message_with_url");

                String title = content.getString("title");
                String description = content.getString("description");
                this.imageUrl = content.getString("image_url");
                this.originalUrl = content.getString("original_url_to_parse");
                this.originalMessage = content.getString("original_message");
                String siteName = content.getString("site_name_url_to_parse");

                if (this.progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }

                // For example an image_url of "" calls hidePreviewImage, while any other value
                // posts the image load.
                if (!this.imageUrl.isEmpty()) {
                    // we already have an image URL
                    this.loadPreviewImage();
                } else {
                    this.hidePreviewImage();
                }

                // Each field is rendered as HTML and its view is hidden when the rendered text is
                // empty, so a payload with an empty description shows only title and site name.
                descriptionView.setText(Html.fromHtml(description));
                descriptionView.setVisibility(descriptionView.getText().length() > 0 ? View.VISIBLE : View.GONE);

                titleView.setText(Html.fromHtml(title));
                titleView.setVisibility(titleView.getText().length() > 0 ? View.VISIBLE : View.GONE);

                siteNameView.setText(Html.fromHtml(siteName));
                siteNameView.setVisibility(siteNameView.getText().length() > 0 ? View.VISIBLE : View.GONE);

                // The bubble shows original_message, not the JSON payload itself.
                super.setText(this.originalMessage, true);
            } catch (JSONException e) {

                // The text is shown first, so the user sees the message while the preview is
                // looked up or fetched.
                super.setText(text, true);// show text with autolink
                // if no preview desired, bail out here
                if (!this.previewEnabled) {
                    //already set the regular text. Bail out.
                } else {
                    // first look for the preview in the cache
                    SourceContent objectFromAttributes;
                    // The cache is created on first use here and in the callback; both places
                    // share the same static instance.
                    if (LinkPreviewCache.sInstance == null)
                        LinkPreviewCache.sInstance = new LinkPreviewCache();
                    // The lookup key is the url extracted from the message text, so two messages
                    // with the same link share one entry.
                    objectFromAttributes = LinkPreviewCache.sInstance.getPreview(TextCrawler.extractUrl(text));
                    if (objectFromAttributes != null) {
                        // Failed results are cached too, with success false, so a link that once
                        // gave too little data goes straight to plain text without a new crawl.
                        if (objectFromAttributes.success) {
                            this.titleView.setText(Html.fromHtml(objectFromAttributes.title));
                            this.titleView.setVisibility(this.titleView.getText().length() > 0 ? View.VISIBLE : View.GONE);

                            if (this.previewEnabled) {
                                this.descriptionView.setText(Html.fromHtml(objectFromAttributes.description));
                                this.descriptionView.setVisibility(this.descriptionView.getText().length() > 0 ? View.VISIBLE : View.GONE);

                                this.siteNameView.setText(Html.fromHtml(objectFromAttributes.siteName));
                                this.siteNameView.setVisibility(this.siteNameView.getText().length() > 0 ? View.VISIBLE : View.GONE);

                                this.previewContainer.setVisibility(View.VISIBLE);

                                if (this.progressBar != null) {
                                    this.progressBar.setVisibility(View.GONE);
                                }
                                // The click target comes from the cached entry's url, replacing
                                // any value from an earlier bind.
                                this.originalUrl = objectFromAttributes.url;
                                this.imageUrl = objectFromAttributes.images;

                                if (!this.imageUrl.isEmpty())
                                // we already have an image URL
                                {
                                    this.loadPreviewImage();
                                } else {
                                    this.hidePreviewImage();
                                }
                            }
                        } else {
                            showPlainText(text);
                        }

                    } else {
                        // On a cache miss a new callback is made for each crawl and given the
                        // text, so onPreviewLoaded can fall back to it; parseCallback no longer
                        // refers to the earlier callback.
                        TextCrawler textCrawler = new TextCrawler();
                        parseCallback = new UrlParseCallback();
                        ((UrlParseCallback) parseCallback).messageText = text;
                        textCrawler.makePreview2(parseCallback, text);
                    }
                }
            } catch (Throwable e) {
                // Any other failure while handling the payload shows the text and starts a crawl,
                // without the previewEnabled check used in the JSON-failure branch.
                super.setText(text, true);
                TextCrawler textCrawler = new TextCrawler();
                parseCallback = new UrlParseCallback();
                ((UrlParseCallback) parseCallback).messageText = text;
                textCrawler.makePreview2(parseCallback, text);
            }
            // Every non-empty route ends with the message view visible.
            messageText.setVisibility(View.VISIBLE);
        } else {
            messageText.setVisibility(View.GONE);
        }
    }

    /**
     * Clearing the drawable keeps a recycled holder from showing the image of an earlier message;
     * the spinner is hidden as well.
     */
    private void hidePreviewImage() {
        previewImage.setVisibility(View.GONE);
        previewImage.setImageDrawable(null);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Both branches post to previewImage, so the view change runs later from the view's message
     * queue rather than inside the caller.
     */
    private void loadPreviewImage() {
        if (this.imageUrl.isEmpty()) {
            previewImage.post(() -> AgentUrlViewHolder.this.hidePreviewImage());
        } else {
            previewImage.post(new AvatarLoadRunnable(this));
        }

    }

    /**
     * The accessibility label reads agent label, agent name, colon, message text, link label,
     * received label and timestamp; a missing agent name leaves an empty slot, as in "Agent :
     * hello, link, received 10:00". The content description repeats this without the agent part.
     */
    @Override
    public final void updateBubbleStyle() {
        Context context = itemView.getContext();
        if (context != null) {
            String agent = context.getResources().getString(R.string.lp_accessibility_agent);
            String received = getReceivedLabel();
            String link = context.getResources().getString(R.string.lp_accessibility_link);
            setAccessibilityLabel(agent + ' ' + (!TextUtils.isEmpty(agentName) ? agentName : "") + ": " + getText() + ", " + link + ", " + received + ' ' + timestamp);
            messageText.setContentDescription(getText() + ", " + link + ", " + received + ' ' + timestamp);
        }
    }

    /**
     * Text colours are set only on views that exist; stroke and fill of the card come from
     * resources.
     */
    @Override
    public final void applyTheme() {
        if (descriptionView != null) {
            descriptionView.setTextColor(ColorResolver.resolve(descriptionView.getContext(),
                    R.color.agent_bubble_link_preview_description_text_color));
        }

        if (titleView != null) {
            titleView.setTextColor(ColorResolver.resolve(titleView.getContext(), R.color.agent_bubble_link_preview_title_text_color));
        }

        ViewBackgroundUtils.setStrokeColor(previewContainer, R.color.agent_bubble_link_preview_background_stroke_color, R.dimen.agent_bubble_link_preview_background_stroke_width);
        ViewBackgroundUtils.setGradientColor(previewContainer, R.color.agent_bubble_link_preview_background_color);
    }

    @Override
    public final void onAttached() {
        // The done flag is set before the views are reset, so a crawl still running for the
        // previous message returns early instead of refilling them.
        super.onAttached();
        //---- link preview ----

        if (this.parseCallback != null) {
            ((UrlParseCallback) this.parseCallback).done = true;
        }
        this.previewImage.setImageDrawable(null);
        previewImage.setVisibility(View.GONE);
        // Resets to the loading state: image cleared and hidden, spinner shown, card visible with
        // empty hidden text fields, and the bubble given the url-top background that joins it to
        // the card.
        this.progressBar.setVisibility(View.VISIBLE);
        // Full width so the text spans the card below it.
        this.messageText.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.messageText.setBackground(DrawableLoader.load(previewContainer.getResources(), R.drawable.lpinfra_ui_chat_url_bubble_top_start, null));
        this.previewContainer.setVisibility(View.VISIBLE);
        this.titleView.setText("");
        this.titleView.setVisibility(titleView.getText().length() > 0 ? View.VISIBLE : View.GONE);
        this.descriptionView.setText("");
        this.descriptionView.setVisibility(descriptionView.getText().length() > 0 ? View.VISIBLE : View.GONE);
        this.siteNameView.setText("");
        this.siteNameView.setVisibility(siteNameView.getText().length() > 0 ? View.VISIBLE : View.GONE);

    }

    /**
     * Handles a click on the bubble: either forwards it as a selection click or opens the original url.
     */
    final void handleClick() {
        // Selectable text takes precedence: the tap is forwarded to the handler's listener and the
        // url is not opened; otherwise originalUrl opens only once it is set.
        if (clickHandler.isTextSelectable()) {
            int lastUpdateAsInt = getLastUpdateAsInt();
            View.OnClickListener onClickListener = clickHandler.createClickListener(lastUpdateAsInt, this, null);
            // The item view is made clickable before the created listener is run on it.
            itemView.setClickable(true);
            onClickListener.onClick(itemView);
        } else if (originalUrl != null) {
            clickHandler.getContextualItemAction().performAction(originalUrl, getLinkType());
        }
    }

    /***
     * This class implements the LinkPreviewCallback interface
     * and manages the view when the link is being parsed.
     */
    final class UrlParseCallback implements LinkPreviewCallback {

        /**
         * The raw message text used for the plain-text fallback when the crawl gives nothing
         * usable.
         */
        String messageText;
        /**
         * Bound to the enclosing holder at construction; the callback updates that holder's views.
         */
        private AgentUrlViewHolder holder;
        boolean done = false;  //enable to stop all operations.

        private UrlParseCallback() {
            holder = AgentUrlViewHolder.this;
        }

        @Override
        public final void onPreviewLoaded(SourceContent sourceContent, boolean isNull) {
            if (done)
                return;
            // Without any result or with an empty final url, the error is logged and plain text
            // shown; nothing is cached, so the next bind of this text crawls again.
            if (isNull || sourceContent.finalUrl.equals("")) {// nothing usable was parsed
                Logger logger = Logger.instance;
                ErrorCode errorCode = ErrorCode.ERR_0000010E;
                logger.error("AmsAgentURLViewHolder", errorCode, "Could not parse malformed JSON nor from history", null);
                showPlainText(this.messageText);

            } else {
                // The score starts at plus or minus one for site name, then adds one per non-empty
                // and subtracts one per empty field among description, title and images. All four
                // present give 4, all empty give -4; site name and title alone give 1-1+1-1 = 0,
                // which is kept; a single field gives -2 and is rejected. So at least two of the
                // four must be non-empty.
                int score = sourceContent.siteName.isEmpty() ? -1 : 1;
                score = sourceContent.description.isEmpty() ? (score - 1) : (score + 1);
                score = sourceContent.title.isEmpty() ? (score - 1) : (score + 1);
                score = sourceContent.images.isEmpty() ? (score - 1) : (score + 1);

                if (score < 0) { // not enough data
                    Logger logger = Logger.instance;
                    ErrorCode errorCode = ErrorCode.ERR_0000010F;
                    logger.error("AmsAgentURLViewHolder", errorCode, "not null but insufficient to parse", null);

                    // Marked unsuccessful and cached so setText shows plain text for this link
                    // next time without crawling.
                    sourceContent.success = false;
                    if (LinkPreviewCache.sInstance == null)
                        LinkPreviewCache.sInstance = new LinkPreviewCache();
                    LinkPreviewCache.sInstance.addPreview(sourceContent);
                    showPlainText(this.messageText);
                    return;
                }

                if (this.holder.progressBar != null) {
                    this.holder.progressBar.setVisibility(View.GONE);
                }

                // imageUrl is set before the image decision below, since loadPreviewImage reads
                // it.
                this.holder.imageUrl = sourceContent.images;
                this.holder.titleView.setText(Html.fromHtml(sourceContent.title));
                this.holder.titleView.setVisibility(this.holder.titleView.getText().length() > 0 ? View.VISIBLE : View.GONE);

                this.holder.descriptionView.setText(Html.fromHtml(sourceContent.description));
                this.holder.descriptionView.setVisibility(this.holder.descriptionView.getText().length() > 0 ? View.VISIBLE : View.GONE);

                this.holder.siteNameView.setText(Html.fromHtml(sourceContent.siteName));
                this.holder.siteNameView.setVisibility(this.holder.siteNameView.getText().length() > 0 ? View.VISIBLE : View.GONE);

                // Both the click target and originalMessage take the source url.
                this.holder.originalMessage = this.holder.originalUrl = sourceContent.url;


                if (this.holder.imageUrl.isEmpty()) {
                    this.holder.hidePreviewImage();
                } else {
                    this.holder.loadPreviewImage();
                }
                // A usable result is cached so a later bind of the same link is filled from the
                // cache.
                if (LinkPreviewCache.sInstance == null)
                    LinkPreviewCache.sInstance = new LinkPreviewCache();
                LinkPreviewCache.sInstance.addPreview(sourceContent);
            }
        }

        /**
         * Nothing to release.
         */
        @Override
        public final void onCleared() {
        }
    }

}
