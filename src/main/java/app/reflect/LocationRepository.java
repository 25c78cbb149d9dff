/*
 * Marker type for location repositories; it adds nothing to Repository.
 */
package app.reflect;

import com.dorrifen.banking.services.repository.Repository;

public interface LocationRepository extends Repository {}
