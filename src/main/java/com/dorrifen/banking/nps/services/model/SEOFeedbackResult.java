/*
 * Decides from the response's web-view flag whether to show a web form, and if so builds its URL
 * from the brand and live flag of an endpoint config set beforehand.
 */
package com.dorrifen.banking.nps.services.model;

import com.dorrifen.banking.nps.services.constant.SEOEnvironment;

import support.BroadcastRequest;
import app.reflect.StringUtil;

public class SEOFeedbackResult extends SEOFeedbackResponse {
	private static final String NEED_TO_SHOW_WEBVIEW_DISPLAY = "YES";
	/**
	 * Transient, so Java serialization skips it; it must be set through setEndPointConfig before
	 * getWebFormUrl runs with the flag on.
	 */
	private transient BroadcastRequest config;

	public boolean isShouldUseWebForm() {
		return StringUtil.equalsIgnoreCase(NEED_TO_SHOW_WEBVIEW_DISPLAY, getIsWebViewDisplay());
	}

	public String getWebFormUrl() {
		if (isShouldUseWebForm()) {
			return String.format("%s%s%s",
					SEOEnvironment.getEnvironment(config.brand).getHost(config.live),
					SEOEnvironment.getEnvironment(config.brand).getSeoPath(),
					SEOEnvironment.getEnvironment(config.brand).getOrigin()
			);
		} else {
			return null;
		}
	}

	public void setEndPointConfig(BroadcastRequest config) {
		this.config = config;
	}
}
