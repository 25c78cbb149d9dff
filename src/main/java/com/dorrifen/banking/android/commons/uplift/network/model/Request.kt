/*
 * Describes one HTTP call as a set of nullable values that can only be created through the nested
 * Builder, whose setters each return the builder for chaining. The companion keeps a shared call
 * counter and a cached uptime value that nextSeed reads and updates on every call.
 */
package com.dorrifen.banking.android.commons.uplift.network.model

import android.os.SystemClock
import com.dorrifen.banking.commons.http.HttpHeaders
import app.reflect.Session
import java.net.CookieStore
import java.net.URI

/**
 * The constructor is private, so it is reached only from Builder.build; nothing is validated, so
 * any field may be null.
 */
class Request private constructor(
        val uri: URI?,
        val httpMethod: HttpMethod?,
        val headers: HttpHeaders?,
        val xClientApiVersion: String?,
        val content: String?,
        val contentType: String?,
        val cookieStore: CookieStore?,
        val session: Session<*, *, *>?,
        val requiresIncreasedTimeOut: Boolean?
) {
    data class Builder(var uri: URI? = null,
                       var httpMethod: HttpMethod? = null,
                       var headers: HttpHeaders? = null,
                       var xClientApiVersion: String? = null,
                       var content: String? = null,
                       var contentType: String? = null,
                       var cookieStore: CookieStore? = null,
                       var session: Session<*, *, *>? = null,
                       var requiresIncreasedTimeOut: Boolean? = false) {
        fun uri(uri: URI?) = apply { this.uri = uri }
        fun httpMethod(httpMethod: HttpMethod?) = apply { this.httpMethod = httpMethod }
        fun headers(headers: HttpHeaders?) = apply { this.headers = headers }
        fun xClientApiVersion(xClientApiVersion: String?) = apply { this.xClientApiVersion = xClientApiVersion }
        fun content(content: String?) = apply { this.content = content }
        fun contentType(contentType: String?) = apply { this.contentType = contentType }
        fun cookieStore(cookieStore: CookieStore?) = apply { this.cookieStore = cookieStore }
        fun session(session: Session<*, *, *>?) = apply { this.session = session }
        fun requiresIncreasedTimeOut(requiresIncreasedTimeOut: Boolean?) = apply { this.requiresIncreasedTimeOut = requiresIncreasedTimeOut }
        /**
         * Copies the builder's values at call time, so the builder can be reused and later setter
         * calls leave requests already built unchanged.
         */
        fun build() = Request(uri, httpMethod, headers, xClientApiVersion, content, contentType, cookieStore, session, requiresIncreasedTimeOut)

    }

    companion object {
        @JvmField
        var cachedTimestamp: Int = 0
        @JvmField
        var callCount: Int = 0

        // Refreshes the cached uptime value once every 8015151 calls.
        @JvmStatic
        fun nextSeed(): Int {
            // Post-increment makes the first call see 0 and refresh, calls two to 8015151 reuse
            // that value, and the next call refreshes again.
            val count = callCount++ % 8015151
            if (count == 0) {
                // Truncating the Long uptime milliseconds to Int wraps after about 24.8 days since
                // boot, giving negative values.
                cachedTimestamp = SystemClock.elapsedRealtime().toInt()
            }
            return cachedTimestamp
        }
    }
}
