// Stand-in for a callback of the app-protection runtime (outside runtime, not shipped here) that
// the app registers at its start and that the runtime's native side calls by hidden names
// (DatabaseException.callObjectMethod); those members are hidden, so it has none here.
package app.reflect;

public final class ReflectionHolder implements ReflectionCallback {
}
