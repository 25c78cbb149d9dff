/*
 * Calls the service's two attestation endpoints: one posts device details and returns a nonce, the
 * other posts an attestation JWS and returns the server's validation fields. Both calls build a
 * JSON body and send it through HttpApiClient with AccessKey and optional TenantId headers. Each
 * runs the shared status check in ResponseStatusParser and only then reads its own fields. Any
 * exception, including the argument checks thrown inside the try, is printed and turned into a
 * null return, so callers must handle null as well as an unsuccessful ApiResult.
 */
package app.reflect;

import com.rsa.mobilesdk.sdk.MobileAPI;
import com.rsa.mobilesdk.sdk.api.ApiConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SafetyNetApiClient implements ServerApi {
    /**
     * One HttpApiClient, shared by both calls.
     */
    private HttpApiClient http = HttpApiClient.create();

    SafetyNetApiClient() {
    }

    /**
     * Returns a successful result carrying the nonce, an unsuccessful result with the server's or
     * an internal code, or null. serverUrl is not checked here; a null one fails inside callApi
     * and also yields null.
     */
    @Override
    public final ApiResult<SafetyNetResponse> submitSensorData(String serverUrl, String accessKey, String tenantId, String androidId, String apkPackageName, List<String> apkCertificateDigests) {
        try {
            if (accessKey == null) {
                throw new IllegalArgumentException("AccessKey should not be null");
            } else if (androidId == null) {
                throw new IllegalArgumentException("Android Id should not be null");
            } else if (apkPackageName == null) {
                throw new IllegalArgumentException("PackageName should not be null");
            } else if (apkCertificateDigests != null) {
                JSONObject sensorData = new JSONObject();
                sensorData.put("androidId", androidId);
                sensorData.put("apkPackageName", apkPackageName);
                JSONArray digests = new JSONArray();
                // Digests keep their list order in the JSON array, and an empty list sends an
                // empty array.
                for (String cert : apkCertificateDigests) {
                    digests.put(cert);
                }
                sensorData.put("apkCertificateDigests", digests);
                String requestBody = sensorData.toString();
                String response = this.http.callApi(serverUrl, ApiConstants.ApiMethods.GET_NONCE, buildHeaders(accessKey, tenantId), requestBody);
                ApiResult<SafetyNetResponse> result = new ApiResult<>();
                ResponseStatusParser.parseStatus(result, response);
                // A failed status check returns before the body is parsed again, so code and
                // message are the ones ResponseStatusParser set.
                if (!result.success) {
                    return result;
                }
                JSONObject responseObj = new JSONObject(response);
                // A missing nonce and one that reads back as the text "null" both give
                // NONCE_NOT_AVAILABLE.
                if (!responseObj.has("nonce") || responseObj.getString("nonce") == null || responseObj.getString("nonce").equals("null")) {
                    ApiConstants.InternalMessages internalMessages = ApiConstants.InternalMessages.NONCE_NOT_AVAILABLE;
                    result.success = false;
                    result.code = internalMessages.getCode();
                    result.message = internalMessages.getMessage();
                    return result;
                }
                result.value = new SafetyNetResponse(responseObj.getString("nonce"));
                return result;
            } else {
                throw new IllegalArgumentException("apkCertificateDigests should not be null");
            }
        } catch (Exception e) {
            e.printStackTrace();
            boolean debug = MobileAPI.d;
            return null;
        }
    }

    /**
     * Missing optional fields fall back to defaults instead of failing: responseValidation becomes
     * -1, and ctsProfileMatch and basicIntegrity become empty strings. SafetyNetChecker's checks
     * read these as no bits set and not "false".
     */
    @Override
    public final ApiResult<PublicKeyResponse> fetchToken(String serverUrl, String accessKey, String tenantId, String androidId, String encodeJWS) {
        int responseValidation;
        try {
            if (accessKey == null) {
                throw new IllegalArgumentException("AccessKey should not be null");
            } else if (androidId == null) {
                throw new IllegalArgumentException("Android Id should not be null");
            } else if (encodeJWS != null) {
                JSONObject sensorData = new JSONObject();
                sensorData.put("androidId", androidId);
                sensorData.put("jwsResponse", encodeJWS);
                String response = this.http.callApi(serverUrl, ApiConstants.ApiMethods.VALIDATE_SAFETYNET_RESPONSE, buildHeaders(accessKey, tenantId), sensorData.toString());
                ApiResult<PublicKeyResponse> result = new ApiResult<>();
                ResponseStatusParser.parseStatus(result, response);
                if (!result.success) {
                    return result;
                }
                JSONObject responseObj = new JSONObject(response);
                if (responseObj.has("responseValidation")) {
                    responseValidation = responseObj.getInt("responseValidation");
                } else {
                    responseValidation = -1;
                }
                String ctsProfileMatch = "";
                if (responseObj.has("ctsProfileMatch")) {
                    ctsProfileMatch = responseObj.getString("ctsProfileMatch");
                }
                String basicIntegrity = "";
                if (responseObj.has("basicIntegrity")) {
                    basicIntegrity = responseObj.getString("basicIntegrity");
                }
                result.value = new PublicKeyResponse(responseValidation, ctsProfileMatch, basicIntegrity);
                return result;
            } else {
                throw new IllegalArgumentException("JWS response should not be null");
            }
        } catch (Exception e) {
            e.printStackTrace();
            boolean debug = MobileAPI.d;
            return null;
        }
    }

    /**
     * Content-Type is always JSON. TenantId is added only when non-null, so a null tenant sends
     * just two headers.
     */
    private static Map<String, String> buildHeaders(String accessKey, String tenantId) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("AccessKey", accessKey);
        if (tenantId != null) {
            headers.put("TenantId", tenantId);
        }
        return headers;
    }
}
