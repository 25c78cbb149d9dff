/*
 * Template-6 variant of an NBA campaign component. It lazily parses its inherited contents into an
 * NBA6CampaignContent and keeps the result, so later calls reuse it.
 */
package com.dorrifen.mobile.carousel.template6CampaignModel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.mobile.carousel.campaignModel.NBACampaignComponent;

import java.io.IOException;

import app.reflect.AppLogger;
import app.reflect.LoggerHolder;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NBA6CampaignComponent extends NBACampaignComponent {

    private static final String logTag = NBA6CampaignComponent.class.getName();
    private NBA6CampaignContent nba6Contents = null;

    public NBA6CampaignComponent() {  }
    public NBA6CampaignComponent(NBACampaignComponent nbaCampaignComponent) {  super(nbaCampaignComponent); }

    public NBA6CampaignContent getNBA6Contents() {
        // It parses only while nothing is cached and contents is present. A failed parse leaves
        // the cache null, so null is returned and the next call tries again.
        if(nba6Contents == null && this.contents != null) {
            ObjectMapper mapper = new ObjectMapper();
            // Unknown JSON fields are skipped instead of failing the parse.
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            try {
               nba6Contents = mapper.readValue(this.contents, NBA6CampaignContent.class);
            } catch (IOException e) {
                String message = e.getMessage();
                // The shared logger is looked up from the registry the first time it is needed and
                // stored in LoggerHolder for later callers.
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.debug(logTag, message);
            }
        }
        return nba6Contents;
    }

    public void setNba6Contents(NBA6CampaignContent nba6Contents) {
        // Replaces the cached value directly; setting null makes the next getter call parse
        // contents again.
        this.nba6Contents = nba6Contents;
    }
}
