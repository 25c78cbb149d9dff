// Stand-in for the app-protection SDK's options (outside code, not served by any registry):
// LogonActivity hands them to SecurityInitializer. Holds the one flag it is given.
package o;

public final class SecurityOptions {
    public final boolean enabled;

    public SecurityOptions(boolean enabled) {
        this.enabled = enabled;
    }
}
