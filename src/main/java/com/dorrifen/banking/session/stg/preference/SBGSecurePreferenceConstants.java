/*
 * Enumerates storage keys through the Key interface, each pairing a store name with a key name;
 * the two constants share the key name kCustomerInfoFirstName and differ only in store.
 */
package com.dorrifen.banking.session.stg.preference;

import com.dorrifen.banking.commons.store.Key;

public enum SBGSecurePreferenceConstants implements Key {

	/**
	 * Constant arguments may name these static fields before their declarations because the fields
	 * are compile-time String constants, which are inlined.
	 */
	KEY_CUSTOMER_INFO_FIRST_NAME(SBGSecurePreferenceConstants.DEFAULT_STORE, "kCustomerInfoFirstName"),

	KEY_CUSTOMER_INFO_FIRST_NAME_DEPRECATED(SBGSecurePreferenceConstants.OLD_KEY_STORE, "kCustomerInfoFirstName");

	private final String storeName;
	private final String keyName;

	SBGSecurePreferenceConstants(String store, String name) {
		this.storeName = store;
		this.keyName = name;

	}

	@Override
	public final String getStore() {
		return storeName;
	}

	@Override
	public final String getName() {
		return keyName;
	}

	public static final String DEFAULT_STORE = "4724a259d7d100ff";
	public static final String OLD_KEY_STORE = "8f49a259d7d100ff";

	public static final Marker Companion = new Marker((byte) 0);

	public static final class Marker {
		private Marker() {}

		public Marker(byte ignored) {
			this();
		}
	}
}
