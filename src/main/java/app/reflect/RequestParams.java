/*
 * Holds request values; isIncomplete is true when path, secret or signature is null or empty, and
 * it does not look at headers.
 */
package app.reflect;

import android.text.TextUtils;

import java.util.List;

public final class RequestParams {

    public String path;
    public String secret;
    public String signature;
    public List<String> headers;

    public final boolean isIncomplete() {
        return
                TextUtils.isEmpty(path) ||
                TextUtils.isEmpty(secret) ||
                TextUtils.isEmpty(signature);
    }
}
