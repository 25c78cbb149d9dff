package app.reflect;

/**
 * How often quick balance may ask the server again: within this interval of the last request,
 * QuickBalancePolicy answers getBalance from the cached response.
 */
public final class RefreshConfig {
    public static long refreshIntervalMillis = 60000L;

    private RefreshConfig() {
    }
}
