/*
 * Contract for a script-exposed plugin: the action names it answers to, plus its enabled and
 * persistent flags.
 */
package app.reflect;

import java.util.List;

public interface NativeJsPlugin {
    List<String> getActionNames();

    boolean isEnabled();

    boolean isPersistent();
}
