package com.dorrifen.banking.commons.upgrade.constant;

/**
 * How an upgrade step is run.
 */
public enum TaskExecMode {
    PARALLEL_EXECUTOR
}
