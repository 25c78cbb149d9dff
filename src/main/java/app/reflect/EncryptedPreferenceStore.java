/*
 * Wraps another PreferenceStore so that values written through the typed put methods are stored as
 * encrypted hex text. Each put turns its value into a string and goes through writeValue, which
 * encrypts with CryptoUtil.encryptToHex and commits a fresh transaction on the delegate. Each get
 * goes through readValue, which decrypts with decryptFromHex; the value is then parsed back, and
 * the default is returned when nothing is stored. Keys pass through unchanged, so contains and
 * remove work on the delegate directly.
 */
package app.reflect;

import com.dorrifen.banking.android.commons.preferences.SecureProxyTransaction;
import o.CryptoUtil;
import com.dorrifen.banking.commons.preferences.Transaction;
import com.dorrifen.banking.commons.store.Key;

import java.util.Date;

public final class EncryptedPreferenceStore implements PreferenceStore {
    private PreferenceStore delegate;

    public EncryptedPreferenceStore(PreferenceStore delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean getBoolean(Key key, boolean defValue) {
        String value = readValue(key);
        if (value == null) {
            return defValue;
        } else {
            // Boolean.parseBoolean yields true only for "true" in any letter case; any other
            // decrypted text gives false, not defValue.
            return Boolean.parseBoolean(value);
        }
    }

    @Override
    public final boolean putBoolean(Key key, boolean value) {
        return writeValue(key, "" + value);
    }

    @Override
    public final boolean putInt(Key key, int value) {
        return writeValue(key, "" + value);
    }

    @Override
    public final int getInt(Key key, int defValue) {
        String value = readValue(key);
        if (value == null) {
            return defValue;
        } else {
            // Text that does not parse, for example a decrypted "abc", returns defValue rather
            // than throwing. putInt(k, 42) stores the encrypted form of "42", which reads back as
            // 42.
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                return defValue;
            }
        }
    }

    @Override
    public final long getLong(Key key, long defValue) {
        String value = readValue(key);
        if (value == null) {
            return defValue;
        } else {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException e) {
                return defValue;
            }
        }
    }

    @Override
    public final boolean putLong(Key key, long value) {
        return writeValue(key, "" + value);
    }

    @Override
    public final boolean putCharArray(Key key, char[] value) {
        return putString(key, String.valueOf(value));
    }

    @Override
    public final byte[] getBytes(Key key, byte[] defValue) {
        String storeValue = readValue(key);
        // Bytes come back through String.getBytes with the platform default charset, mirroring new
        // String(value) in putBytes.
        return storeValue != null ? storeValue.getBytes() : defValue;
    }

    @Override
    public final boolean putBytes(Key key, byte[] value) {
        return putString(key, new String(value));
    }

    @Override
    public final boolean putString(Key key, String value) {
        return writeValue(key, value);
    }

    @Override
    public final String getString(Key key) {
        return readValue(key);
    }

    @Override
    public final String getString(Key key, String defValue) {
        String storeValue = readValue(key);
        if (storeValue == null) {
            return defValue;
        } else {
            return storeValue;
        }
    }

    @Override
    public final boolean putDate(Key key, Date value) {
        // A null date is rejected with false; otherwise the epoch milliseconds are stored as a
        // decimal string.
        return value != null && writeValue(key, Long.toString(value.getTime()));
    }

    @Override
    public final boolean contains(Key key) {
        return delegate.contains(key);
    }

    @Override
    public final Transaction beginTransaction() {
        return new SecureProxyTransaction(delegate.beginTransaction());
    }

    private String readValue(Key key) {
        if (key == null) {
            return null;
        } else {
            String value = delegate.getString(key);
            // An empty stored string is returned as is, without decryption; null means the key is
            // absent.
            if (value != null && value.length() > 0) {
                value = CryptoUtil.decryptFromHex(value);
            }

            return value;
        }
    }

    private boolean writeValue(Key key, String value) {
        // A null key or a null value writes nothing and reports false.
        if (key != null && value != null) {
            String textVal = CryptoUtil.encryptToHex(value);
            Transaction transaction = delegate.beginTransaction();
            transaction.put(key, textVal);
            // Each write commits at once, so the result reports the commit for that single key.
            return transaction.commit();
        } else {
            return false;
        }
    }

    @Override
    public final boolean remove(Key key) {
        boolean status = false;
        if (key != null) {
            Transaction transaction = delegate.beginTransaction();
            transaction.remove(key);
            status = transaction.commit();
        }
        return status;
    }
}
