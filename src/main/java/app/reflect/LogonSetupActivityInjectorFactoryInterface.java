package app.reflect;

/**
 * Factory type for LogonSetupActivity injectors; it adds no members.
 */
public interface LogonSetupActivityInjectorFactoryInterface extends Injector.Factory {
}
