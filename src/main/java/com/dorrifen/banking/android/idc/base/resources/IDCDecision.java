/*
 * Names the decisions that the IDC response enums attach to each error code.
 */
package com.dorrifen.banking.android.idc.base.resources;

public enum IDCDecision {
    ENROLMENT,
    UPDATE_PAN_LIST,
    GENERIC_ERROR
}
