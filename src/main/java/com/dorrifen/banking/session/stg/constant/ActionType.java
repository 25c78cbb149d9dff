package com.dorrifen.banking.session.stg.constant;

/**
 * A task the signed-in web banking opens straight after logon. The app action is the code sent
 * to it as the ActionType parameter.
 */
public enum ActionType {
    ACTIVATE_CARD("activateCard"),
    APP_CONNECT("appConnect"),
    CASHBACK_REWARDS_FOR_SHOPBACK("cashbackRewardsShopback"),
    CHANGE_ATM_EFTPOS_CASH_LIMIT("changeCashLimit"),
    CHANGE_CARD_PIN("changeCardPin"),
    CHANGE_INTERNET_PASSWORD("changeInternetPassword"),
    CHANGE_SECURITY_NUMBER("changeSecurityNumber"),
    DIGITAL_CARD("digitalCard"),
    EXPENSE_SPLITTER("expenseSplitter"),
    E_STATEMENTS("eStatements"),
    GET_CASH("getCash"),
    GOING_OVERSEAS("goingOverseas"),
    LOCK_CARD("lockCard"),
    MY_DETAILS("myDetails"),
    PROOF_OF_BALANCE("proofOfBalance"),
    PUSH_NOTIFICATION_SETUP("pushNotificationSetup"),
    TRANSFER_AND_PAY("transferAndPay"),
    UPDATE_CONTACT_DETAILS("updateContactDetails"),
    VIEW_MORE_SERVICES("viewMoreServices");

    private final String appAction;

    ActionType(String appAction) {
        this.appAction = appAction;
    }

    public String getAppAction() {
        return appAction;
    }
}
