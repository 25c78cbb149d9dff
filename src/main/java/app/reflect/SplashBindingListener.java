package app.reflect;

public interface SplashBindingListener extends ComponentInjector.ProviderBindingListener {}
