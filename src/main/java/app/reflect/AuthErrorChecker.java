/*
 * Decides from a Throwable whether a request failed because the session expired, using both the
 * HTTP status and the JSON code in the error body. Every path that cannot prove both conditions
 * returns false instead of throwing.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import com.evdedex.infra.network.http.HttpException;

import kotlin.Result;

import org.json.JSONObject;

public final class AuthErrorChecker {
    // True for a 401 response whose JSON body carries the code "0005".
    public static final boolean isSessionExpired(Throwable th) {
        Intrinsics.checkNotNull(th, "");
        boolean z = th instanceof HttpException;
        HttpException httpException = null;
        // Any non-HttpException is turned into null here, so the cast below cannot throw.
        if (!z) {
            th = null;
        }
        HttpException httpException2 = (HttpException) th;
        if (httpException2 == null) {
            return false;
        }
        if (httpException2.getCode() == 401) {
            httpException = httpException2;
        }
        if (httpException == null) {
            return false;
        }
        String body = httpException.getBody();
        if (body == null) {
            return false;
        }
        Object result;
        // Parsing is wrapped in a Kotlin Result, so a malformed body becomes a failure and ends as
        // false instead of propagating.
        try {
            Object obj = Result.Companion;
            // optString returns an empty string when "code" is missing, which never equals "0005".
            result = Result.constructor_impl(Boolean.valueOf(Intrinsics.areEqual((Object) new JSONObject(body).optString("code"), (Object) "0005")));
        } catch (Throwable th2) {
            Object obj2 = Result.Companion;
            result = Result.constructor_impl(new Result.Failure(th2));
        }
        Boolean bool = (Boolean) (!Result.isFailure_impl(result) ? result : null);
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }
}
