package com.dorrifen.banking.broadcast.services.constant;

/** The brands a broadcast message can be meant for. */
public enum Brand {
    STG,
    BOM,
    BSA
}
