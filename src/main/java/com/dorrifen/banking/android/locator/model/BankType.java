package com.dorrifen.banking.android.locator.model;

/**
 * The brands whose branches and ATMs the locator shows (BankTypeResolver.parseBankType reads a
 * location's brand code into one).
 */
public enum BankType {
    QualaRo,
    BankSA,
    BankOfMelbourne
}
