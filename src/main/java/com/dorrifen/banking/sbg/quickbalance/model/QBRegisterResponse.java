package com.dorrifen.banking.sbg.quickbalance.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Answer to a quick-balance registration: carries the token later balance requests send.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QBRegisterResponse extends QBResponse {
}
