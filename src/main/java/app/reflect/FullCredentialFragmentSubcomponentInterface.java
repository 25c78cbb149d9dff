package app.reflect;

/**
 * Injector for FullCredentialFragment; declares nothing beyond Injector.
 */
public interface FullCredentialFragmentSubcomponentInterface extends Injector {
}
