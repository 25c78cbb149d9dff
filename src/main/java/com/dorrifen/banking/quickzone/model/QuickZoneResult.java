package com.dorrifen.banking.quickzone.model;

/**
 * Base of the quick zone service results: each carries its own data part.
 */
public abstract class QuickZoneResult {
    public abstract Object getData();
}
