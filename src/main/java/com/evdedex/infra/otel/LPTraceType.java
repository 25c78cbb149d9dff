/*
 * Names each kind of span the SDK records; callers read the public value field directly, as there
 * is no getter.
 */
package com.evdedex.infra.otel;

/** The kinds of trace span the SDK records; value is the span name. */
public enum LPTraceType {
    /**
     * Each value is its constant's name in lower case, for example PUSHER_REGISTER_REQ gives
     * pusher_register_req. Every constant here follows this, so a span name leads straight back to
     * its constant.
     */
    ACCDN_CONNECTORS_REQ("accdn_connectors_req"),
    ACCDN_SETTINGS_REQ("accdn_settings_req"),
    AUTHENTICATION_AUTHED_FLOW("authentication_authed_flow"),
    AUTHENTICATION_CODE_PKCE_FLOW("authentication_code_pkce_flow"),
    AUTHENTICATION_NON_AUTHED_FLOW("authentication_non_authed_flow"),
    AUTHENTICATION_SIGNUP_FLOW("authentication_signup_flow"),
    AUTHENTICATION_STEP_UP_FLOW("authentication_step_up_flow"),
    GENERATE_FILE_SHARING_DOWNLOAD_URL_REQ("generate_file_sharing_download_url_req"),
    HTTP_REQUEST("http_request"),
    INCA_CONV_LIST_REQ("inca_conv_list_req"),
    INCA_GET_CONV_MESSAGES_REQ("inca_get_conv_messages_req"),
    LPCDN_SETTINGS_REQ("lpcdn_settings_req"),
    LP_TAG_REQ("lp_tag_req"),
    NOT_TRACKING("not_tracking"),
    PUSHER_CLEAR_BADGE_COUNT_REQ("pusher_clear_badge_count_req"),
    PUSHER_REGISTER_REQ("pusher_register_req"),
    PUSHER_UNREAD_MSG_COUNT_REQ("pusher_unread_msg_count_req"),
    PUSHER_UNREGISTER_REQ("pusher_unregister_req"),
    UMS_OPEN_SOCKET("ums_open_socket");

    /**
     * Final and set once in the constructor, so a span name never changes at run time.
     */
    public final String value;

    LPTraceType(String value) {
        this.value = value;
    }
}
