/*
 * Read access to string, boolean and integer settings with defaults, plus listener registration
 * and a deprecated load.
 */
package app.reflect;

public interface ConfigReader {
    int getInt(String str, int i);

    void register(ConfigListener configListener);

    String getString(String str);

    boolean getBoolean(String str, boolean z);

    String getString(String str, String str2);

    @Deprecated
    void load();
}
