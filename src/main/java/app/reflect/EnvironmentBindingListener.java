package app.reflect;

public interface EnvironmentBindingListener extends ComponentInjector.ProviderBindingListener {
}
