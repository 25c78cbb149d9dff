/*
 * Supplies the fixed ".fileprovider" suffix through a static getter. The singleton instance holds
 * no state.
 */
package app.reflect;

public final class FileProviderAuthority {
    private static final String fileProviderSuffix = ".fileprovider";
    public static final FileProviderAuthority INSTANCE = new FileProviderAuthority();

    private FileProviderAuthority() {
    }

    public static String getFileProviderSuffix() {
        return fileProviderSuffix;
    }
}
