/*
 * Class with no members; AppBootstrap constructs one at the start.
 */
package app.reflect;

public final class EmptyInitHook {
}
