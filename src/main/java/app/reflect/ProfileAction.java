/*
 * A single no-argument callback that a profile list item runs.
 */
package app.reflect;

public interface ProfileAction {
    void execute();
}
