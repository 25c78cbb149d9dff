package app.reflect;

/** The one cache of the signed-in banking pages that the splash screen preloads. */
public final class BankingResourceCache {
    public static BankingResourceCache instance;
}
