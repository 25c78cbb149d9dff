package com.dorrifen.banking.sgb.connect.services.model;

import com.dorrifen.banking.commons.transaction.WBGResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The phone service's answer to a cancel request; it carries errors only.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PhoneCancelResponse extends WBGResponse {
}
