package app.reflect;

public interface EnvironmentBinding extends ComponentInjector {
}
