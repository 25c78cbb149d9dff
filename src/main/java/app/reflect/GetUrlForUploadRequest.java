/*
 * Requests an upload URL for a file by sending its name and numeric media type. The session and
 * the UrlCallback that receives the URL are passed to the FileUrlRequest base.
 */
package app.reflect;

public final class GetUrlForUploadRequest extends FileUrlRequest {
    private String fileName;
    private int mediaType;

    public GetUrlForUploadRequest(ActionController session, String requestId, int mediaType, String fileName, UrlCallback callback) {
        super(session, requestId, callback);
        this.mediaType = mediaType;
        this.fileName = fileName;
    }

    @Override
    public final String getData() {
        // The file name and media type go into a GenerateUploadUrlRequest, which is serialized
        // with this request's id.
        GenerateUploadUrlRequest request = new GenerateUploadUrlRequest(fileName, mediaType);
        return request.toJsonString(requestId);
    }

    @Override
    public final String getRequestName() {
        return "GetUrlForUploadRequest";
    }
}
