// Stand-in for a callback of the app-protection runtime (outside runtime, not shipped here) that
// the app registers at its start; its members are named by hidden strings, so it has none here.
package app.reflect;

public final class ReflectionInitializer implements ReflectionCallback {
}
