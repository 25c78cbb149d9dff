// Stand-in for a step of the obfuscator's hidden-string check (outside runtime, not shipped here).
// The step needs the hidden names, so it throws, saying so.
package app.reflect;

public final class MapReadyCallback {
    private MapReadyCallback() {
    }

    public static Object[] build(int key, Object state, int seed) {
        throw new IllegalStateException("MapReadyCallback.build: the obfuscator's hidden names are not decoded here");
    }
}
