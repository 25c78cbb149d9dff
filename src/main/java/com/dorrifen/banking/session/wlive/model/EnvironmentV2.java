/*
 * Lists gateway environments, each holding a URI authority and a short suffix; getBaseUri builds
 * an https URI from the authority, toString returns the authority, and fromName maps a constant
 * name back to its constant.
 */
package com.dorrifen.banking.session.wlive.model;

import kotlin.jvm.internal.Intrinsics;

import java.net.URI;


public enum EnvironmentV2 {
	DEV1("gw-public.dev1.api.srv.bank.example", "dev1"),
	SIT1("gw-test.sit1.api.srv.bank.example", "sit1"),
	SIT2("gw-public.sit2.api.srv.bank.example", "sit2") ,
	UAT1("gw.uat1.api.bank.example", "uat1"),
	SVP1("gw.svp1.api.bank.example", "svp1" ),
	PROD("gw.api.bank.example", "");

	private String uriAuthority;
	private String environmentSuffix;

	EnvironmentV2(String uriAuthority, String environmentSuffix) {
		this.uriAuthority = uriAuthority;
		this.environmentSuffix = environmentSuffix;
	}

	public final String getAuthority() {
		return this.uriAuthority;
	}

	public final URI getBaseUri() {
		URI baseUri = URI.create("https://" + uriAuthority);
		Intrinsics.checkNotNullExpressionValue(baseUri, "");
		return baseUri;
	}

	public final String getEnvironmentSuffix() {
		return environmentSuffix;
	}

	@Override
	public final String toString() {
		return uriAuthority;
	}

	public final EnvironmentV2 fromName(String name) {
		Intrinsics.checkNotNullParameter(name, "");
		for (EnvironmentV2 env : values()) {
			if (Intrinsics.areEqual(env.name(), name)) {
				return env;
			}
		}
		// A name that matches no constant exactly, including a case mismatch, falls back to PROD;
		// for example fromName("dev1") returns PROD, not DEV1.
		return PROD;
	}
}
