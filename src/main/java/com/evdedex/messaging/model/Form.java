package com.evdedex.messaging.model;

/**
 * A secure form an agent sent to the consumer (an invitation in the conversation's dialog): its
 * ids, the answers the consumer gave and how far it has come.
 */
public final class Form {
    public String dialogId;
    public String invitationId;
    public String formId;
    public String submissionId;
    /** What the consumer submitted (the answers, or the token the form page gave). */
    public String answers;
    public FormStatus status = FormStatus.READY;

    public final void setStatus(FormStatus status) {
        this.status = status;
    }

    public enum FormStatus {
        READY, VIEWED, SUBMITTED, ERROR, ABORTED
    }
}
