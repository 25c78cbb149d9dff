package app.reflect;

/**
 * Factory type for BiometricLogonFragment injectors; it adds no members.
 */
public interface BiometricLogonFragmentInjectorFactoryInterface extends Injector.Factory {
}
