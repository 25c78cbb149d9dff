package app.reflect;

/**
 * Injector for BiometricLogonFragment; adds nothing beyond Injector itself.
 */
public interface BiometricLogonFragmentSubcomponentInterface extends Injector {
}
