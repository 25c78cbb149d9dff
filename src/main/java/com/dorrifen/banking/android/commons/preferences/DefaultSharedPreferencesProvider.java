/*
 * PreferenceStore backed by Android SharedPreferences. Each Key's store name picks the preferences
 * file, and its name picks the entry in that file. Single writes use a fresh Editor and apply(),
 * so they return true at once and reach disk later. Reads return the supplied default when the
 * entry is missing. Char and byte arrays are kept as Strings, with bytes going through ISO-8859-1.
 * beginTransaction returns a LookupProxyTransaction that batches edits per file until commit or
 * apply.
 */
package com.dorrifen.banking.android.commons.preferences;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorrifen.banking.commons.preferences.Transaction;
import com.dorrifen.banking.commons.store.Key;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;

import app.reflect.PreferenceStore;
public final class DefaultSharedPreferencesProvider implements PreferenceStore {
    private final Context context;

    public DefaultSharedPreferencesProvider(Context context) {
        // This Kotlin null check makes a null context throw at construction rather than on first
        // use.
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
    }

    /**
     * This static helper is shared by the store methods and the transaction. The Key's store name
     * becomes the file name, opened in MODE_PRIVATE so only the calling app can access it.
     */
    public static final SharedPreferences getSharedPreferences(DefaultSharedPreferencesProvider instance, Key key) {
        String store = key.getStore();
        return instance.context.getSharedPreferences(store, Context.MODE_PRIVATE);
    }

    @Override
    public boolean getBoolean(Key key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "");
        SharedPreferences sharedPreferences = getSharedPreferences(this, key);
        Intrinsics.checkNotNull(sharedPreferences);
        // The key's name selects the entry inside its store's file, so the same name in two stores
        // refers to two separate values.
        boolean result = sharedPreferences.getBoolean(key.getName(), defaultValue);
        return result;
    }

    @Override
    public boolean putBoolean(Key key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "");
        SharedPreferences sharedPreferences = getSharedPreferences(this, key);
        Intrinsics.checkNotNull(sharedPreferences);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Intrinsics.checkNotNull(editor);
        // apply() updates the in-memory values at once and writes to disk in the background. So
        // true comes back without knowing whether the disk write succeeded, while a later read in
        // this process already sees the new value.
        editor.putBoolean(key.getName(), value).apply();
        return true;
    }

    @Override
    public int getInt(Key key, int defaultValue) {
        Intrinsics.checkNotNullParameter(key, "");
        SharedPreferences sharedPreferences = getSharedPreferences(this, key);
        Intrinsics.checkNotNull(sharedPreferences);
        int result = sharedPreferences.getInt(key.getName(), defaultValue);

        return result;
    }

    @Override
    public boolean putInt(Key key, int value) {
        Intrinsics.checkNotNullParameter(key, "");
        SharedPreferences sharedPreferences = getSharedPreferences(this, key);
        Intrinsics.checkNotNull(sharedPreferences);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Intrinsics.checkNotNull(editor);
        editor.putInt(key.getName(), value).apply();
        return true;
    }

    @Override
    public long getLong(Key key, long defaultValue) {
        Intrinsics.checkNotNullParameter(key, "");
        SharedPreferences sharedPreferences = getSharedPreferences(this, key);
        Intrinsics.checkNotNull(sharedPreferences);
        long result = sharedPreferences.getLong(key.getName(), defaultValue);
        return result;
    }

    @Override
    public boolean putLong(Key key, long value) {
        Intrinsics.checkNotNullParameter(key, "");
        SharedPreferences sharedPreferences = getSharedPreferences(this, key);
        Intrinsics.checkNotNull(sharedPreferences);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Intrinsics.checkNotNull(editor);
        // SharedPreferences does not convert between types, so a value written here must be read
        // back with getLong.
        editor.putLong(key.getName(), value).apply();
        return true;
    }

    @Override
    public boolean putChars(Key key, char[] value) {
        Intrinsics.checkNotNullParameter(key, "");
        SharedPreferences sharedPreferences = getSharedPreferences(this, key);
        Intrinsics.checkNotNull(sharedPreferences);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Intrinsics.checkNotNull(editor);
        // Chars are stored as a plain String entry, with a null array stored as "". It is read
        // back with getString, so {'a','b'} gives "ab".
        editor.putString(key.getName(), new String(value != null ? value : new char[]{})).apply();
        return true;
    }

    @Override
    public byte[] getBytes(Key key, byte[] defaultValue) {
        Intrinsics.checkNotNullParameter(key, "");
        SharedPreferences sharedPreferences = getSharedPreferences(this, key);
        Intrinsics.checkNotNull(sharedPreferences);
        // Bytes are stored as a String of one char per byte (ISO-8859-1), so any bytes read back
        // unchanged and ASCII text reads as it did under UTF-8. A null default is treated as an
        // empty array.
        String result = sharedPreferences.getString(key.getName(), new String(defaultValue != null ? defaultValue : new byte[]{}, StandardCharsets.ISO_8859_1));
        Intrinsics.checkNotNull((Object) result);
        Charset charset = StandardCharsets.ISO_8859_1;
        Intrinsics.checkNotNull(charset, "");
        // Each stored char below 256 turns back into one byte. For example, a String holding 'A'
        // and char 255 gives {0x41, 0xFF}.
        byte[] value = result.getBytes(charset);
        Intrinsics.checkNotNull(value, "");
        return value;
    }

    @Override
    public boolean putBytes(Key key, byte[] value) {
        Intrinsics.checkNotNullParameter(key, "");
        SharedPreferences sharedPreferences = getSharedPreferences(this, key);
        Intrinsics.checkNotNull(sharedPreferences);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Intrinsics.checkNotNull(editor);
        // A null array is stored as "". The entry then exists, so a later getBytes returns an
        // empty array rather than the supplied default.
        editor.putString(key.getName(), new String(value != null ? value : new byte[]{}, StandardCharsets.ISO_8859_1)).apply();
        return true;
    }

    @Override
    public String getString(Key key) {
        Intrinsics.checkNotNullParameter(key, "");
        SharedPreferences sharedPreferences = getSharedPreferences(this, key);
        Intrinsics.checkNotNull(sharedPreferences);
        // The result is null when the entry is absent.
        String result = sharedPreferences.getString(key.getName(), null);
        return result;
    }

    @Override
    public String getString(Key key, String defaultValue) {
        Intrinsics.checkNotNullParameter(key, "");
        SharedPreferences sharedPreferences = getSharedPreferences(this, key);
        Intrinsics.checkNotNull(sharedPreferences);
        String result = sharedPreferences.getString(key.getName(), defaultValue);
        return result;
    }

    @Override
    public boolean putString(Key key, String value) {
        Intrinsics.checkNotNullParameter(key, "");
        SharedPreferences sharedPreferences = getSharedPreferences(this, key);
        Intrinsics.checkNotNull(sharedPreferences);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Intrinsics.checkNotNull(editor);
        editor.putString(key.getName(), value).apply();
        return true;
    }

    @Override
    public boolean putDate(Key key, Date date) {
        Intrinsics.checkNotNullParameter(key, "");
        // Unlike the other single writes here, a null date is rejected before anything is written.
        Intrinsics.checkNotNullParameter(date, "");
        SharedPreferences sharedPreferences = getSharedPreferences(this, key);
        Intrinsics.checkNotNull(sharedPreferences);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Intrinsics.checkNotNull(editor);
        // The time is kept as a long count of milliseconds, so it is read back with getLong.
        editor.putLong(key.getName(), date.getTime()).apply();
        return true;
    }

    @Override
    public boolean remove(Key key) {
        Intrinsics.checkNotNullParameter(key, "");
        SharedPreferences sharedPreferences = getSharedPreferences(this, key);
        Intrinsics.checkNotNull(sharedPreferences);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Intrinsics.checkNotNull(editor);
        // Removing an entry that is not there is not an error, and true is returned either way.
        editor.remove(key.getName()).apply();
        return true;
    }

    @Override
    public boolean contains(Key key) {
        Intrinsics.checkNotNullParameter(key, "");
        SharedPreferences sharedPreferences = getSharedPreferences(this, key);
        Intrinsics.checkNotNull(sharedPreferences);
        boolean result = sharedPreferences.contains(key.getName());
        return result;
    }

    @Override
    public Transaction beginTransaction() {
        // Each call returns a new transaction with no editors, so edits made in separate
        // transactions are never shared.
        return new LookupProxyTransaction();
    }

    /**
     * Collects edits on one Editor per store, created on the first put or remove from that store,
     * so each key is written to its own store's file. Nothing is saved until commit or apply.
     */
    public final class LookupProxyTransaction implements Transaction {
        /**
         * Editors are keyed by store name, so the map's size is the number of files this
         * transaction has touched.
         */
        private final HashMap<String, SharedPreferences.Editor> editors = new HashMap<>();

        private SharedPreferences.Editor getEditor(Key key) {
            // Keys from one store share one Editor. A later put for the same name therefore
            // replaces an earlier one before commit.
            SharedPreferences.Editor editor = editors.get(key.getStore());
            if (editor == null) {
                SharedPreferences sharedPreferences = getSharedPreferences(DefaultSharedPreferencesProvider.this, key);
                Intrinsics.checkNotNull(sharedPreferences);
                editor = sharedPreferences.edit();
                editors.put(key.getStore(), editor);
            }
            return editor;
        }

        @Override
        public Transaction put(Key key, boolean value) {
            Intrinsics.checkNotNullParameter(key, "");
            SharedPreferences.Editor editor = getEditor(key);
            Intrinsics.checkNotNull(editor);
            editor.putBoolean(key.getName(), value);
            return this;
        }

        @Override
        public Transaction put(Key key, int value) {
            Intrinsics.checkNotNullParameter(key, "");
            SharedPreferences.Editor editor = getEditor(key);
            Intrinsics.checkNotNull(editor);
            editor.putInt(key.getName(), value);
            return this;
        }

        @Override
        public Transaction put(Key key, long value) {
            Intrinsics.checkNotNullParameter(key, "");
            SharedPreferences.Editor editor = getEditor(key);
            Intrinsics.checkNotNull(editor);
            editor.putLong(key.getName(), value);
            return this;
        }

        @Override
        public Transaction put(Key key, String value) {
            Intrinsics.checkNotNullParameter(key, "");
            SharedPreferences.Editor editor = getEditor(key);
            Intrinsics.checkNotNull(editor);
            editor.putString(key.getName(), value);
            return this;
        }

        @Override
        public Transaction put(Key key, Date date) {
            Intrinsics.checkNotNullParameter(key, "");
            // The date goes through the String put as a decimal count of milliseconds, and a null
            // date is stored as "0". For example, 1000 ms is stored as "1000", which is read with
            // getString.
            return put(key, date == null ? "0" : String.valueOf(date.getTime()));
        }

        @Override
        public Transaction put(Key key, char[] value) {
            Intrinsics.checkNotNullParameter(key, "");
            // The chars go into a String on the same store's editor, as putChars does, with null
            // stored as "".
            return put(key, new String(value != null ? value : new char[]{}));
        }

        @Override
        public Transaction put(Key key, byte[] value) {
            Intrinsics.checkNotNullParameter(key, "");
            // Bytes are decoded with ISO-8859-1, matching putBytes. A null array
            // becomes the empty string.
            return put(key, new String(value != null ? value : new byte[]{}, StandardCharsets.ISO_8859_1));
        }

        @Override
        public Transaction remove(Key key) {
            Intrinsics.checkNotNullParameter(key, "");
            SharedPreferences.Editor editor = getEditor(key);
            Intrinsics.checkNotNull(editor);
            // Within one Editor, SharedPreferences applies all removals before puts at commit
            // time. A remove followed by a put of the same name in one transaction therefore keeps
            // the put.
            editor.remove(key.getName());
            return this;
        }

        @Override
        public boolean commit() {
            // An empty transaction reports false. The commit call sits before the && so that every
            // editor commits even after another has failed. For example, editors returning false
            // and then true give false, and both are still written.
            boolean committed = !editors.isEmpty();
            for (SharedPreferences.Editor editor : editors.values()) {
                committed = editor.commit() && committed;
            }
            return committed;
        }

        @Override
        public void apply() {
            // apply() writes each touched file in the background and gives the caller no result.
            for (SharedPreferences.Editor editor : editors.values()) {
                editor.apply();
            }
        }
    }

}
