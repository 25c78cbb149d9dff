/*
 * Holds one campaign entry mapped from JSON by Jackson, with display flags, tracking data and a
 * target URL. The Contents field arrives as nested JSON text and stays a string until getContents
 * parses it into a CampaignContent on each call. When a non-empty TargetUrl is present, it
 * replaces the link on the parsed content's action. The copy constructor copies each field into a
 * new instance.
 */
package com.dorrifen.mobile.carousel.campaignModel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorrifen.banking.commons.CommonsRegistry;

import java.io.IOException;
import java.io.Serializable;

import app.reflect.AppLogger;
import app.reflect.LoggerHolder;
/**
 * Unknown top-level JSON keys are ignored rather than failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NBACampaignComponent implements Serializable {

    private static final String LOG_TAG = NBACampaignComponent.class.getName();

    @JsonProperty("Id")
    protected String campaignId;
    /**
     * The JSON key is matched exactly as written here, so it must match the incoming payload's
     * spelling for the placeholder to be filled.
     */
    @JsonProperty("AdSpacName")
    protected CampaignPlaceholder insertionPlaceholder;
    @JsonProperty("Name")
    protected String name;
    @JsonProperty("ShowLearnMore")
    protected boolean showLearnMore;
    @JsonProperty("ShowRemindMeLater")
    protected boolean showRemindLater;
    @JsonProperty("ShowNeverAgain")
    protected boolean showNeverAgain;
    /**
     * Raw JSON text, not an object; getContents parses it on demand. The field is public, and the
     * copy constructor reads it directly.
     */
    @JsonProperty("Contents")
    public String contents;
    @JsonProperty("WebanalyticstrackingId")
    protected String webanalyticsTrackingId;
    @JsonProperty("PromoCode")
    protected String promoCode;
    @JsonProperty("TargetUrl")
    protected String targetUrl;

    public NBACampaignComponent() {
    }

    /**
     * Field references are copied, so the new instance shares the same CampaignPlaceholder object
     * as the source. A null source throws NullPointerException on the first getter call.
     */
    public NBACampaignComponent(NBACampaignComponent CampaignComponent) {
        this.campaignId = CampaignComponent.getCampaignId();
        this.insertionPlaceholder = CampaignComponent.getInsertionPlaceholder();
        this.name = CampaignComponent.getName();
        this.showLearnMore = CampaignComponent.isShowLearnMore();
        this.showRemindLater = CampaignComponent.isShowRemindLater();
        this.showNeverAgain = CampaignComponent.isShowNeverAgain();
        this.contents = CampaignComponent.contents;
        this.webanalyticsTrackingId = CampaignComponent.getWebanalyticsTrackingId();
        this.promoCode = CampaignComponent.getPromoCode();
        this.targetUrl = CampaignComponent.getTargetUrl();
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public CampaignPlaceholder getInsertionPlaceholder() {
        return insertionPlaceholder;
    }

    public String getName() {
        return name;
    }

    public boolean isShowLearnMore() {
        return showLearnMore;
    }

    public boolean isShowRemindLater() {
        return showRemindLater;
    }

    public boolean isShowNeverAgain() {
        return showNeverAgain;
    }

    /**
     * Builds a new mapper on every call, so each call returns a fresh CampaignContent and changes
     * to one result do not carry over to the next. Returns null when contents is null or cannot be
     * parsed.
     */
    public CampaignContent getContents() {
        ObjectMapper objectMapper = new ObjectMapper();
        // Unknown keys inside the nested content JSON are tolerated as well.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        CampaignContent campaignContent = null;
        if (null == contents) {
            return null;
        }
        try {
            campaignContent = objectMapper.readValue(contents, CampaignContent.class);

            if(null != campaignContent){
                String targetUrl = getTargetUrl();
                // The override needs all three conditions. For example, TargetUrl "" or a content
                // with no action leaves the parsed link unchanged.
                if (null != targetUrl && !targetUrl.isEmpty()  && campaignContent.getAction() != null) {
                    campaignContent.getAction().setLink(getTargetUrl());
                }
            }
        } catch(IOException e) {
            // Looks up the shared logger lazily and caches it in LoggerHolder so later callers
            // skip the registry lookup.
            AppLogger logger = LoggerHolder.logger;
            if (logger == null) {
                logger = (AppLogger) CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                LoggerHolder.logger = logger;
            }
            // A parse failure is only logged at debug level, and the caller receives null.
            logger.debug(LOG_TAG, e.getMessage());
        }
        return campaignContent;
    }

    public String getWebanalyticsTrackingId() {
        return webanalyticsTrackingId;
    }

    public String getPromoCode() {
        return promoCode;
    }
}
