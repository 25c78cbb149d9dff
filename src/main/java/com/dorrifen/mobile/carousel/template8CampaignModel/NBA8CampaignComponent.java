/*
 * Template-8 variant of an NBA campaign component, built only from an existing
 * NBACampaignComponent. Its getter parses the inherited contents into an NBA8CampaignContent anew
 * on each call.
 */
package com.dorrifen.mobile.carousel.template8CampaignModel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.mobile.carousel.campaignModel.NBACampaignComponent;

import java.io.IOException;

import app.reflect.AppLogger;
import app.reflect.LoggerHolder;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NBA8CampaignComponent extends NBACampaignComponent {

    private static final String logTag = NBA8CampaignComponent.class.getName();


    public NBA8CampaignComponent(NBACampaignComponent nbaCampaignComponent) {  super(nbaCampaignComponent); }

    public NBA8CampaignContent getNBA8Contents() {
        ObjectMapper mapper = new ObjectMapper();
        // Unknown JSON fields are ignored, so extra properties do not fail the parse.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        if (null == this.contents) {
            // Absent contents give null without a parse.
            return null;
        }
        try {
           return mapper.readValue(this.contents, NBA8CampaignContent.class);
        } catch (IOException e) {
            // On failure the message is logged at debug level and null is returned, so callers
            // cannot tell a bad payload from missing contents.
            String message = e.getMessage();
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.debug(logTag, message);
            return null;
        }
    }
}
