/*
 * Quick-transfer repository contract: turns a QuickTransferRequest into a QuickTransferResponse
 * wrapped in a RepositoryResult, or throws RepositoryException.
 */
package app.reflect;

import com.dorrifen.banking.sbg.quicktransfer.model.QuickTransferRequest;
import com.dorrifen.banking.sbg.quicktransfer.model.QuickTransferResponse;
import com.dorrifen.banking.services.repository.Repository;
import com.dorrifen.banking.services.repository.RepositoryException;
import com.dorrifen.banking.services.repository.RepositoryResult;

public interface QuickTransferRepository extends Repository {

    RepositoryResult<QuickTransferResponse> transfer(QuickTransferRequest quickTransferRequest) throws RepositoryException;

}
