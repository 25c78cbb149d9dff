package com.evdedex.api.request.message;

/** A message the consumer publishes in a dialog: its type, its text and what goes in the event. */
public abstract class BasePublishMessage {

    /** The message's text, as stored and shown. */
    public abstract String getText();

    public abstract PublishMessageType getType();

    /** The event's message content: the text, or a JSON object for the structured kinds. */
    public abstract Object getContent();

    /** The text as it goes into the message; no text is empty. */
    protected String nonNullText(String text) {
        return text == null ? "" : text;
    }

    public enum PublishMessageType {
        TEXT, JSON, STRUCTURED_CONTENT, FILE, FORM_INVITATION, FORM_SUBMISSION
    }
}
