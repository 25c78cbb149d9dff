/*
 * Error entry read from JSON and exposed through the SBGError interface.
 */
package com.dorrifen.banking.android.idc.sbg.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dorrifen.banking.commons.model.SBGError;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class IDCError implements Serializable, SBGError {
    @JsonProperty("code")
    private String code;
    /**
     * The JSON "message" property is stored as title.
     */
    @JsonProperty("message")
    private String title;

    public final String getCode() {
        return this.code;
    }

    public final String getTitle() {
        return this.title;
    }
}
