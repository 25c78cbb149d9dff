package com.dorrifen.banking.sbg.quicktransfer.model;

import com.dorrifen.banking.commons.transaction.WBGResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Answer to a quick transfer: the receipt of a completed transfer, or a warning with the
 * override value that confirms the transfer when it is sent again.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QuickTransferResponse extends WBGResponse {
	private String amt;
	private String tranDateTime;
	private String receiptNumber;
	private String warnMessage;
	private String warnOverride;

	public String getAmt() {
		return amt;
	}

	public String getTranDateTime() {
		return tranDateTime;
	}

	public String getReceiptNumber() {
		return receiptNumber;
	}

	public String getWarnMessage() {
		return warnMessage;
	}

	public String getWarnOverride() {
		return warnOverride;
	}
}
