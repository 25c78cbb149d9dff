package app.reflect;

/**
 * One submission of the NPS feedback form: the feedback service's address, the SOAP envelope to
 * post there, and the callback that hears how it went.
 */
public final class FeedbackRequest {
    public static final String TAG = "FeedbackRequest";
    public final FeedbackSubmitCallback callback;
    public final String uri;
    public final String body;

    public FeedbackRequest(FeedbackSubmitCallback callback, String uri, String body) {
        this.callback = callback;
        this.uri = uri;
        this.body = body;
    }
}
