package app.reflect;

public interface SplashBinding extends ComponentInjector {}
