// Stand-in for the obfuscator's reflective call router (outside runtime, not shipped here).
// The member it would call is named by a hidden string, so each call throws, saying so.
package app.reflect;

public final class MethodInvoker {
    private MethodInvoker() {
    }

    public static Object[] invokeMethod(int seed, Object instance, int key) {
        throw new IllegalStateException("MethodInvoker.invokeMethod: the obfuscator's hidden names are not decoded here");
    }

    public static Object invoke(Object... args) {
        throw new IllegalStateException("MethodInvoker.invoke: the obfuscator's hidden names are not decoded here");
    }
}
