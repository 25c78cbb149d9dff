/*
 * Exception whose errorMessage is also passed to Exception as its message; equality compares only
 * errorMessage.
 */
package com.dorrifen.banking.android.cryptolib.exception

data class NotInsideSecureHardwareException(val errorMessage: String) : Exception(errorMessage)
