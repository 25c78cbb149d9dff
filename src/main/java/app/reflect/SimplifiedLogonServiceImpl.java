/*
 * Handles the response of a simplified logon request through two chained callbacks.
 * responseCallback turns a service event into onSuccess for a non-null response and into onCancel
 * otherwise. resultHandler then either logs a returned error, or stores the token bytes through
 * SsiApi and records the logon option in the preference store. Failures end in log messages only.
 */
package app.reflect;

import com.dorrifen.banking.android.cryptolib.exception.NotInsideSecureHardwareException;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.services.event.ServiceEvent;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.qualaro.bank.onboarding.model.SimplifiedLogonResponse;
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;
import com.dorrifen.banking.commons.transaction.WBGError;

public final class SimplifiedLogonServiceImpl implements SimplifiedLogonService {
    private static final String LOG_TAG = "org.qualaro.bank.onboarding.services.service.impl.SimplifiedLogonServiceImpl";
    private BaseOnBoardingListener view;
    private OnBoardingListener onBoardingListener = new NoOpOnBoardingListener();
    private int logonOption;

    /**
     * resultHandler is read when a result arrives, not at construction, so declaring it after this
     * field causes no problem.
     */
    private ResultListener<SimplifiedLogonResponse> responseCallback = new ResultListener<SimplifiedLogonResponse>() {

        @Override
        public void onResult(ServiceEvent<SimplifiedLogonResponse> event) {
            if (resultHandler != null) {
                SimplifiedLogonResponse response = event.getObject();
                if (response != null) {
                    resultHandler.onSuccess(response);
                    return;
                }

                // An event without a response object is treated like a cancellation.
                resultHandler.onCancel();
            }
        }

        @Override
        public void onError() {
            if (resultHandler != null) {
                resultHandler.onCancel();
            }
        }
    };

    private LogonCallback resultHandler = new LogonCallback() {
        @Override
        public void onSuccess(SimplifiedLogonResponse response) {
            if (response != null) {
                List<WBGError> errors = response.getErrors();
                // Only the first error is logged, and a response that carries errors never has its
                // token stored.
                if (errors != null && !errors.isEmpty()) {
                    try {
                        String errorCode = errors.get(0).getCode();
                        String errorMsg = errors.get(0).getMessage();
                        if (LoggerHolder.logger == null) {
                            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                        }
                        LoggerHolder.logger.warn(LOG_TAG, errorCode + " : " + errorMsg);
                    } catch (Exception e) {
                        if (LoggerHolder.logger == null) {
                            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                        }
                        LoggerHolder.logger.error(LOG_TAG, e.getMessage(), e);
                    }
                } else {
                    String token = response.getToken();
                    // A null token leaves both SsiApi and the preferences untouched.
                    if (token != null) {
                        try {
                            // The token goes to SsiApi as UTF-8 bytes before anything is written
                            // to preferences.
                            SsiApi.storeBytes(token.getBytes(StandardCharsets.UTF_8));
                        } catch (NotInsideSecureHardwareException e) {
                            if (LoggerHolder.logger == null) {
                                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                            }
                            LoggerHolder.logger.warn(LOG_TAG, e);
                            // If secure hardware is unavailable, the token is not kept and the
                            // logon option is not recorded either.
                            return;
                        }

                        SBGEncryptedPreferenceConstants optionKey =
                                SBGEncryptedPreferenceConstants.KEY_SLKEY_SIMPLIFIED_LOGON_OPTION;
                        if (PreferenceHolder.store == null) {
                            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                        }
                        // The option is saved as a decimal string; for example, 2 becomes "2".
                        PreferenceHolder.store.putString(optionKey, String.valueOf(logonOption));
                    }
                }
            }
        }

        // Both an error event and an empty response end here, with only a warning logged.
        @Override
        public void onCancel() {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.warn(LOG_TAG, "Unable to process the request. Please try again.");
        }
    };
}
