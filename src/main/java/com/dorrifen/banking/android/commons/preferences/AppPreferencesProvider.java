package com.dorrifen.banking.android.commons.preferences;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.preferences.Transaction;
import com.dorrifen.banking.commons.store.Key;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import app.reflect.AppLogger;
import app.reflect.LoggerHolder;
import app.reflect.PreferenceStore;
/**
 * The AppPreferencesProvider is the core preferences provider for the
 * application. <br />
 * It is responsible for directing operations to the appropriate provider <br />
 * See {@link PreferenceStore} <br />
 * Also see {@link DefaultSharedPreferencesProvider} <br />
 *
 */
public class AppPreferencesProvider implements PreferenceStore {
	private static final String TAG = AppPreferencesProvider.class.getSimpleName();
	
	/**
	 * Maps a store name, as returned by Key.getStore(), to the store that handles it.
	 */
	private Map<String, PreferenceStore> providers;

	/**
	 * @param providers the stores that handle the keys, by store name (see {@link StoreType#store()})
	 */
	public AppPreferencesProvider(Map<String, PreferenceStore> providers) {
		this.providers = providers;
	}

	/**
	 * The StoreType enum is a list of unique identifier that is associated to a storage.
	 */
	public enum StoreType {
		/**
		 * Each constant carries a fixed identifier string returned by store(). The values are
		 * opaque and are not derived from the constant names.
		 */
		INVALID("INVALID"),
		SECURE_USER("8E0A9619"),
		SECURE_DEFAULT("49B3F4A1"),
		UNSECURE_DEFAULT("WBC_Preferences"),
		SECURE_IN_MEMORY("__Secure_In_Memory__");
		
		private String store;

		private StoreType(String store) {
			this.store = store;
		}

		public String store(){
			return store;
		}

	}

	/* (non-Javadoc)
	 * @see PreferenceStore
	 * Resolves the preference to the implementation store
	 */
	private PreferenceStore resolve(Key key) {
	    // If no provider is registered for the key's store, this returns null and the calling
	    // method throws NullPointerException. A null key throws as well.
	    String store = key.getStore();
		PreferenceStore provider = providers.get(store);
		return provider;
	}
	/* (non-Javadoc)
	 * @see PreferenceStore
	 * Resolves the boolean value for a key from the implementation store
	 */
	@Override
	public boolean getBoolean(Key key, boolean defaultValue) {
		// This and the methods below forward unchanged to the resolved store. Defaults and return
		// values come from that store.
		return resolve(key).getBoolean(key, defaultValue);
	}

	/* (non-Javadoc)
	 * @see PreferenceStore
	 * Resolves the int value for a key from the implementation store
	 */
	@Override
	public int getInt(Key key, int defaultValue) {
		return resolve(key).getInt(key, defaultValue);
	}

	/* (non-Javadoc)
	 * @see PreferenceStore
	 * Resolves the long value for a key from the implementation store
	 */
	@Override
	public long getLong(Key key, long defaultValue) {
		return resolve(key).getLong(key, defaultValue);
	}

	/* (non-Javadoc)
	 * @see PreferenceStore
	 * Resolves the String value for a key from the implementation store
	 */
	@Override
	public String getString(Key key) {
		return resolve(key).getString(key);
	}

	/* (non-Javadoc)
	 * @see PreferenceStore
	 * Resolves the String value for a key from the implementation store
	 */
	@Override
	public String getString(Key key, String defaultValue) {
		return resolve(key).getString(key, defaultValue);
	}

	/* (non-Javadoc)
	 * @see PreferenceStore
	 * Resolves the byte[] value for a key from the implementation store
	 */
	@Override
	public byte[] getBytes(Key key, byte[] defaultValue) {
		return resolve(key).getBytes(key, defaultValue);
	}

	/* (non-Javadoc)
	 * @see PreferenceStore
	 * Resolves the boolean value for a key from the implementation store
	 */
	@Override
	public boolean putBoolean(Key key, boolean value) {
		return resolve(key).putBoolean(key, value);
	}

	/* (non-Javadoc)
	 * @see PreferenceStore
	 * Resolves the int value for a key from the implementation store
	 */
	@Override
	public boolean putInt(Key key, int value) {
		return resolve(key).putInt(key, value);
	}

	/* (non-Javadoc)
	 * @see PreferenceStore
	 * Resolves the long value for a key from the implementation store
	 */
	@Override
	public boolean putLong(Key key, long value) {
		return resolve(key).putLong(key, value);
	}

	/* (non-Javadoc)
	 * @see PreferenceStore
	 * Resolves the String value for a key from the implementation store
	 */
	@Override
	public boolean putString(Key key, String value) {
		return resolve(key).putString(key, value);
	}

	/* (non-Javadoc)
	 * @see PreferenceStore
	 * Resolves the Date value for a key from the implementation store
	 */
	@Override
	public boolean putDate(Key key, Date date) {
		try {
			PreferenceStore provider = resolve(key);
			// The time is stored as a long in milliseconds. A null date throws
			// NullPointerException, which is not caught.
			return provider.putLong(key, date.getTime());
		} catch (NumberFormatException nfe) {
			// The logger is looked up lazily and cached in LoggerHolder.logger for later calls.
			if (LoggerHolder.logger == null) {
				LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
			}
			LoggerHolder.logger.error(TAG, nfe);
			return false;
		}
	}

	/* (non-Javadoc)
	 * @see PreferenceStore
	 * Resolves the char[] value for a key from the implementation store
	 */
	@Override
	public boolean putChars(Key key, char[] chars) {
		return resolve(key).putChars(key, chars);
	}

	/* (non-Javadoc)
	 * @see PreferenceStore
	 * Resolves the byte[] value for a key from the implementation store
	 */
	@Override
	public boolean putBytes(Key key, byte[] value) {
		return resolve(key).putBytes(key, value);
	}

	/* (non-Javadoc)
	 * @see PreferenceStore
	 * Resolves the remove value for a key from the implementation store
	 */
	@Override
	public boolean remove(Key key) {
		return resolve(key).remove(key);
	}

	/* (non-Javadoc)
	 * @see PreferenceStore
	 * Resolves the contains value for a key from the implementation store
	 */
	@Override
	public boolean contains(Key key) {
		return resolve(key).contains(key);
	}
	/* (non-Javadoc)
	 * @see PreferenceStore
	 * Resolves the beginTransaction value for a key from the implementation store
	 */
	@Override
	public Transaction beginTransaction() {
		// Returns a new transaction each time. It opens a store's transaction only on the first
		// put or remove of one of that store's keys.
		return new LookupProxyTransaction();
	}

	/* (non-Javadoc)
	 * @see Transaction
	 * Resolves the beginTransaction value for a key from the implementation store
	 */
	public class LookupProxyTransaction implements Transaction {
		// One transaction per store, opened on the first put or remove of one of its keys.
		private final Map<PreferenceStore, Transaction> delegates = new HashMap<>();

		private Transaction delegateFor(Key key) {
			PreferenceStore provider = resolve(key);
			Transaction delegate = delegates.get(provider);
			if (delegate == null) {
				delegate = provider.beginTransaction();
				delegates.put(provider, delegate);
			}
			return delegate;
		}

		/**
		 * Only beginTransaction creates these.
		 */
		private LookupProxyTransaction() {}

		/* (non-Javadoc)
		 * @see Transaction
		 * Resolves the put value (boolean) for a key from the implementation store
		 */
		@Override
		public Transaction put(Key key, boolean value) {
			delegateFor(key).put(key, value);
			return this;
		}
		/* (non-Javadoc)
		 * @see Transaction
		 * Resolves the put value (int) for a key from the implementation store
		 */
		@Override
		public Transaction put(Key key, int value) {
			delegateFor(key).put(key, value);
			return this;
		}
		/* (non-Javadoc)
		 * @see Transaction
		 * Resolves the put value (long) for a key from the implementation store
		 */
		@Override
		public Transaction put(Key key, long value) {
			delegateFor(key).put(key, value);
			return this;
		}
		/* (non-Javadoc)
		 * @see Transaction
		 * Resolves the put value (String) for a key from the implementation store
		 */
		@Override
		public Transaction put(Key key, String value) {
			delegateFor(key).put(key, value);
			return this;
		}
		/* (non-Javadoc)
		 * @see Transaction
		 * Resolves the put value (Date) for a key from the implementation store
		 */
		@Override
		public Transaction put(Key key, Date date) {
			delegateFor(key).put(key, date);
			return this;
		}
		/* (non-Javadoc)
		 * @see Transaction
		 * Resolves the put value (char) for a key from the implementation store
		 */
		@Override
		public Transaction put(Key key, char[] chars) {
			delegateFor(key).put(key, chars);
			return this;
		}
		/* (non-Javadoc)
		 * @see Transaction
		 * Resolves the put value (byte) for a key from the implementation store
		 */
		@Override
		public Transaction put(Key key, byte[] bytes) {
			delegateFor(key).put(key, bytes);
			return this;
		}
		/* (non-Javadoc)
		 * @see Transaction
		 * Resolves the remove value for a key from the implementation store
		 */
		@Override
		public Transaction remove(Key key) {
			delegateFor(key).remove(key);
			return this;
		}
		/* (non-Javadoc)
		 * @see Transaction
		 * Resolves the commit value for a key from the implementation store
		 */
		@Override
		public boolean commit() {
			// With nothing put or removed there is no delegate, so commit returns false and apply
			// does nothing.
			boolean committed = !delegates.isEmpty();
			for (Transaction delegate : delegates.values()) {
				committed = delegate.commit() && committed;
			}
			return committed;
		}
		/* (non-Javadoc)
		 * @see Transaction
		 * Resolves the apply value for a key from the implementation store
		 */
		@Override
		public void apply() {
			for (Transaction delegate : delegates.values()) {
				delegate.apply();
			}
		}
	}

}
