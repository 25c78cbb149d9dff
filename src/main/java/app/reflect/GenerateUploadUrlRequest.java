/*
 * Request for an upload URL: it sends type "ms.GenerateURLForUploadFile" with the file type and
 * file size in its body.
 */
package app.reflect;

import org.json.JSONException;
import org.json.JSONObject;

public final class GenerateUploadUrlRequest extends GenerateUrlRequest {
    private String fileType;
    private int fileSize;

    public GenerateUploadUrlRequest(String fileType, int fileSize) {
        this.fileType = fileType;
        this.fileSize = fileSize;
    }

    @Override
    protected final String getRequestType() {
        return "ms.GenerateURLForUploadFile";
    }

    @Override
    protected final void fillBody(JSONObject data) throws JSONException {
        JSONObject requestBody = new JSONObject();
        requestBody.put("fileType", this.fileType);
        // The size goes as a string, not a number; e.g. 2048 becomes "2048".
        requestBody.put("fileSize", String.valueOf(this.fileSize));
        data.put("body", requestBody);
    }
}
