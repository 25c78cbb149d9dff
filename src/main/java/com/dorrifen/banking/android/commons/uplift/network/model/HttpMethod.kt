package com.dorrifen.banking.android.commons.uplift.network.model

/** The HTTP method of an uplift Request. */
enum class HttpMethod {
    GET,
    POST,
    DELETE
}
