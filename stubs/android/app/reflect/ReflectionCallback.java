// Stand-in for the callback type of the app-protection runtime (outside runtime, not shipped
// here): its members are named by hidden strings, so it has none here.
package app.reflect;

public interface ReflectionCallback {
}
