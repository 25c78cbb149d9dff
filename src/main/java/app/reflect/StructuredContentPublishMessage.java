/*
 * A text message whose only difference is reporting the STRUCTURED_CONTENT type.
 */
package app.reflect;

public final class StructuredContentPublishMessage extends TextPublishMessage {
    public StructuredContentPublishMessage(String obj) {
        super(obj);
    }

    @Override
    public PublishMessageType getType() {
        return PublishMessageType.STRUCTURED_CONTENT;
    }
}
