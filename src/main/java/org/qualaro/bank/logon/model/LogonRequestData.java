/*
 * Carries the options for starting a logon as one Serializable object: button label, action, logon
 * type and step, quick logon settings, extra parameters, quick balance token and deep link.
 * Instances come only from the nested Builder, because the constructor is private. Each builder
 * setter writes straight into the object being built, and build hands back that same object.
 */
package org.qualaro.bank.logon.model;

import android.net.Uri;

import com.dorrifen.banking.session.stg.constant.ActionType;
import com.dorrifen.banking.session.stg.constant.LogonType;

import java.io.Serializable;
import java.util.Map;

import org.qualaro.bank.R;
import org.qualaro.bank.logon.constant.LogonStep;

public class LogonRequestData implements Serializable {

    /**
     * Defaults to R.string.logon; logonBtnText is a separate free-text label that is set
     * independently of it.
     */
    private int logonBtnTextRes = R.string.logon;
    private String logonBtnText;
    private String appAction;
    private boolean isOnBoardingFlow;
    private boolean isAppendClearTop;
    /**
     * MOBILE_BANKING unless overridden; logonType(null) replaces it with null.
     */
    private LogonType logonType = LogonType.MOBILE_BANKING;
    private String application;
    private String authType;
    private LogonStep logonStep;
    private QuickLogonSettingsItem quickLogonSettingsItem;
    private Map<String, String> additionalParams;
    private String quickBalanceToken;
    /**
     * Kept as a String rather than android.net.Uri, which is not java.io.Serializable;
     * getDeepLinkUri parses it on demand.
     */
    private String deepLinkUri;

    private LogonRequestData() {}

    public int getLogonBtnTextRes() {
        return logonBtnTextRes;
    }

    public String getLogonBtnText() {
        return logonBtnText;
    }

    public String getAppAction() {
        return appAction;
    }

    public boolean isOnBoardingFlow() {
        return isOnBoardingFlow;
    }

    public boolean isAppendClearTop() {
        return isAppendClearTop;
    }

    public LogonType getLogonType() {
        return logonType;
    }

    public String getApplication() {
        return application;
    }

    public String getAuthType() {
        return authType;
    }

    public LogonStep getLogonStep() {
        return logonStep;
    }

    public QuickLogonSettingsItem getQuickLogonSettingsItem() {
        return quickLogonSettingsItem;
    }

    public String getQuickBalanceToken() {
        return quickBalanceToken;
    }

    public Map<String, String> getAdditionalParams() {
        return additionalParams;
    }

    public Uri getDeepLinkUri(){
        // A null or empty string gives null; any other value is parsed anew on each call.
        return deepLinkUri != null && !deepLinkUri.isEmpty() ? Uri.parse(deepLinkUri) : null;
    }

    public boolean hasParams() {
        // False for both a null map and an empty one, so one check covers both before reading
        // getAdditionalParams.
        return getAdditionalParams() != null && getAdditionalParams().size() > 0;
    }

    public static class Builder {
        /**
         * The single instance that every setter mutates and build returns; no copy is made at any
         * point.
         */
        private LogonRequestData logonRequestData;

        public Builder() {
            logonRequestData = new LogonRequestData();
        }

        public Builder(LogonRequestData logonRequestData) {
            // Edits the given object in place rather than copying it, so changes show through
            // every other reference to it. A null argument starts from a new default instance.
            this.logonRequestData = logonRequestData != null ? logonRequestData : new LogonRequestData();
        }

        public Builder logonBtnTextRes(int logonBtnTextRes) {
            logonRequestData.logonBtnTextRes = logonBtnTextRes;
            return this;
        }

        public Builder logonBtnText(String logonBtnText) {
            logonRequestData.logonBtnText = logonBtnText;
            return this;
        }

        public Builder appAction(String appAction) {
            logonRequestData.appAction = appAction;
            return this;
        }

        public Builder actionType(ActionType actionType) {
            // Writes the same field as appAction(String), so whichever of the two is called last
            // wins; a null ActionType clears the action.
            logonRequestData.appAction = actionType != null ? actionType.getAppAction() : null;
            return this;
        }

        public Builder isOnBoardingFlow(boolean onBoardingFlow) {
            logonRequestData.isOnBoardingFlow = onBoardingFlow;
            return this;
        }

        public Builder isAppendClearTop(boolean appendClearTop) {
            logonRequestData.isAppendClearTop = appendClearTop;
            return this;
        }

        public Builder logonType(LogonType logonType) {
            logonRequestData.logonType = logonType;
            return this;
        }

        public Builder application(String application) {
            logonRequestData.application = application;
            return this;
        }

        public Builder authType(String authType) {
            logonRequestData.authType = authType;
            return this;
        }

        public Builder logonStep(LogonStep logonStep) {
            logonRequestData.logonStep = logonStep;
            return this;
        }

        public Builder quickLogonSettingsItem(QuickLogonSettingsItem quickLogonSettingsItem) {
            logonRequestData.quickLogonSettingsItem = quickLogonSettingsItem;
            return this;
        }

        public Builder additionalParams(Map<String, String> additionalParams) {
            logonRequestData.additionalParams = additionalParams;
            return this;
        }

        public Builder quickBalanceToken(final String quickBalanceToken) {
            logonRequestData.quickBalanceToken = quickBalanceToken;
            return this;
        }

        public Builder deepLinkUri(String deepLinkUri) {
            logonRequestData.deepLinkUri = deepLinkUri;
            return this;
        }

        /**
         * Returns the builder's own object, so setters called on this builder afterwards still
         * change the result already handed out.
         */
        public LogonRequestData build() {
            return logonRequestData;
        }

    }

}
