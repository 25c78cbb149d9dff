/*
 * Exception whose errorMessage is also passed to Exception as its message.
 */
package com.dorrifen.banking.android.cryptolib.exception

data class KeyAliasNotAvailable(val errorMessage: String) : Exception(errorMessage)
