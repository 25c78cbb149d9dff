package com.dorrifen.banking.services.repository;

/**
 * Marker of the data repositories that ServiceLocator keeps: each one fetches one kind of result
 * through its proxy and parses it.
 */
public interface Repository {
}
