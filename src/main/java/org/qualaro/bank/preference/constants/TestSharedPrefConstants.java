/*
 * Keeps three keys apart in their own store, DEFAULT_STORE. As in the other constant enums, each
 * value pairs that identifier with a key string that getStore and getName return unchanged.
 */
package org.qualaro.bank.preference.constants;

import com.dorrifen.banking.commons.store.Key;

public enum TestSharedPrefConstants implements Key {

	/* These keys defined to test tile service flags */
	KEY_IS_AEM_TILE_ENABLED(TestSharedPrefConstants.DEFAULT_STORE,"isAEMTileServiceEnabled"),
	KEY_IS_PROMO_TILE_ENABLED(TestSharedPrefConstants.DEFAULT_STORE,"isPROMOTileServiceEnabled"),
	KEY_IS_MYINVITAION_TILE_ENABLED(TestSharedPrefConstants.DEFAULT_STORE,"isMYInvitationTileServiceEnabled");

	public static final String DEFAULT_STORE="8f49a259d7d1CCFA";
	private String storeName;
	private String keyName;

	TestSharedPrefConstants(String storeName, String keyName) {
		this.storeName = storeName;
		this.keyName = keyName;
	}
	@Override
	public final String getStore() {
		return storeName;
	}

	@Override
	public final String getName() {
		return keyName;
	}
}
