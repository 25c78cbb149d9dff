package app.reflect;

// Marker for asynchronous service interfaces.
public interface AsyncCapable {
}
