/*
 * Handles the response of a My Invitation offers request by saving the token, the offers as JSON
 * and the current user id into the encrypted preference store. MyInvitationTileService later reads
 * these three values back to decide whether the saved offers belong to the signed-in user. Errors
 * in the response are only logged.
 */
package app.reflect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.myinvitation.services.model.MyInvitationError;
import com.dorrifen.banking.myinvitation.services.model.MyInvitationOffersResponse;
import com.dorrifen.banking.services.event.ServiceEvent;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;

public final class MyInvitationOffersListener implements ResultListener<MyInvitationOffersResponse> {

    private MyInvitationTileService tileService;

    public MyInvitationOffersListener(final MyInvitationTileService tileService) {
        this.tileService = tileService;
    }

    @Override
    public void onResult(ServiceEvent<MyInvitationOffersResponse> event) {
        MyInvitationOffersResponse response = event.getObject();
        if (response == null) {
            return;
        }

        // A null error list means success. A non-null list, even an empty one, skips all saving.
        List<MyInvitationError> errors = response.getErrors();

        if (errors == null) {
            String token = response.getToken();
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            PreferenceHolder.store
                    .putString(SBGEncryptedPreferenceConstants.KEY_MY_INVITATION_TOKEN, token);
            String offersJson = JsonUtil.toJson(response.getOffers());
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            PreferenceHolder.store
                    .putString(SBGEncryptedPreferenceConstants.KEY_MY_INVITATION_OFFERS, offersJson);

            // fetchKeyBytes reports through a callback, so the latch blocks this thread until the
            // callback has set userId[0] and counted down. A null byte array leaves the user id as
            // the empty string.
            CountDownLatch latch = new CountDownLatch(1);
            String userId[] = {""};
            SsiApi.fetchKeyBytes(new Function1<byte[], Unit>() {
                @Override
                public Unit invoke(byte[] result) {
                    byte[] bytes = (byte[]) result;
                    if (bytes != null) {
                        userId[0] = new String(bytes, StandardCharsets.UTF_8);
                    }
                    latch.countDown();
                    return null;
                }
            });
            try {
                latch.await();
            } catch (InterruptedException e) {
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.warn(MyInvitationTileService.TAG, e);
            }
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            PreferenceHolder.store.putString(SBGEncryptedPreferenceConstants.KEY_MY_INVITATION_USER_ID, userId[0]);
            return;
        }

        for (MyInvitationError error : errors) {
            // Each error is logged as its code and message joined by a comma.
            String message = error.getCode() + "," + error.getMessage();
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.debug(MyInvitationTileService.TAG, message);
        }
    }

    @Override
    public void onError() {

    }
}
