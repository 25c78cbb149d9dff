package app.reflect;

/**
 * Marker interface for services.
 *
 */
public interface MarkerService {
}
