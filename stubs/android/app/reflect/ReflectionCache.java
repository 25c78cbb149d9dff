// Stand-in for the obfuscator's runtime reflection cache (outside code that is not shipped here).
// It decodes nothing: the app's hidden member names stay hidden, so the get-style lookups find
// nothing (null) and the resolve-style ones throw, saying the member's name is hidden.
package app.reflect;

public final class ReflectionCache {
    private ReflectionCache() {
    }

    private static IllegalStateException hidden(String method, Object[] args) {
        return new IllegalStateException("ReflectionCache." + method + ": the member's name is hidden by the"
                + " obfuscator and is not decoded here (" + (args == null ? 0 : args.length) + " lookup arguments)");
    }

    // get-style lookups: nothing is cached, so each finds nothing.
    public static Object get(Object... args) {
        return null;
    }

    public static Object lookup(Object... args) {
        return null;
    }

    public static Object getCached(Object... args) {
        return null;
    }

    public static Object cached(Object... args) {
        return null;
    }

    public static Object find(Object... args) {
        return null;
    }

    public static Object getCachedMethod(Object... args) {
        return null;
    }

    public static Object cachedLookup(Object... args) {
        return null;
    }

    public static Object findCached(Object... args) {
        return null;
    }

    // resolve-style lookups: each needs the hidden name, so each throws.
    public static Object resolve(Object... args) {
        throw hidden("resolve", args);
    }

    public static Object load(Object... args) {
        throw hidden("load", args);
    }

    public static Object build(Object... args) {
        throw hidden("build", args);
    }

    public static Object resolveMember(Object... args) {
        throw hidden("resolveMember", args);
    }

    public static Object create(Object... args) {
        throw hidden("create", args);
    }

    public static Object createMethod(Object... args) {
        throw hidden("createMethod", args);
    }

    public static Object resolveField(Object... args) {
        throw hidden("resolveField", args);
    }

    public static Object cacheMethod(Object... args) {
        throw hidden("cacheMethod", args);
    }

    public static Object cacheMember(Object... args) {
        throw hidden("cacheMember", args);
    }

    public static Object seed(Object... args) {
        throw hidden("seed", args);
    }

    public static Object loadClass(Object... args) {
        throw hidden("loadClass", args);
    }

    public static Object resolveClass(Object... args) {
        throw hidden("resolveClass", args);
    }

    public static Object lookupClass(Object... args) {
        throw hidden("lookupClass", args);
    }
}
