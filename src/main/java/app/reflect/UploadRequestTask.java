package app.reflect;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the messaging server to let the consumer upload files in a conversation (sent only while
 * the upload_request switch is on).
 */
public final class UploadRequestTask extends AbstractRequest implements RequestTask {
    private final ActionController controller;
    private final String conversationId;

    public UploadRequestTask(ActionController controller, String conversationId) {
        this.controller = controller;
        this.conversationId = conversationId;
    }

    @Override
    public final void execute() {
        SocketManager.getInstance().send(controller.brandId, this);
    }

    @Override
    protected final String getRequestType() {
        return "ms.UploadRequest";
    }

    @Override
    protected final void fillBody(JSONObject data) throws JSONException {
        data.put("body", new JSONObject().put("conversationId", conversationId));
    }
}
