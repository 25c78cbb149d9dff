/*
 * Implements PreferenceStore by routing each call to a backing store chosen by the key's store
 * name. The constructor registers four stores: plain default shared preferences, the same
 * preferences wrapped in EncryptedPreferenceStore, a private file wrapped in
 * HashingSecurePreferences, and AndroidX EncryptedSharedPreferences wrapped in
 * Base64SharedPreferencesStore. Any other store name falls back to
 * DefaultSharedPreferencesProvider. Single reads and writes resolve the provider on each call.
 * edit returns a LookupProxyTransaction, which opens one transaction per provider as keys arrive
 * and then commits or applies them all together.
 */
package org.qualaro.bank.preference;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.security.keystore.KeyGenParameterSpec;

import androidx.security.crypto.EncryptedSharedPreferences;

import com.dorrifen.banking.android.commons.preferences.DefaultSharedPreferencesProvider;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.preferences.Transaction;
import com.dorrifen.banking.commons.store.Key;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Date;
import java.util.HashMap;

import app.reflect.AppLogger;
import app.reflect.LoggerHolder;
import app.reflect.PreferenceStore;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.daead.DeterministicAeadConfig;
import app.reflect.EncryptedPreferenceStore;
import app.reflect.HashingSecurePreferences;
import app.reflect.Base64SharedPreferencesStore;
import app.reflect.SharedPreferencesStore;
import androidx.security.crypto.MasterKeys;

// Routes every key to the preferences provider registered for the key's store,
// falling back to the default shared preferences provider.

public final class DelegatingPreferencesProvider implements PreferenceStore {

	/**
	 * Tag for putDate's error log; it holds "DelegatingPreferencesProvider".
	 */
	private static final String logTag;
    /**
     * Store name to provider. It is filled only in the constructor and afterwards only read
     * through providerFor.
     */
    private final HashMap<String, PreferenceStore> providersByStore;
    /**
     * Serves every store name not in providersByStore.
     */
    private final PreferenceStore defaultProvider;

	
	static {
		new ConstructorMarker((byte) 0);
        Intrinsics.checkNotNullExpressionValue("DelegatingPreferencesProvider", "");
        logTag = DelegatingPreferencesProvider.class.getSimpleName();
	}

    public DelegatingPreferencesProvider(final Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "");
        this.providersByStore = new HashMap();
        this.defaultProvider = new DefaultSharedPreferencesProvider(context);

        PreferenceManager.getDefaultSharedPreferences(context);
        final SharedPreferences defaultPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The first two entries wrap the same default SharedPreferences, so both write to one file
        // through different wrappers. The third uses a private file named after its own store key.
        this.providersByStore.put("8f49a259d7d1eaff", new SharedPreferencesStore(defaultPreferences));
        this.providersByStore.put("8f49a259d7d100ff", new EncryptedPreferenceStore(new SharedPreferencesStore(defaultPreferences)));
        this.providersByStore.put("4724a259d7d100ff", new HashingSecurePreferences(new SharedPreferencesStore(context.getSharedPreferences("4724a259d7d100ff", Context.MODE_PRIVATE))));

        // The alias is fixed, so every run finds the same Keystore key.
        final String alias = "org.qualaro.bank-".concat("secret_master_key_alias");
        final EncryptedSharedPreferences.PrefKeyEncryptionScheme prefKeyEncryptionScheme = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV;
        final EncryptedSharedPreferences.PrefValueEncryptionScheme prefValueEncryptionScheme = EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM;
        // Purpose 3 is encrypt plus decrypt; the key is 256-bit AES in GCM mode without padding.
        final KeyGenParameterSpec keyGenParameterSpec = new KeyGenParameterSpec.Builder(alias, 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build();
        Intrinsics.checkNotNullExpressionValue(keyGenParameterSpec, "");
        final String masterKeyAlias;
        final SharedPreferences encryptedSharedPreferences;
        try {
            // Creates the Keystore key under the alias on the first run and returns the alias
            // every time.
            masterKeyAlias = MasterKeys.getOrCreate(keyGenParameterSpec);
            // Registers Tink's AEAD and deterministic AEAD key types, which the AES256_GCM value
            // scheme and the AES256_SIV name scheme need. Because AES-SIV is deterministic, a
            // given name always encrypts to the same stored name, which lets lookups by name work.
            AeadConfig.register();
            DeterministicAeadConfig.register();

            // The key and value keysets are kept in the same file as the encrypted entries, under the
            // reserved names EncryptedSharedPreferences uses, both bound to the same master key.
            encryptedSharedPreferences = EncryptedSharedPreferences.create("org.qualaro.bank.encrypted_shared_prefs", masterKeyAlias, context, prefKeyEncryptionScheme, prefValueEncryptionScheme);
        } catch (GeneralSecurityException | IOException e) {
            // Any key or file failure stops construction, so no instance exists without the
            // encrypted store.
            throw new IllegalStateException("the encrypted preferences could not be opened", e);
        }
        Intrinsics.checkNotNullExpressionValue(encryptedSharedPreferences, "");
        // Registered last, only after the encrypted file has opened.
        this.providersByStore.put("685A63C280ED8495", new Base64SharedPreferencesStore(encryptedSharedPreferences));
    }
    
    private final PreferenceStore providerFor(final String key) {
        // Matches the store name exactly. An unregistered or null name gets defaultProvider,
        // because a null lookup in a HashMap simply finds nothing.
        return this.providersByStore.containsKey(key) ? this.providersByStore.get(key) : this.defaultProvider;
    }
    

    @Override
    public final boolean putDate(final Key key, final Date date) {
        Intrinsics.checkNotNullParameter(key, "");
        // Only putDate catches NumberFormatException from the provider: it logs the error and
        // returns false. The other accessors let provider exceptions through.
        try {
            final PreferenceStore providerFor = this.providerFor(key.getStore());
            Intrinsics.checkNotNull(providerFor);
            return providerFor.putDate(key, date);
        }
        catch (NumberFormatException ex) {
            final String tag = DelegatingPreferencesProvider.logTag;
            final Throwable t = (Throwable)ex;
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error(tag, t);
            return false;
        }
    }

    /**
     * This accessor and each one below resolve the provider from key.getStore() on every call and
     * pass the arguments through unchanged, so the chosen provider applies the caller's defaults.
     */
    @Override
    public final boolean putLong(final Key key, final long n) {
        Intrinsics.checkNotNullParameter(key, "");
        final PreferenceStore providerFor = this.providerFor(key.getStore());
        Intrinsics.checkNotNull(providerFor);
        return providerFor.putLong(key, n);
    }

    @Override
    public final long getLong(final Key key, final long n) {
        Intrinsics.checkNotNullParameter(key, "");
        final PreferenceStore providerFor = this.providerFor(key.getStore());
        Intrinsics.checkNotNull(providerFor);
        return providerFor.getLong(key, n);
    }

    @Override
    public final int getInt(final Key key, final int n) {
        Intrinsics.checkNotNullParameter(key, "");
        final PreferenceStore providerFor = this.providerFor(key.getStore());
        Intrinsics.checkNotNull(providerFor);
        return providerFor.getInt(key, n);
    }

    @Override
    public final boolean putInt(final Key key, final int n) {
        Intrinsics.checkNotNullParameter(key, "");
        final PreferenceStore providerFor = this.providerFor(key.getStore());
        Intrinsics.checkNotNull(providerFor);
        return providerFor.putInt(key, n);
    }

    @Override
    public final String getStringOrDefault(final Key key, final String s) {
        Intrinsics.checkNotNullParameter(key, "");
        final PreferenceStore providerFor = this.providerFor(key.getStore());
        Intrinsics.checkNotNull(providerFor);
        return providerFor.getStringOrDefault(key, s);
    }

    @Override
    public final String getString(final Key key) {
        Intrinsics.checkNotNullParameter(key, "");
        final PreferenceStore providerFor = this.providerFor(key.getStore());
        Intrinsics.checkNotNull(providerFor);
        return providerFor.getString(key);
    }

    @Override
    public final boolean putString(final Key key, final String s) {
        Intrinsics.checkNotNullParameter(key, "");
        final PreferenceStore providerFor = this.providerFor(key.getStore());
        Intrinsics.checkNotNull(providerFor);
        return providerFor.putString(key, s);
    }

    @Override
    public final boolean getBoolean(final Key key, final boolean b) {
        Intrinsics.checkNotNullParameter(key, "");
        final PreferenceStore providerFor = this.providerFor(key.getStore());
        Intrinsics.checkNotNull(providerFor);
        return providerFor.getBoolean(key, b);
    }

    @Override
    public final boolean putBoolean(final Key key, final boolean b) {
        Intrinsics.checkNotNullParameter(key, "");
        final PreferenceStore providerFor = this.providerFor(key.getStore());
        Intrinsics.checkNotNull(providerFor);
        return providerFor.putBoolean(key, b);
    }

    @Override
    public final boolean putChars(final Key key, final char[] array) {
        Intrinsics.checkNotNullParameter(key, "");
        final PreferenceStore providerFor = this.providerFor(key.getStore());
        Intrinsics.checkNotNull(providerFor);
        return providerFor.putChars(key, array);
    }

    @Override
    public final byte[] getBytes(final Key key, final byte[] array) {
        Intrinsics.checkNotNullParameter(key, "");
        final PreferenceStore providerFor = this.providerFor(key.getStore());
        Intrinsics.checkNotNull(providerFor);
        return providerFor.getBytes(key, array);
    }

    @Override
    public final boolean putBytes(final Key key, final byte[] array) {
        Intrinsics.checkNotNullParameter(key, "");
        final PreferenceStore providerFor = this.providerFor(key.getStore());
        Intrinsics.checkNotNull(providerFor);
        return providerFor.putBytes(key, array);
    }

    /**
     * Checks only the provider for the key's store; the same key name held under another store is
     * not found.
     */
    @Override
    public final boolean contains(final Key key) {
        Intrinsics.checkNotNullParameter(key, "");
        final PreferenceStore providerFor = this.providerFor(key.getStore());
        Intrinsics.checkNotNull(providerFor);
        return providerFor.contains(key);
    }

    @Override
    public final boolean remove(final Key key) {
        Intrinsics.checkNotNullParameter(key, "");
        final PreferenceStore providerFor = this.providerFor(key.getStore());
        Intrinsics.checkNotNull(providerFor);
        return providerFor.remove(key);
    }

    @Override
    public final Transaction edit() {
        // Nothing is opened until the first key is used. Each key's store picks the provider, and
        // each call goes to the transaction opened on that key's provider.
        return new LookupProxyTransaction();
    }

    /**
     * Lets LookupProxyTransaction reach the private providerFor of its outer instance.
     */
    public static final PreferenceStore resolveProvider(final DelegatingPreferencesProvider provider, final Key key) {
        return provider.providerFor(key.getStore());
    }

    /**
     * Carries no state; only the byte constructor can be called from outside, and it ignores its
     * argument.
     */
    public static final class ConstructorMarker {
        private ConstructorMarker() {}

        public ConstructorMarker(byte marker) {
            this();
        }
    }

    // Opens the underlying transactions lazily from the provider of each key used. Puts and
    // removes return this proxy, so chained calls are routed by key too.
    public final class LookupProxyTransaction implements Transaction {
        	/**
        	 * Example: putting a key from a registered store and then a key from an unregistered
        	 * one opens two transactions, the first from the registered provider and the second
        	 * from defaultProvider. The first also becomes delegate.
        	 */
        	private final Transaction delegateFor(final Key key) {
                final PreferenceStore provider = DelegatingPreferencesProvider.resolveProvider(DelegatingPreferencesProvider.this, key);
                Intrinsics.checkNotNull(provider);
                // One transaction per provider, so keys from other stores go to their own provider.
                Transaction transaction = this.delegates.get(provider);
                // A provider's transaction is opened on its first key and reused for later keys of
                // any store that maps to the same provider object.
                if (transaction == null) {
                    transaction = provider.edit();
                    this.delegates.put(provider, transaction);
                }
                if (this.delegate == null) {
                    this.delegate = transaction;
                }
                return transaction;
            }

            /**
             * The first transaction opened; commit and apply use it only to tell whether anything
             * was put or removed.
             */
            private Transaction delegate;

            /**
             * Provider to its open transaction; HashMap iteration order decides the order in which
             * they commit or apply.
             */
            private final HashMap<PreferenceStore, Transaction> delegates = new HashMap<>();

            @Override
            public final Transaction put(final Key key, final boolean b) {
                Intrinsics.checkNotNullParameter(key, "");
                final Transaction delegateFor = delegateFor(key);
                Intrinsics.checkNotNull(delegateFor);
                // The delegate's own return value is discarded.
                delegateFor.put(key, b);
                return this;
            }
            
            @Override
            public final Transaction put(final Key key, final int n) {
                Intrinsics.checkNotNullParameter(key, "");
                final Transaction delegateFor = delegateFor(key);
                Intrinsics.checkNotNull(delegateFor);
                delegateFor.put(key, n);
                return this;
            }
            @Override
            public final Transaction put(final Key key, final long n) {
                Intrinsics.checkNotNullParameter(key, "");
                final Transaction delegateFor = delegateFor(key);
                Intrinsics.checkNotNull(delegateFor);
                delegateFor.put(key, n);
                return this;
            }
            
            @Override
            public final Transaction put(final Key key, final String s) {
                Intrinsics.checkNotNullParameter(key, "");
                final Transaction delegateFor = delegateFor(key);
                Intrinsics.checkNotNull(delegateFor);
                delegateFor.put(key, s);
                return this;
            }
            
            // Byte arrays are not written through this transaction.
            @Override
            public final Transaction put(final Key key, final byte[] bytes) {
                return null;
            }

            @Override
            public final Transaction put (final Key key, final Date date) {
                Intrinsics.checkNotNullParameter(key, "");
                final Transaction delegateFor = delegateFor(key);
                Intrinsics.checkNotNull(delegateFor);
                delegateFor.put(key, date);
                return this;
            }

            @Override
            public final Transaction put(final Key key, final char[] array) {
                Intrinsics.checkNotNullParameter(key, "");
                final Transaction delegateFor = delegateFor(key);
                Intrinsics.checkNotNull(delegateFor);
                delegateFor.put(key, array);
                return this;
            }

            @Override
            public final Transaction remove(final Key key) {
                Intrinsics.checkNotNullParameter(key, "");
                final Transaction delegateFor = delegateFor(key);
                Intrinsics.checkNotNull(delegateFor);
                delegateFor.remove(key);
                return this;
            }

            @Override
            public final boolean commit() {
                // With nothing opened the result is false. The commit call sits on the left of &&,
                // so every transaction commits even after one fails; for example, results false
                // then true give false, and both still commit.
                boolean committed = this.delegate != null;
                for (final Transaction transaction : this.delegates.values()) {
                    committed = transaction.commit() && committed;
                }
                return committed;
            }

            @Override
            public final void apply() {
                // With nothing opened this does nothing. apply returns no value, so unlike commit
                // it gives no combined result.
                if (this.delegate != null) {
                    for (final Transaction transaction : this.delegates.values()) {
                        transaction.apply();
                    }
                }
            }
    }
}
