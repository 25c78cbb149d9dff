package com.dorrifen.banking.commons.model;

/**
 * Marker interface for errors.
 */
public interface SBGError {
}
