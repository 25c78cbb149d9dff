/*
 * Requests a download URL for one stored file by wrapping its file id in a
 * GenerateDownloadUrlRequest. Session handling and result delivery through UrlCallback are passed
 * to the FileUrlRequest base.
 */
package app.reflect;

public final class GetUrlForDownloadRequest extends FileUrlRequest {
    private String fileId;

    public GetUrlForDownloadRequest(ActionController session, String requestId, String fileId, UrlCallback callback) {
        super(session, requestId, callback);
        this.fileId = fileId;
    }

    @Override
    public final String getData() {
        // The payload carries only the file id, and it is serialized with this request's id.
        GenerateDownloadUrlRequest request = new GenerateDownloadUrlRequest(fileId);
        return request.toJsonString(requestId);
    }

    @Override
    public final String getRequestName() {
        return "GetUrlForDownloadRequest";
    }
}
