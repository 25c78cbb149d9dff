/*
 * Request for an upload token, identified by a string id. getTag serializes an UploadTokenRequest
 * built from the content type, file name and brand, and createParser returns a parser that decodes
 * code "200" replies into UploadTokenResponse and passes the token to callback.onSuccess. A
 * "StringResponse" with code above 201, or a closed socket, calls callback.onError instead.
 * callback must be assigned before any response arrives.
 */
package app.reflect;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class GenerateUploadTokenRequest extends IdentifiedRequest<UploadTokenRequest.UploadTokenResponse, GenerateUploadTokenRequest> {
    private String contentType;
    /**
     * Public and not set by the constructor; each parser path dereferences it, so it must be
     * non-null first.
     */
    public ResultCallback5<Object, Throwable> callback;
    private String fileName;
    private String brandId;

    public GenerateUploadTokenRequest(String requestId, String contentType, String fileName, String brandId) {
        super(requestId);
        this.contentType = contentType;
        this.fileName = fileName;
        this.brandId = brandId;
    }

    @Override
    public final String getTag() {
        // The tag is the serialized token request text, carrying the request id from the
        // superclass.
        return (new UploadTokenRequest(this.contentType, this.fileName, this.brandId)).serialize(this.requestId);
    }

    @Override
    public final String getUrl() {
        return "GenerateUploadTokenRequest";
    }

    @Override
    public final ResponseParser<UploadTokenRequest.UploadTokenResponse, GenerateUploadTokenRequest> createParser() {
        return new ResponseParser<UploadTokenRequest.UploadTokenResponse, GenerateUploadTokenRequest>() {
            @Override
            public final boolean consume(Object res) {
                UploadTokenRequest.UploadTokenResponse response = (UploadTokenRequest.UploadTokenResponse)res;
                String message = "Got resolve response: " + Logger.instance.describe(response.token);
                Logger.instance.i("GenerateUploadTokenRequest", message);
                GenerateUploadTokenRequest.this.callback.onSuccess(response.token);
                return true;
            }

            @Override
            public final String getMessageType() {
                return UploadTokenRequest.UploadTokenResponse.TYPE;
            }

            @Override
            public final ResponseParser forType(String type) {
                // Only "StringResponse" gets a custom parser; any other type goes to the default
                // lookup.
                if (TextUtils.equals(type, "StringResponse")) {
                    return new ResponseParser<StringResponseFactory.StringResponse, GenerateUploadTokenRequest>() {
                        @Override
                        public final boolean consume(Object res) {
                            StringResponseFactory.StringResponse response = (StringResponseFactory.StringResponse)res;
                            String message = "Received String response (" + response.code + ").";
                            Logger.instance.i("GenerateUploadTokenRequest", message);
                            // Codes up to 201 pass silently; e.g. 201 returns false without a
                            // callback, while 404 logs a warning, calls onError and returns true.
                            if (response.code > 201) {
                                message = "Received bad response (" + response.code + ").";
                                Logger.instance.w("GenerateUploadTokenRequest", message);
                                GenerateUploadTokenRequest.this.callback.onError(new Exception());
                                return true;
                            } else {
                                return false;
                            }
                        }

                        @Override
                        public final String getMessageType() {
                            return "StringResponse";
                        }

                        @Override
                        public final Object parseResponse(JSONObject data) throws JSONException {
                            return new StringResponseFactory.StringResponse(data);
                        }
                    };
                } else {
                    return super.forType(type);
                }
            }

            @Override
            public final void onSocketClosed() {
                super.onSocketClosed();
                Logger.instance.i("GenerateUploadTokenRequest", "Giving up - socket closed");
                GenerateUploadTokenRequest.this.callback.onError(new Exception());
            }

            @Override
            public final ResponseParser matchType(String type) {
                ResponseParser parser;
                if (TextUtils.equals(type, "StringResponse")) {
                    parser = new ResponseParser<StringResponseFactory.StringResponse, GenerateUploadTokenRequest>() {
                        @Override
                        public final boolean consume(Object res) {
                            StringResponseFactory.StringResponse response = (StringResponseFactory.StringResponse)res;
                            String message = "Received String response (" + response.code + ").";
                            Logger.instance.i("GenerateUploadTokenRequest", message);
                            if (response.code > 201) {
                                message = "Received bad response (" + response.code + ").";
                                Logger.instance.w("GenerateUploadTokenRequest", message);
                                GenerateUploadTokenRequest.this.callback.onError(new Exception());
                                return true;
                            } else {
                                return false;
                            }
                        }

                        @Override
                        public final String getMessageType() {
                            return "StringResponse";
                        }

                        @Override
                        public final Object parseResponse(JSONObject data) throws JSONException {
                            return new StringResponseFactory.StringResponse(data);
                        }
                    };
                } else {
                    parser = super.forType(type);
                }

                if (parser != null) {
                    return parser;
                } else {
                    return this;
                }
            }

            @Override
            public final Object parseResponse(JSONObject data) throws JSONException {
                String message = "Got resolve response: " + data.optString("code");
                Logger.instance.i("GenerateUploadTokenRequest", message);
                // Any code other than "200" returns null, so no UploadTokenResponse reaches
                // consume.
                if (data.optString("code").equalsIgnoreCase("200")) {
                    return new UploadTokenRequest.UploadTokenResponse(data);
                } else {
                    return null;
                }
            }
        };
    }
}
