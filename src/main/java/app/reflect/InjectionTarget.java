package app.reflect;

/**
 * Marks an activity that the app's component injects when it is created (AppInjectorInstaller).
 */
public interface InjectionTarget {
}
