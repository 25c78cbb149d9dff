/*
 * Turns an internal-server-error response whose headers carry a complete set of error fields into
 * an AkamaiError and passes it to an ErrorHandler, leaving the response itself untouched. The
 * client calls the static method on each response it builds. The handler is looked up from the
 * registry the first time it is needed and kept in a holder field, so later reports reuse it.
 */
package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.http.HttpHeaders;
import com.dorrifen.banking.commons.http.HttpStatus;
import com.dorrifen.banking.commons.http.akamai.AkamaiError;

public final class AkamaiErrorReporter {
    public static final AkamaiErrorReporter INSTANCE = new AkamaiErrorReporter();

    private AkamaiErrorReporter() {
    }

    /**
     * Returns the response it was given on every path, so a caller can return this call's result
     * directly. It reports only when redirects are followed, the status equals
     * INTERNAL_SERVER_ERROR, the headers are non-empty and every checked value is non-null and
     * non-empty. Any missing or blank value skips reporting without an error.
     */
    public static HttpResponse reportServerError(HttpResponse response,
                                                  boolean isFollowRedirects) {

        // pass an Akamai error from the response headers to the error handler
        if (isFollowRedirects && HttpStatus.INTERNAL_SERVER_ERROR == response.getStatus()) {
            HttpHeaders headers = response.getHeaders();
            if (headers != null && !headers.isEmpty()) {
                String wbcErrorMsg = headers.getValue("wbc-err-msg");
                if (wbcErrorMsg != null && !wbcErrorMsg.isEmpty()) {
                    String wbcErrorDesc = headers.getValue("wbc-err-desc");
                    if (wbcErrorDesc != null && !wbcErrorDesc.isEmpty()) {
                        String wbcErrorCode = headers.getValue("");
                        if (wbcErrorCode != null && !wbcErrorCode.isEmpty()) {
                            String wdbErrorClient = headers.getValue("wbc-err-client");
                            if (wdbErrorClient != null && !wdbErrorClient.isEmpty()) {
                                AkamaiError error = new AkamaiError(
                                        headers.getValue("wbc-err-msg"),
                                        headers.getValue("wbc-err-desc"),
                                        headers.getValue(""),
                                        headers.getValue("wbc-err-client"));
                                // The registry is consulted only while the cached handler is still
                                // null.
                                if (ErrorHandlerHolder.handler == null) {
                                    ErrorHandlerHolder.handler = CommonsRegistry.INSTANCE.lookup(ErrorHandler.class);
                                }
                                ErrorHandlerHolder.handler.error(error);
                            }
                        }
                    }
                }
            }
        }
        return response;
    }
}
