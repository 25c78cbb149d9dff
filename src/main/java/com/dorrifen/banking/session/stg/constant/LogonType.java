package com.dorrifen.banking.session.stg.constant;

/**
 * What a logon is for. Each type names the logon service it asks for, the path it posts to, and
 * its client API version (null: the configured simplified-logon version).
 */
public enum LogonType {
    MOBILE_BANKING("MobileBanking", null),
    WELCOME("MobileBanking", null),
    QUICK_BALANCE("QuickZoneReg", "02.20"),
    QUICK_PAY("QuickPay", "02.20"),
    QUICK_LOGON_SETUP("SimplifiedLogonSetup", null),
    CONTEXTUAL("Contextual", null),
    CONNECT("Connect", null),
    ACE("ACE", null),
    GET_CASH("GetCash", null),
    MY_INVITATION("MyInvitation", null);

    private static final String LOGON_PATH = "/services/logon";
    private final String serviceName;
    private final String apiVersion;

    LogonType(String serviceName, String apiVersion) {
        this.serviceName = serviceName;
        this.apiVersion = apiVersion;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getPath() {
        return LOGON_PATH;
    }

    public String getApiVersion() {
        return apiVersion;
    }
}
