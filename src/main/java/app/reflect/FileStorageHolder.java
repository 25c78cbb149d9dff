/*
 * Public static field for the shared FileStorage; it is null until something assigns it.
 */
package app.reflect;

public final class FileStorageHolder {
    public static FileStorage storage;
}
