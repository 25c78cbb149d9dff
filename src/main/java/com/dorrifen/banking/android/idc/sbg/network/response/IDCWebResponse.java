/*
 * Generic response envelope that takes its data from JSON "data" and its error objects from a
 * separate "errors" array.
 */
package com.dorrifen.banking.android.idc.sbg.network.response;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dorrifen.banking.uplift.model.BaseApiResponse;
import com.dorrifen.banking.uplift.model.BaseError;
import com.dorrifen.banking.uplift.model.ErrorResultV2;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class IDCWebResponse<DATA, E extends BaseError> extends BaseApiResponse<DATA, E> {

    /**
     * May be null if the response has no "errors" key; it is passed on unchanged.
     */
    @JsonProperty(value = "errors")
    private IDCError[] errors;

    @JsonCreator
    public IDCWebResponse(@JsonProperty(value = "data") DATA data, @JsonProperty(value = "result") E error) {
        super(data, error);
    }

    @Override
    public final DATA retrieveData() {
        return super.getData();
    }

    /**
     * Ignores the error given to the constructor and builds a new ErrorResultV2 from the errors
     * array on each call. The unchecked cast assumes E can hold an ErrorResultV2.
     */
    @Override
    public final E retrieveError() {
        ErrorResultV2 errorResultV2 = new ErrorResultV2();
        errorResultV2.setErrors(this.errors);
        return (E) errorResultV2;
    }
}
