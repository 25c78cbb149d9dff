/*
 * Declares two server calls, a token fetch and a sensor data submission, each returning its typed
 * response wrapped in ApiResult.
 */
package app.reflect;

import java.util.List;

public interface ServerApi {
    ApiResult<PublicKeyResponse> fetchToken(String str, String str2, String str3, String str4, String str5);

    ApiResult<SafetyNetResponse> submitSensorData(String str, String str2, String str3, String str4, String str5, List<String> list);
}
