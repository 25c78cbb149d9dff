/*
 * Declares the repository contract for phone calls, where each operation returns a parsed
 * RepositoryResult. Only cancelPhone declares RepositoryException, which DefaultPhoneRepository
 * throws when the proxy fails. placeCall declares no checked exception and, in that
 * implementation, returns a parsed error response instead.
 */
package app.reflect;

import com.dorrifen.banking.services.repository.Repository;
import com.dorrifen.banking.services.repository.RepositoryException;
import com.dorrifen.banking.services.repository.RepositoryResult;
import com.dorrifen.banking.sgb.connect.services.model.PhoneCancelRequest;
import com.dorrifen.banking.sgb.connect.services.model.PhoneCancelResponse;
import com.dorrifen.banking.sgb.connect.services.model.PlaceCallRequest;
import com.dorrifen.banking.sgb.connect.services.model.PlaceCallResponse;

public interface PhoneRepository extends Repository {
    RepositoryResult<PlaceCallResponse> placeCall(PlaceCallRequest value);

    RepositoryResult<PhoneCancelResponse> cancelPhone(PhoneCancelRequest phoneCancelRequest) throws RepositoryException;
}
