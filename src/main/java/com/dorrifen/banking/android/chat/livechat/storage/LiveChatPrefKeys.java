/*
 * Defines one preference key as a store name plus a key name, handed out through the Key interface
 * getters; nothing here reads or writes a value.
 */
package com.dorrifen.banking.android.chat.livechat.storage;

import com.dorrifen.banking.commons.store.Key;

public enum LiveChatPrefKeys implements Key {
    KEY_LIVE_PERSON_PUSH_REGO_TOKEN("4724a259d7d100ff", "keyEvdeDexPushRegoToken");
    
    public static final Companion Companion = new Companion((byte) 0);
    private static final String defaultStore = "4724a259d7d100ff";
    private String keyName;
    private String storeName;

    /**
     * Arguments come in store-then-key order, the reverse of the order in which the getters are
     * declared.
     */
    private LiveChatPrefKeys(String storeName, String keyName) {
        this.storeName = storeName;
        this.keyName = keyName;
    }

    @Override // com.dorrifen.banking.commons.store.Key
    public final String getName() {
        return this.keyName;
    }

    @Override // com.dorrifen.banking.commons.store.Key
    public final String getStore() {
        return this.storeName;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
