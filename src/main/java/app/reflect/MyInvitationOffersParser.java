/*
 * Turns the offers JSON saved in preferences back into a list of MyInvitationOffer, using one
 * shared Jackson ObjectMapper.
 */
package app.reflect;

import android.text.TextUtils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.myinvitation.services.model.MyInvitationOffer;

import java.io.IOException;
import java.util.List;

public final class MyInvitationOffersParser {
    private static final String TAG = "TileUtil";
    private static final ObjectMapper mapper = new ObjectMapper();

    /**
     * Returns null for a null or empty string. It also returns null for JSON that fails to parse,
     * after logging the exception, so callers must treat null as no offers.
     */
    public static List<MyInvitationOffer> parseOffers(String offersJson) {
        if (!TextUtils.isEmpty(offersJson)) {
            try {
                return mapper.readValue(offersJson, new TypeReference<List<MyInvitationOffer>>() {
                });
            } catch (IOException e) {
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.error(TAG, e);
            }
        }
        return null;
    }
}
