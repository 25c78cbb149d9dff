package app.reflect;

/**
 * The service AppBootstrap registers as DefaultOwner; it has no members.
 */
public interface ViewOwner {
}
