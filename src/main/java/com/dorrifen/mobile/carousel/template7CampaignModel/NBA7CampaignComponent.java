/*
 * Template-7 variant of an NBA campaign component. Its getter parses the inherited contents into
 * an NBA7CampaignContent on every call, without caching.
 */
package com.dorrifen.mobile.carousel.template7CampaignModel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.mobile.carousel.campaignModel.NBACampaignComponent;

import java.io.IOException;

import app.reflect.AppLogger;
import app.reflect.LoggerHolder;
import app.reflect.NBA7CampaignContent;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NBA7CampaignComponent extends NBACampaignComponent {

    private static final String logTag = NBA7CampaignComponent.class.getName();
    public NBA7CampaignComponent() {  }
    public NBA7CampaignComponent(NBACampaignComponent nbaCampaignComponent) {  super(nbaCampaignComponent); }

    public NBA7CampaignContent getNBA7Contents() {
        // A fresh mapper is built on each call, before the null check, and it ignores unknown JSON
        // fields.
        ObjectMapper mapper = new ObjectMapper();
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        if (null == this.contents) {
            // Null contents yield null without attempting a parse.
            return null;
        }
        try {
           return mapper.readValue(this.contents, NBA7CampaignContent.class);
        } catch (IOException e) {
            // A parse failure is logged at debug level through the shared logger, which is looked
            // up on first use. The caller gets null, the same as for absent contents.
            String message = e.getMessage();
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.debug(logTag, message);
            return null;
        }
    }
}
