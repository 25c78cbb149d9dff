/*
 * Maps each IDC error code to a decision and a token status, exposed through IdcTokenState. The
 * codes and decisions match the sbg IDCResponseAction, and each code appears once.
 */
package com.dorrifen.banking.android.idc.wlive.resources;

import com.dorrifen.banking.android.idc.base.resources.IDCDecision;
import com.dorrifen.banking.android.idc.base.resources.TokenStatus;

import app.reflect.IdcTokenState;

public enum IDCResponse implements IdcTokenState {
    /**
     * Code 0 is the only entry with status NONE.
     */
    KEY_NONE(0, IDCDecision.ENROLMENT, TokenStatus.NONE),
    KEY_10301(10301, IDCDecision.ENROLMENT, TokenStatus.INVALID),
    KEY_10351(10351, IDCDecision.ENROLMENT, TokenStatus.INVALID),
    /**
     * Unlike the sbg mapping, code 10350 asks for a token REFRESH rather than marking it INVALID,
     * alongside UPDATE_PAN_LIST.
     */
    KEY_10350(10350, IDCDecision.UPDATE_PAN_LIST, TokenStatus.REFRESH),
    KEY_10300(10300, IDCDecision.ENROLMENT, TokenStatus.INVALID),
    KEY_10203(10203, IDCDecision.ENROLMENT, TokenStatus.INVALID),
    KEY_10202(10202, IDCDecision.ENROLMENT, TokenStatus.INVALID);
    
    private int errorCode;
    private IDCDecision decision;
    private TokenStatus tokenStatus;

    private IDCResponse(int errorCode, IDCDecision decision, TokenStatus tokenStatus) {
        this.errorCode = errorCode;
        this.decision = decision;
        this.tokenStatus = tokenStatus;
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
