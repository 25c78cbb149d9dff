/*
 * Jackson fills the public fields of the teaser reply directly, and skips JSON properties it does
 * not know.
 */
package com.dorrifen.banking.myinvitation.services.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/** The detail answer: the offer's teaser (subject, text, link text), or errors. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MyInvitationDetailResponse {
    public String teaserSubject;
    public String teaserText;
    public String teaserLinkText;
    /**
     * This stays null when the JSON carries no errors property, so callers must check for null as
     * well as for an empty list.
     */
    public List<MyInvitationError> errors;

    public String getTeaserSubject() {
        return teaserSubject;
    }

    public String getTeaserText() {
        return teaserText;
    }

    public String getTeaserLinkText() {
        return teaserLinkText;
    }

    public List<MyInvitationError> getErrors() {
        return errors;
    }
}
