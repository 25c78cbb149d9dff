package com.dorrifen.banking.uplift.model;

/** An error body that a service answered with (ErrorResultV2, carried by a failed result). */
public interface BaseError {
}
