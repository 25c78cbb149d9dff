package app.reflect;

import com.evdedex.api.request.message.BasePublishMessage;

public class TextPublishMessage extends BasePublishMessage {
    private String text;

    /**
     * A null payload becomes empty text. Other text is trimmed, and getContent() returns it as the message
     * body.
     */
    public TextPublishMessage(String payload) {
        if (payload == null) {
            this.text = "";
        } else {
            this.text = payload.trim();
        }
    }

    @Override
    public PublishMessageType getType() {
        return PublishMessageType.TEXT;
    }

    @Override
    public final String getText() {
        return nonNullText(this.text);
    }

    @Override
    public final Object getContent() {
        return this.text;
    }
}
