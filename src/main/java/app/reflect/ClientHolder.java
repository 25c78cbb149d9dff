package app.reflect;

public final class ClientHolder {
    /**
     * Null until something assigns it; readers must allow for that.
     */
    public static FileStorage client;
}
