/*
 * Maps each IDC error code to the decision to take and the resulting token status, and exposes
 * both through IdcTokenState. Each code appears once, and KEY_NONE with code 0 is the only
 * constant with status NONE. The enum has no lookup by code, so finding the constant for a code
 * means comparing getErrorCode across values().
 */
package com.dorrifen.banking.android.idc.sbg.resources;

import com.dorrifen.banking.android.idc.base.resources.IDCDecision;
import com.dorrifen.banking.android.idc.base.resources.TokenStatus;

import app.reflect.IdcTokenState;

public enum IDCResponseAction implements IdcTokenState {
    KEY_NONE(0, IDCDecision.ENROLMENT, TokenStatus.NONE),
    KEY_10301(10301, IDCDecision.ENROLMENT, TokenStatus.INVALID),
    KEY_10351(10351, IDCDecision.ENROLMENT, TokenStatus.INVALID),
    /**
     * The only code mapped to UPDATE_PAN_LIST; here it marks the token INVALID, whereas the wlive
     * IDCResponse maps the same code to REFRESH.
     */
    KEY_10350(10350, IDCDecision.UPDATE_PAN_LIST, TokenStatus.INVALID),
    KEY_10300(10300, IDCDecision.ENROLMENT, TokenStatus.INVALID),
    KEY_10203(10203, IDCDecision.ENROLMENT, TokenStatus.INVALID),
    KEY_10202(10202, IDCDecision.ENROLMENT, TokenStatus.INVALID);
    
    private int errorCode;
    private IDCDecision decision;
    private TokenStatus tokenStatus;

    private IDCResponseAction(int errorCode, IDCDecision decision, TokenStatus tokenStatus) {
        this.tokenStatus = tokenStatus;
        this.errorCode = errorCode;
        this.decision = decision;
    }

    @Override // o.IdcOutcome
    public final IDCDecision getDecision() {
        return this.decision;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    @Override // o.IdcOutcome
    public final TokenStatus getTokenStatus() {
        return this.tokenStatus;
    }
}
