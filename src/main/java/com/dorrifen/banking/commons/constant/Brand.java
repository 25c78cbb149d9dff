package com.dorrifen.banking.commons.constant;

/**
 * The bank's brands; BuildConfig's BRAND_NAME names one of them.
 */
public enum Brand {
    STG,
    BOM,
    BSA,
    WBC
}
