package app.reflect;

/** Work injected into a screen to run when it starts (TrustCheckInitializer). */
public interface Initializer {
    void initialize();
}
