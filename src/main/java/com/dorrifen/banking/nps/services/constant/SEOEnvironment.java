/*
 * Maps each brand to the endpoints of its feedback web form: an origin code, a test host and a
 * live host, a tracking id and a cookie domain. Callers pick an entry with getEnvironment, then
 * join getHost, getSeoPath and getOrigin into a URL. getDomain may also read the current session.
 */
package com.dorrifen.banking.nps.services.constant;

import com.dorrifen.banking.commons.constant.Brand;

import support.Session;
import app.reflect.SessionManager;

public enum SEOEnvironment {
	WBC(Brand.WBC, "WLV", "https://sit1.banking.bank-one.example/", "https://banking.bank-one.example/", "s_wbc-ti", null),
	STG(Brand.STG, "CSG", "https://eforms.sit.bank-two.example/", "https://eforms.bank-two.example/", "s_stg_ti",
			".bank-two.example"),
	BOM(Brand.BOM, "CBM", "https://eforms.sit.bank-three.example/", "https://eforms.bank-three.example/",
			"s_bom_ti", ".bank-three.example"),
	BSA(Brand.BSA, "CSA", "https://eforms.sit.bank-four.example/", "https://eforms.bank-four.example/", "s_bsa_ti",
			".bank-four.example");

	final String domain;
	final Brand brand;
	final String origin;
	final String sitHost;
	final String prodHost;
	final String trackId;

	SEOEnvironment(Brand brand, String originPrefix, String sitHost, String prodHost, String trackId, String domain) {
		this.brand = brand;
		// Every origin is the prefix plus a fixed suffix, so WBC's origin is "WLV-M-O-05".
		this.origin = originPrefix + "-M-O-05";
		this.sitHost = sitHost;
		this.prodHost = prodHost;
		this.trackId = trackId;
		this.domain = domain;
	}

	/**
	 * Returns the entry whose brand equals the given one; a null or unmatched brand falls back to
	 * WBC.
	 */
	public static SEOEnvironment getEnvironment(Brand brand) {
		for (SEOEnvironment env : values()) {
			if (brand != null && brand.equals(env.getBrand())) {
				return env;
			}
		}
		return WBC;
	}

	public final Brand getBrand() {
		return brand;
	}

	public final String getOrigin() {
		return this.origin;
	}

	public final String getHost(boolean isLive) {
		if (isLive) {
			return this.prodHost;
		} else {
			return this.sitHost;
		}
	}

	public final String getTrackId() {
		return this.trackId;
	}

	/**
	 * With no session every entry returns its stored domain, which is null for WBC; with a
	 * session, only WBC takes the session's domain instead.
	 */
	public final String getDomain() {
		Session compassSession = SessionManager.findCompassSession();
		if (compassSession == null) {
			return this.domain;
		}

		switch (this) {
		case WBC:
			return compassSession.getDomain().toString();
		default:
			return this.domain;
		}
	}

	/**
	 * WBC's path adds the "#/appFeedback/" route while all others share the plain path; both end
	 * in "origin=" so the origin can be appended directly.
	 */
	public final String getSeoPath() {
		switch (getBrand()) {
		case WBC:
			return "olfmu/eforms/appnps/#/appFeedback/?origin=";
		default:
			return "olfmu/eforms/appnps/?origin=";
		}
	}
}
