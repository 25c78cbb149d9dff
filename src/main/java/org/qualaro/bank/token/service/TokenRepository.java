/*
 * Declares the two token calls with their responses already parsed. Each call returns its response
 * or throws RepositoryException, which TokenServiceImpl turns into a null result for its listener
 * and Future.
 */
package org.qualaro.bank.token.service;

import com.dorrifen.banking.services.repository.Repository;
import com.dorrifen.banking.services.repository.RepositoryException;

import org.qualaro.bank.token.RequestTokenResponse;
import org.qualaro.bank.token.VerifyTokenResponse;

/** Token calls with their responses parsed. */
public interface TokenRepository extends Repository {

    RequestTokenResponse requestToken(String deviceId, String sessionId) throws RepositoryException;

    VerifyTokenResponse verifyToken(String deviceId, String code) throws RepositoryException;
}
