/*
 * Holds a response's result, success flag and code, defaulting to null, false and zero.
 */
package com.dorrifen.banking.uplift.model

data class NetworkResponse<T: Any>(
    var result: T? = null,
    var isSuccessful: Boolean = false,
    var code: Int = 0
)
