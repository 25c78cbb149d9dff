/*
 * Request asking for a download URL: it sends type "ms.GenerateURLForDownloadFile" with a body
 * holding only the relative path.
 */
package app.reflect;

import org.json.JSONException;
import org.json.JSONObject;

public final class GenerateDownloadUrlRequest extends GenerateUrlRequest {
    private String relativePath;

    public GenerateDownloadUrlRequest(String relativePath) {
        this.relativePath = relativePath;
    }

    @Override
    protected final String getRequestType() {
        return "ms.GenerateURLForDownloadFile";
    }

    @Override
    protected final void fillBody(JSONObject data) throws JSONException {
        // The path goes in as given; a null value makes put drop the key, leaving an empty body.
        JSONObject requestBody = new JSONObject();
        requestBody.put("relativePath", this.relativePath);
        data.put("body", requestBody);
    }
}
