package app.reflect;

/**
 * Factory type for FullCredentialFragment injectors; it adds no members.
 */
public interface FullCredentialFragmentInjectorFactoryInterface extends Injector.Factory {
}
