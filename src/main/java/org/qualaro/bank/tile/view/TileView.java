/*
 * Renders promotional, broadcast and invitation tiles inside a vertical LinearLayout for the
 * screen position given by the insertionPoint layout attribute. refresh stores the two listeners
 * and may ask for new content. It reloads on the first call, after a logon newer than the last
 * load, after a load that produced nothing, or when a minute has passed. For the PRODUCTS position
 * it asks TileLoader, and for any other position CaasperTileLoader, passing this view as the
 * callback. Results arrive through onTileLoaded, which inflates a layout chosen by the tile
 * priority, or through onTileData, which renders CaaSPer content entries through
 * renderCaasperTile. Both paths clear earlier child views, report what they found to the stored
 * listeners and send impression or click analytics keyed by the insertion point.
 */
package org.qualaro.bank.tile.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;

import com.dorrifen.banking.android.commons.util.PicassoLoader;
import com.dorrifen.banking.session.stg.constant.LogonType;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.reflect.ActivityUtils;
import app.reflect.BaseActivity;
import app.reflect.BrowserDeeplinkUtil;
import app.reflect.CaasperTileLoader;
import androidx.core.content.ContextCompat;
import app.reflect.DebouncedClickListener;
import app.reflect.DeepLinkHandler;
import app.reflect.DeepLinkRouter;
import app.reflect.EnvironmentHolder;
import app.reflect.InterestRatesBuilder;
import app.reflect.LoggerHolder;
import app.reflect.LogonPolicy;
import com.squareup.picasso.RequestCreator;
import app.reflect.RateTemplateFormatter;
import app.reflect.ScreenRefresher;
import app.reflect.ServiceDeepLinkUtil;
import app.reflect.TileComponentListener;
import app.reflect.TileLoader;
import app.reflect.TilePriorityListener;
import app.reflect.TileResponseListener;
import app.reflect.ViewUtils2;

import org.telratro.morello.data.product.BaseItem;
import org.qualaro.bank.R;
import org.qualaro.bank.analytic.AnalyticKey;
import org.qualaro.bank.logon.model.LogonRequestData;
import org.qualaro.bank.tile.constant.TileComponentType;
import org.qualaro.bank.tile.constant.TileInsertionPoint;
import org.qualaro.bank.tile.constant.TilePriority;
import org.qualaro.bank.tile.model.CaasperResponse;
import org.qualaro.bank.tile.model.Tile;

/**
 * General-purpose view to render Tiles on any screen
 *
 */
public class TileView extends LinearLayout implements TileResponseListener, TileLoader.TileCallback {

    private static final String TAG = TileView.class.getSimpleName();
    /**
     * One minute; refresh skips reloading while the last load is younger than this, unless a logon
     * has happened since or lastRefreshTime was reset to 0.
     */
    private static final long REFRESH_INTERVAL_MS = TimeUnit.MINUTES.toMillis(1);

    /**
     * Obtained once in the constructor and used for every tile layout this view inflates.
     */
    private LayoutInflater inflater;
    /**
     * Replaced on each refresh call and may be null; every use below is null-checked. It receives
     * the tile priority, or null when no tile came back.
     */
    private TilePriorityListener tileListener;
    /**
     * Replaced on each refresh call and may be null. onTileData reports the CaaSPer component type
     * to it, or null when nothing was rendered.
     */
    private TileComponentListener loadListener;
    /**
     * Null when the layout attribute is missing or out of range. It selects the loader, the
     * layouts, the accessibility text and the analytics keys.
     */
    TileInsertionPoint insertionPoint;
    /**
     * 0 means nothing has loaded yet or a reload is forced; onTileLoaded and onTileData set it
     * back to 0 when a load yields nothing to show.
     */
    private long lastRefreshTime;
    /**
     * Points at the item container of the most recent promotion layout and is overwritten on every
     * PROMOTION render.
     */
    private ViewGroup promoContainer;

    public TileView(final Context context) {
        this(context, null);
    }

    public TileView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * {@inheritDoc}
     */
    public TileView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        Resources.Theme theme = context.getTheme();
        // The TypedArray is recycled inside parseInsertionPoint, so it must not be read after that
        // call.
        TypedArray attribs = theme.obtainStyledAttributes(attrs, R.styleable.TileView, 0, 0);
        // Runs before the inflater is set, so it must not depend on any view state.
        insertionPoint = parseInsertionPoint(attribs);

        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Vertical, so that several CaaSPer tiles added in the LOGOFF loop stack one below
        // another.
        setOrientation(VERTICAL);
    }

    /**
     * Reads insertion point from layout attribute and returns enum constant value
     *
     * @param attrs
     * @return value of TileInsertionPoint based on attr value. Otherwise {@code null}
     */
    private static TileInsertionPoint parseInsertionPoint(final TypedArray attrs) {
        // The null check guards the TypedArray built by the styled-attribute lookup; without it
        // the method simply returns null.
        if (attrs != null) {
            try {
                if (attrs.hasValue(R.styleable.TileView_insertionPoint)) {
                    // The attribute integer is used as an enum ordinal: the value 2 selects
                    // TileInsertionPoint.values()[2]. The attr enum values must therefore follow
                    // the order of the Java constants.
                    int attribInt = attrs.getInt(R.styleable.TileView_insertionPoint, 0);
                    // A negative value or one past the last constant falls through to null instead
                    // of throwing ArrayIndexOutOfBoundsException.
                    if (attribInt >= 0 && attribInt < TileInsertionPoint.values().length) {
                        return TileInsertionPoint.values()[attribInt];
                    }
                }

            } finally {
                // Recycled in finally, so the array is released on the early return as well.
                attrs.recycle();
            }
        }
        return null;
    }

    public final void refresh(final TilePriorityListener tileListener, final TileComponentListener listener) {
        // The listeners are stored even when no reload happens, so later callbacks from a load
        // that is still running go to the newest listeners.
        this.tileListener = tileListener;
        this.loadListener = listener;
        final long now = System.currentTimeMillis();

        // Example: with the last load at 10:00:00 and no logon since, a call at 10:00:30 does
        // nothing, while a call at 10:01:01 reloads because 10:01:00 < 10:01:01. A logon after the
        // last load reloads at once.
        if (lastRefreshTime == 0 || (lastRefreshTime < LogonPolicy.getLastLogonTime() ||
                (lastRefreshTime + REFRESH_INTERVAL_MS) < now)) {
            // force a refresh
            lastRefreshTime = now;

            // PRODUCTS content comes back through onTileLoaded. Every other position, including
            // null, goes to CaasperTileLoader and comes back through onTileData; the boolean
            // argument is true only for LOGON.
            if (TileInsertionPoint.PRODUCTS.equals(insertionPoint)) {
                TileLoader.loadTileAsync(insertionPoint, this);
            } else {
                CaasperTileLoader.loadTiles(this, getContext(), TileInsertionPoint.LOGON.equals(insertionPoint));
            }
        }
    }

    /**
     * Package-private and called with clicked false for impressions in onTileLoaded and with true
     * from the click handlers.
     */
    final void trackTileAnalytics(final Tile tile, final boolean clicked, final String promoTitle) {
        Map<String, Object> analyticsData = new HashMap<>();
        // The map key marks a click or an impression. The value comes from the given promo title
        // when one is present, and otherwise is derived from the tile itself.
        analyticsData.put(clicked ? "${campaign}" : "${impressionsList}",
                promoTitle == null || promoTitle.isEmpty() ? campaignTitleFor(tile) : formatCampaignTitle(promoTitle));

        // Positions with no mapped key, such as PRODUCTS being absent from none but others being
        // absent, return null, and then no event is sent at all.
        final AnalyticKey key = analyticKeyFor(clicked);
        if (key != null) {
            if (clicked) {
                AnalyticKey.trackAction(key, analyticsData);
            } else {
                AnalyticKey.trackView(key, analyticsData);
            }
        }
    }

    /**
     * Maps insertion point and interaction type to analytics key
     *
     * @param clicked {@code true} user performed action, false view
     * @return Analytics key or {@code null} if insertion point is not supported
     */
    private AnalyticKey analyticKeyFor(boolean clicked) {
        // LOGOFF_PROMO and LOGOFF share one pair of keys. Any other position returns null, and
        // trackTileAnalytics then skips tracking.
        switch (insertionPoint) {
            case LOGON:
                return clicked ? AnalyticKey.LANDING_HOME_LEARN_MORE_ACTION : AnalyticKey.LANDING_HOME_PROMO;

            case PRODUCTS:
                return clicked ? AnalyticKey.LANDING_PRODUCTS_PROMO_ACTION : AnalyticKey.LANDING_PRODUCTS_PROMO;

            case LOGOFF_PROMO:
            case LOGOFF:
                return clicked ? AnalyticKey.SIGNED_OUT_SCREEN_CLICK_THROUGHS : AnalyticKey.SIGNED_OUT_SCREEN_PROMO;

            default:
                return null;
        }
    }

    private String campaignTitleFor(final Tile tile) {
        String title = null;
        // Priorities without a case leave title null, and it is passed to formatCampaignTitle as
        // null.
        switch (tile.getPriority()) {
            case PROMOTION:
                title = tile.getTitle();
                // An untitled promotion joins its items' formatted titles with commas: items "A"
                // and "B" give format(A) + "," + format(B). This result is returned without being
                // formatted a second time.
                if (title == null || title.isEmpty()) {
                    title = "";
                    final List<BaseItem> promoItems = tile.getPromotionItems();
                    // A null item list returns an empty string, skipping the template.
                    if (promoItems == null) {
                        return title;
                    }
                    for (final BaseItem item : promoItems) {
                        // No comma goes before the first title, because title starts empty.
                        if (title != null && !title.isEmpty()) {
                            title += ",";
                        }
                        title += formatCampaignTitle(item.getTitle());
                    }
                    return title;
                }
                // A titled promotion breaks out of the switch and has its own title formatted at
                // the end.
                break;
            case MY_INVITATION:
                // Combines the insertion point's string, a colon and the offer id; offer id "123"
                // gives "<point>:123".
                title = insertionPoint.getInsertionPoint() + ":" + tile.getOfferId();
                break;
            case AEM_BROADCAST_MESSAGE:
                title = tile.getTitle();
                break;
        }
        return formatCampaignTitle(title);
    }

    /**
     * Fills the campaign_tracking_template string resource with the brand_package string as the
     * first argument and the title as the second.
     */
    private String formatCampaignTitle(final String title) {
        final Context context = getContext();
        return String.format(context.getString(R.string.campaign_tracking_template),
                context.getString(R.string.brand_package), title);
    }

    /**
     * This method handles responsibility of rendering the response from CaaSPer on the UI.
     *
     * @param contentList
     */
    private void renderCaasperTile(final CaasperResponse.ContentList contentList, final CaasperResponse.Model model, final boolean isLogon, final TileComponentType tileComponentType) {
        // Each CaaSPer entry gets its own inflated tile. The logon and logout layouts must both
        // contain the ids looked up below.
        @LayoutRes final int layoutId = isLogon ? R.layout.logon_caasper_tile : R.layout.logout_caasper_tile;
        // Inflated against this view so that the layout params are resolved for it, and then
        // appended. With several calls, tiles stack in call order.
        final View tileView = inflater.inflate(layoutId, this, false);
        addView(tileView);

        final TextView headingTV = (TextView) tileView.findViewById(R.id.heading_tv);
        final TextView textTV = (TextView) tileView.findViewById(R.id.text_tv);
        final TextView fineprintTV = (TextView) tileView.findViewById(R.id.fineprint_tv);
        final TextView ctasTV = (TextView) tileView.findViewById(R.id.ctas_tv);

        // Only logon STANDARD tiles are recolored, and their CTA icon tint is cleared with
        // setTintList(null); BROADCAST or unknown types keep the layout's colors.
        if (isLogon) {
            if (tileComponentType == TileComponentType.STANDARD) {
                headingTV.setTextColor(ContextCompat.getColor(getContext(), R.color.gel_text));
                textTV.setTextColor(ContextCompat.getColor(getContext(), R.color.gel_text));
                ctasTV.setTextColor(ContextCompat.getColor(getContext(), R.color.gel_primary_link));
                ImageView iconIV = (ImageView) tileView.findViewById(R.id.ctas_iv);
                iconIV.getDrawable().setTintList(null);
            }
        } else {
            // Only the logout layout has an image. A missing image or a null path hides it instead
            // of leaving an empty slot.
            final AppCompatImageView imageIV = (AppCompatImageView) tileView.findViewById(R.id.image_iv);

            CaasperResponse.Image imageO = model.getImage();
            String imageURI = null;
            if (imageO != null && (imageURI = imageO.getPath()) != null) {
                RequestCreator creator = PicassoLoader.INSTANCE
                        .with(getContext())
                        .load(imageURI);
                creator.noFade();
                // Picasso loads the image asynchronously without fading it in, and no completion
                // callback is registered.
                creator.into(imageIV, null);
            } else {
                if (imageIV != null) {
                    imageIV.setVisibility(GONE);
                }
            }
        }

        /**
         * Update heading
         */
        final String headingStr = model.getHeading();
        // An empty heading hides the view so that it takes no space; text and fineprint below
        // follow the same rule.
        if (headingStr != null && !headingStr.isEmpty()) {
            headingTV.setText(headingStr);
        } else {
            if (headingTV != null) {
                headingTV.setVisibility(GONE);
            }
        }

        /**
         * Update text
         */
        final String textStr = model.getText();
        if (textStr != null && !textStr.isEmpty()) {
            textTV.setText(textStr);
        } else {
            if (textTV != null) {
                textTV.setVisibility(GONE);
            }
        }

        /**
         * Update fineprint
         */
        final String fineprintStr = model.getFineprint();
        if (fineprintStr != null && !fineprintStr.isEmpty()) {
            fineprintTV.setText(fineprintStr);
        } else {
            if (fineprintTV != null) {
                fineprintTV.setVisibility(GONE);
            }
        }

        /**
         * Add CaaSPer CTA
         *
         */
        final List<CaasperResponse.Cta> ctas = model.getCtas();
        // Only the first CTA is used; any further entries in the list are ignored.
        if (ctas != null && !ctas.isEmpty()) {
            final CaasperResponse.Cta firstCta = ctas.get(0);
            final String link = firstCta.getLink();
            final String label = firstCta.getLabel();

            // A missing label hides the CTA text, but a link still makes the whole tile clickable.
            if (label != null && !label.isEmpty()) {
                ctasTV.setText(label);
            } else {
                if (ctasTV != null) {
                    ctasTV.setVisibility(GONE);
                }
            }

            // The listener is set on the whole tile, not just the CTA text, and is debounced
            // against repeated taps.
            if (link != null && !link.isEmpty()) {
                ViewUtils2.setOnClickListener(tileView, new DebouncedClickListener() {
                    @Override
                    public final void onDebouncedClick(View v) {
                        try {
                            // The service deep-link handler is tried before the browser handler. A
                            // link that neither accepts does nothing and sends no analytics.
                            Uri uri = Uri.parse(link);
                            if (ServiceDeepLinkUtil.handler.canHandle(uri)) {
                                Intent intent = new Intent()
                                        .setAction(Intent.ACTION_VIEW)
                                        .setData(uri);
                                // The hosting context must be a BaseActivity. A failed cast ends
                                // up in the catch below and is only logged.
                                ServiceDeepLinkUtil.handler.handleServiceDeepLink((BaseActivity) getContext(), intent);
                                // Click analytics are built only after the link was handed off.
                                // Each field is added only when present, and an empty map sends
                                // nothing.
                                Map<String, Object> analyticsData = new HashMap<>();
                                CaasperResponse.PageDetails pageDetails = contentList.getPageDetails();
                                String locationId = contentList.getLocationId();

                                if (pageDetails != null) {
                                    // The campaign value is URL-decoded before tracking, as it is
                                    // for impressions.
                                    analyticsData.put("${targetCampaignViewed}", decodeUrlValue(pageDetails.getTargetCampaignViewed()));
                                }
                                if (locationId != null) {
                                    analyticsData.put("${locationId}", locationId);
                                }
                                if (label != null) {
                                    analyticsData.put("${action}", label);
                                }
                                if (!analyticsData.isEmpty()) {
                                    LoggerHolder.debug(TAG, "CaaSPer Analytics Name - " + AnalyticKey.TARGET_CLICK_THROUGH.getKey());
                                    for (final Map.Entry<String, Object> data : analyticsData.entrySet()) {
                                        LoggerHolder.debug(TAG, "CaaSPer Analytics Value - " + data.getKey() + " : " + data.getValue());
                                    }
                                    AnalyticKey.trackAction(AnalyticKey.TARGET_CLICK_THROUGH, analyticsData);
                                }

                            } else if (BrowserDeeplinkUtil.handler.canHandle(uri)) {
                                // The browser branch sends the same TARGET_CLICK_THROUGH payload
                                // as the service branch.
                                Intent intent = new Intent()
                                        .setAction(Intent.ACTION_VIEW)
                                        .setData(uri);
                                BrowserDeeplinkUtil.handler.handleDeepLink((BaseActivity) getContext(), intent);
                                Map<String, Object> analyticsData = new HashMap<>();
                                CaasperResponse.PageDetails pageDetails = contentList.getPageDetails();
                                String locationId = contentList.getLocationId();

                                if (pageDetails != null) {
                                    analyticsData.put("${targetCampaignViewed}", decodeUrlValue(pageDetails.getTargetCampaignViewed()));
                                }
                                if (locationId != null) {
                                    analyticsData.put("${locationId}", locationId);
                                }
                                if (label != null) {
                                    analyticsData.put("${action}", label);
                                }
                                if (!analyticsData.isEmpty()) {
                                    LoggerHolder.debug(TAG, "CaaSPer Analytics Name - " + AnalyticKey.TARGET_CLICK_THROUGH.getKey());
                                    for (final Map.Entry<String, Object> data : analyticsData.entrySet()) {
                                        LoggerHolder.debug(TAG, "CaaSPer Analytics Value - " + data.getKey() + " : " + data.getValue());
                                    }
                                    AnalyticKey.trackAction(AnalyticKey.TARGET_CLICK_THROUGH, analyticsData);
                                }
                            }
                        } catch (Exception e) {
                            // Any failure while parsing, casting or handling the link is logged,
                            // and the tap has no further effect.
                            LoggerHolder.warn(TAG, "Exception on parsing CTA Link: ", e);
                        }
                    }
                });
            }
        } else if (isLogon) {
            // A logon tile without CTAs hides both the label and its icon; a logout tile leaves
            // its layout defaults.
            ctasTV.setVisibility(GONE);
            tileView.findViewById(R.id.ctas_iv).setVisibility(GONE);
        }

        /**
         * Track Impression Analytics.
         *
         */
        final CaasperResponse.PageDetails pageDetails = contentList.getPageDetails();
        final String locationId = contentList.getLocationId();

        // Two events carry the same campaign, module and location values; the binding event also
        // carries targetAnalyticsId. Both are sent on every render, so each successful reload
        // tracks them again.
        Map<String, Object> analyticsImpressionData = new HashMap<>();
        Map<String, Object> analyticsBindingImpressionData = new HashMap<>();

        if (pageDetails != null) {
            String targetCampaignViewed = decodeUrlValue(pageDetails.getTargetCampaignViewed());
            analyticsImpressionData.put("${targetCampaignViewed}", targetCampaignViewed);
            analyticsImpressionData.put("${pageModule}", pageDetails.getPageModule());

            analyticsBindingImpressionData.put("${targetCampaignViewed}", targetCampaignViewed);
            analyticsBindingImpressionData.put("${pageModule}", pageDetails.getPageModule());
            analyticsBindingImpressionData.put("${targetAnalyticsId}", pageDetails.getTargetAnalyticsId());
        }
        if (locationId != null) {
            analyticsImpressionData.put("${locationId}", locationId);
            analyticsBindingImpressionData.put("${locationId}", locationId);
        }
        if (!analyticsImpressionData.isEmpty()) {
            LoggerHolder.debug(TAG, "CaaSPer Analytics Name - " + AnalyticKey.TARGET_IMPRESSION.getKey());
            for (final Map.Entry<String, Object> data : analyticsImpressionData.entrySet()) {
                LoggerHolder.debug(TAG, "CaaSPer Analytics Value - " + data.getKey() + " : " + data.getValue());
            }
            // Impressions are sent through trackAction, not trackView.
            AnalyticKey.trackAction(AnalyticKey.TARGET_IMPRESSION, analyticsImpressionData);
        }
        if (!analyticsBindingImpressionData.isEmpty()) {
            LoggerHolder.debug(TAG, "CaaSPer Analytics Name - " + AnalyticKey.TARGET_BINDING_IMPRESSION.getKey());
            for (final Map.Entry<String, Object> data : analyticsBindingImpressionData.entrySet()) {
                LoggerHolder.debug(TAG, "CaaSPer Analytics Value - " + data.getKey() + " : " + data.getValue());
            }
            AnalyticKey.trackAction(AnalyticKey.TARGET_BINDING_IMPRESSION, analyticsBindingImpressionData);
        }
    }

    /**
     * A null or empty value is returned unchanged. Otherwise the value is percent-decoded as
     * UTF-8, with '+' becoming a space: "Spring%20Offer+A" gives "Spring Offer A".
     */
    private static String decodeUrlValue(final String urlString) {
        String decodedString = urlString;
        if (decodedString != null && !decodedString.isEmpty()) {
            try {
                // Malformed percent escapes raise IllegalArgumentException, which this method does
                // not catch.
                decodedString = URLDecoder.decode(urlString, StandardCharsets.UTF_8.name());
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset that every Java platform must support, so this branch is not
                // expected to run; if it did, the undecoded value would be returned.
                LoggerHolder.warn(TAG, "Exception on decoding string: ", e);
            }
        }
        return decodedString;
    }

    @Override
    public final void onTileLoaded(Tile tile) {
        // Earlier content is removed first, so each load replaces the tile instead of adding to
        // it.
        removeAllViews();

        // A null tile resets the refresh timer so that the next refresh reloads, and tells the
        // listener there is no priority.
        if (tile == null) {
            // lets force a refresh on next event
            lastRefreshTime = 0;
            LoggerHolder.debug(TAG, "tile is null");
            if (tileListener != null) {
                tileListener.onPriority(null);
            }
            return;
        }

        final TilePriority tilePriority = tile.getPriority();

        // The priority is reported before rendering, even when it is null.
        if (tileListener != null) {
            tileListener.onPriority(tilePriority);
        }

        if (tilePriority == null) {
            LoggerHolder.debug(TAG, "tile priority is null ");
            return;
        }

        // These defaults are overwritten in the branches below; the PROMOTION branch uses layoutId
        // as its item layout for LOGOFF positions.
        @StringRes int descriptionStringResId = 0;
        @LayoutRes int layoutId = R.layout.logout_my_invitations_tile;

        switch (tilePriority) {
            case PROMOTION: {
                final List<BaseItem> promoItems = tile.getPromotionItems();
                // The environment holder is created on demand. When it has no interest rates, the
                // template formatting below receives a null rate map.
                if (EnvironmentHolder.INSTANCE == null) {
                    EnvironmentHolder.INSTANCE = new EnvironmentHolder();
                }
                final InterestRatesBuilder interestRatesStruct = EnvironmentHolder.INSTANCE.interestRates;
                final Map<String, String> rates = interestRatesStruct != null ?
                        interestRatesStruct.primaryRates : null;

                // The outer promotion layout is added before the items are checked, so an empty
                // item list still leaves an empty container.
                final View promoView = inflater.inflate(R.layout.signin_promo_layout, this, false);
                addView(promoView);
                promoContainer = promoView.findViewById(R.id.promo_items_container);

                if (promoItems == null || promoItems.isEmpty()) {
                    break;
                }

                // we only support a single promo item currently

                final BaseItem item = promoItems.get(0);
                // Read before the template formatting below; the emptiness checks use these raw
                // values.
                final String promoTitle = item.getTitle();
                // When both the raw title and subtitle are empty, the tile is skipped, but the
                // impression at the end is still tracked.
                final String promoSubTitle = item.getSubtitle();

                // skip tile if title and subtitle is empty
                if ((promoTitle == null || promoTitle.isEmpty()) &&
                        (promoSubTitle == null || promoSubTitle.isEmpty())) {
                    break;
                }

                // LOGON uses the logon item layout. LOGOFF and LOGOFF_PROMO keep the
                // logout_my_invitations_tile default, and every other position uses
                // promo_item_layout.
                if (TileInsertionPoint.LOGON.equals(insertionPoint)) {
                    layoutId = R.layout.logon_promo_item_layout;
                } else if (!TileInsertionPoint.LOGOFF.equals(insertionPoint)
                        && !TileInsertionPoint.LOGOFF_PROMO.equals(insertionPoint)) {
                    layoutId = R.layout.promo_item_layout;
                }
                // Inflated with the container's layout params; it is added at the end of this
                // branch after its views and listener are set up.
                final View promoItemView = inflater.inflate(layoutId, promoContainer, false);

                final TextView title = (TextView) promoItemView.findViewById(R.id.title_tv);
                final TextView message = (TextView) promoItemView.findViewById(R.id.message_tv);
                final TextView action = (TextView) promoItemView.findViewById(R.id.action_btn);

                final String productCode = item.getProductCode();

                // A non-empty product code replaces the action button's text; otherwise the
                // layout's label stays.
                if (productCode != null && !productCode.isEmpty()) {
                    action.setText(productCode);
                }

                // trim trailing white spaces left by the template
                item.setTitle(RateTemplateFormatter.formatTemplate(item.getTitle(), rates, false).trim());
                // The item is rewritten in place, so the model keeps the filled-in text and later
                // reads of item.getTitle(), including the click analytics, see the formatted
                // value.
                item.setSubtitle(RateTemplateFormatter.formatTemplate(item.getSubtitle(), rates, false).trim());

                // Visibility follows the raw values, so a template that formats to an empty string
                // still sets an empty title.
                if (promoTitle != null && !promoTitle.isEmpty()) {
                    title.setText(item.getTitle());
                }

                if (promoSubTitle != null && !promoSubTitle.isEmpty()) {
                    message.setVisibility(VISIBLE);
                    message.setText(item.getSubtitle());
                } else {
                    message.setVisibility(GONE);
                }

                // With the title "Save more" and an empty subtitle, the description is "Promotion
                // item. Save more.   button".
                final StringBuilder desc = new StringBuilder("Promotion item. ");
                desc.append(item.getTitle()).append(". ").append(item.getSubtitle()).append("  button");
                promoItemView.setContentDescription(desc.toString());

                if (promoItemView != null) {

                    // A click looks up a handler for the product apply URL, and falls back to the
                    // legacy product detail screen when none matches.
                    ViewUtils2.setOnClickListener(promoItemView, new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            String deepLink = item.getProductApplyUrl();
                            DeepLinkHandler handler = DeepLinkHandler.selectHandler(deepLink);
                            if (handler != null) {
                                handler.navigate((BaseActivity) getContext(), deepLink);
                            } else {
                                /**
                                 * Route user to legacy Product Details screen if no handler is found.
                                 */
                                DeepLinkRouter.openProductDetailUrl(getContext(), item);
                            }

                            // The click is tracked with the formatted item title, which goes
                            // through formatCampaignTitle when non-empty.
                            trackTileAnalytics(tile, true, item.getTitle());

                        }
                    });
                }

                promoContainer.addView(promoItemView);

                break;
            }

            case AEM_BROADCAST_MESSAGE:
            case MY_INVITATION: {

                // The default is reset here and then overwritten below for each of the two
                // priorities handled in this branch.
                layoutId = R.layout.logout_my_invitations_tile;

                switch (tilePriority) {
                    case AEM_BROADCAST_MESSAGE:
                        layoutId = R.layout.view_aem_broadcast_msg_tile;

                        descriptionStringResId = R.string.aem_broadcast_msg_description;
                        break;
                    case MY_INVITATION:
                        // LOGOFF keeps the default invitation layout, PRODUCTS uses its own
                        // layout, and any other position, including null, uses
                        // view_my_invitation_tile.
                        if (!TileInsertionPoint.LOGOFF.equals(insertionPoint)) {
                            layoutId = TileInsertionPoint.PRODUCTS.equals(insertionPoint) ? R.layout.products_my_invitations_tile :
                                    R.layout.view_my_invitation_tile;
                        }

                        descriptionStringResId = R.string.my_invitation_description;
                        break;
                    default:
                        LoggerHolder.debug(TAG, "this view requires handling " + tilePriority);
                        descriptionStringResId = 0;
                        layoutId = 0;
                        break;
                }

                // The chosen layout must contain title_tv, message_tv and action_btn, since the
                // lookups below use them.
                View tileView = inflater.inflate(layoutId, this, false);
                addView(tileView);

                // The search runs over this whole view, but removeAllViews left tileView as the
                // only child, so these ids resolve inside it.
                final TextView mTitle = (TextView) findViewById(R.id.title_tv);
                final TextView mMessage = (TextView) findViewById(R.id.message_tv);
                final TextView mAction = (TextView) findViewById(R.id.action_btn);

                final String endPoint = tile.getEndPoint();
                // A null or empty endpoint gives no URI, which means the tile has no link.
                final Uri uri = endPoint == null || endPoint.isEmpty() ? null : Uri.parse(endPoint);

                final boolean hasLink = uri != null;
                // hasTitle is true when the title is null or empty, so the branches below read
                // !hasTitle as having a title.
                final boolean hasTitle = tile.getTitle() == null || tile.getTitle().isEmpty();

                final List<BaseItem> promotionItems = tile.getPromotionItems();

                // The first promotion item's product code, when present, labels the action button.
                if (promotionItems != null && !promotionItems.isEmpty()) {
                    final String actionProductCode = promotionItems.get(0).getProductCode();
                    if (actionProductCode != null && !actionProductCode.isEmpty()) {
                        mAction.setText(actionProductCode);
                    }

                }

                switch (tilePriority) {
                    case AEM_BROADCAST_MESSAGE:
                        final LinearLayout mLearnMore = (LinearLayout) findViewById(R.id.learn_more_layout);

                        // No title and no link hide the title and the learn-more row and allow 5
                        // message lines. A title with a link allows 3 lines, and a title or a link
                        // alone allows 4.
                        if (hasTitle && !hasLink) {
                            // no title and link
                            if (mTitle != null) {
                                mTitle.setVisibility(GONE);
                            }
                            if (mLearnMore != null) {
                                mLearnMore.setVisibility(GONE);
                            }

                            mMessage.setMaxLines(5);
                        } else if (!hasTitle && hasLink) {
                            // has a title and link
                            if (mTitle != null) {
                                mTitle.setVisibility(VISIBLE);
                            }
                            if (mLearnMore != null) {
                                mLearnMore.setVisibility(VISIBLE);
                            }

                            mMessage.setMaxLines(3);
                        } else if (!hasTitle) {
                            // has a title but no link
                            if (mTitle != null) {
                                mTitle.setVisibility(VISIBLE);
                            }
                            if (mLearnMore != null) {
                                mLearnMore.setVisibility(GONE);
                            }

                            mMessage.setMaxLines(4);
                        } else {
                            // no title but a link
                            if (mTitle != null) {
                                mTitle.setVisibility(GONE);
                            }
                            if (mLearnMore != null) {
                                mLearnMore.setVisibility(VISIBLE);
                            }

                            mMessage.setMaxLines(4);
                        }

                        // A linked tile opens the endpoint URL; the click is tracked only when a
                        // title is present.
                        if (hasLink) {
                            ViewUtils2.setOnClickListener(tileView, new DebouncedClickListener() {
                                @Override
                                public final void onDebouncedClick(View view) {
                                    ActivityUtils.openUrl(TileView.this.getContext(), uri.toString());
                                    if (!hasTitle) {
                                        trackTileAnalytics(tile, true, null);
                                    }
                                }
                            });
                        } else {
                            // Without a link the tile is still made clickable, with no listener
                            // attached.
                            tileView.setClickable(true);
                        }
                        break;

                    case MY_INVITATION:
                        final String offerId = tile.getOfferId();
                        ViewUtils2.setOnClickListener(tileView, new DebouncedClickListener() {
                            @Override
                            public final void onDebouncedClick(View view) {
                                // The host screen is refreshed first when it supports
                                // ScreenRefresher.
                                if (getContext() instanceof ScreenRefresher) {
                                    ScreenRefresher refresher = (ScreenRefresher) getContext();
                                    refresher.refresh();
                                }

                                final Map<String, String> other = new HashMap<>();
                                // The offer id is passed as ActionId even when it is null, and the
                                // source is added only when the insertion point is known.
                                other.put("ActionId", offerId);

                                if (TileView.this.insertionPoint != null) {
                                    other.put("ActionSource", insertionPoint.getInsertionPoint());
                                }

                                // The host context is cast to Activity to start the invitation
                                // logon.
                                LogonPolicy.launchLogon((Activity) getContext(),
                                        new LogonRequestData.Builder()
                                                .logonBtnTextRes(R.string.logon_to_apply_my_invitation)
                                                .logonType(LogonType.MY_INVITATION)
                                                .appAction("Offer")
                                                .additionalParams(other)
                                                .build());

                                trackTileAnalytics(tile, true, null);
                            }
                        });
                        break;

                    default:
                        LoggerHolder.debug(TAG, "this view requires handling " + tilePriority);
                }

                final String title = tile.getTitle();
                final String text = tile.getMessage();

                // The accessibility suffix is empty without a link. LOGOFF uses " Button" and
                // other positions use " Learn more. Button", passed as the third format argument
                // after title and text.
                final String targetLinkDesc = hasLink ? " Learn more. Button" : "";
                final String openLinkDesc = hasLink ? " Button" : "";

                tileView.setContentDescription(TileInsertionPoint.LOGOFF.equals(insertionPoint) ?
                        getContext().getString(descriptionStringResId, title, text, openLinkDesc) :
                        getContext().getString(descriptionStringResId, title, text, targetLinkDesc));

                // A null title or message clears the text instead of throwing.
                mTitle.setText(title);
                mMessage.setText(text);
                break;
            }

            default:
                LoggerHolder.debug(TAG, "this view requires handling " + tilePriority);
                break;
        }

        // The impression is tracked for every non-null tile with a priority, including promotions
        // that were skipped and priorities with no layout.
        trackTileAnalytics(tile, false, null);
    }

    @Override
    public final void onTileData(CaasperResponse.CaasperResponseData responseData) {
        boolean isLogon;
        // Only LOGON and LOGOFF render CaaSPer content. Other positions return before clearing,
        // which keeps the current views and leaves lastRefreshTime unchanged.
        switch (insertionPoint) {
            case LOGON:
                isLogon = true;
                break;
            case LOGOFF:
                isLogon = false;
                break;
            default:
                return;
        }
        removeAllViews();

        if (responseData != null) {
            // Success response from CaaSPer.
            CaasperResponse.Data data = responseData.getData();
            if (data != null) {
                List<CaasperResponse.ContentList> contentList = data.getContentList();
                if (contentList != null && !contentList.isEmpty()) {
                    boolean isRendered = false;
                    // LOGON renders only the first entry that has a model and returns. LOGOFF
                    // renders every entry with a model, stacking them.
                    for (CaasperResponse.ContentList each : contentList) {
                        CaasperResponse.Model model = each.getModel();
                        if (model != null) {
                            if (isLogon) {
                                final String cType = each.getComponentType();
                                TileComponentType tileComponentType = null;
                                // The component type is matched case-insensitively, so "standard"
                                // selects STANDARD. Any other value passes null to the listener
                                // and the renderer.
                                if (TileComponentType.BROADCAST.name().equalsIgnoreCase(cType)) {
                                    tileComponentType = TileComponentType.BROADCAST;
                                } else if (TileComponentType.STANDARD.name().equalsIgnoreCase(cType)) {
                                    tileComponentType = TileComponentType.STANDARD;
                                } else {
                                    LoggerHolder.debug(TAG, "This view requires handling " + cType);
                                }
                                if (loadListener != null) {
                                    // The listener learns the component type before the tile is
                                    // rendered.
                                    loadListener.onComponent(tileComponentType);
                                }
                                renderCaasperTile(each, model, true, tileComponentType);
                                return;
                            }
                            renderCaasperTile(each, model, false, null);
                            isRendered = true;
                        }
                    }
                    // If at least one entry was rendered, the method returns. Otherwise it falls
                    // through to the same handling as an empty response.
                    if (isRendered) {
                        return;
                    }
                } else {
                    LoggerHolder.debug(TAG, "Empty Content List from CaaSPer");
                }
            }
        }

        // Nothing rendered from CaaSPer.
        // lets force a refresh on next event
        lastRefreshTime = 0;
        // Reached on a null response, null data, an empty list, or a list whose entries all lack a
        // model.
        LoggerHolder.debug(TAG, "No response from CaaSPer");
        if (loadListener != null) {
            // A null component tells the listener that nothing is shown.
            loadListener.onComponent(null);
        }
    }
}
