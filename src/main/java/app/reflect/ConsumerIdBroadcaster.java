/*
 * Refreshes the cached consumer id for one brand from the users table. Run as a task, it queries
 * the stored id and logs it masked. Only when the result differs from the map entry does it update
 * the map and send a local broadcast carrying the brand id.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.text.TextUtils;

public final class ConsumerIdBroadcaster implements Runnable {
    private UsersTable store;
    private String brandId;

    @Override
    public void run() {
        UsersTable table = this.store;
        String brandIdVal = this.brandId;

        String consumerId = table.queryConsumerId(brandIdVal);
        String existingConsumerMapValue = table.consumerIds.get(brandIdVal);

        String displayId = Logger.mask(consumerId);
        String logMsg = "Adding consumer Id " + displayId + " for brand " + brandIdVal;

        Intrinsics.checkNotNull("AmsUsers", "");
        Intrinsics.checkNotNull(logMsg, "");
        Logger.debug("AmsUsers", logMsg, null);

        // TextUtils.equals treats two nulls as equal, so an unchanged value, null included,
        // neither touches the map nor broadcasts.
        if (!TextUtils.equals(existingConsumerMapValue, consumerId)) {
            table.consumerIds.put(brandIdVal, consumerId);
            Bundle bundle = new Bundle();
            bundle.putString("BRAND_ID_EXTRA", brandIdVal);
            LocalBroadcastSender.sendBroadcastWithExtras("BROADCAST_CONSUMER_ID_ACTION", bundle);
        }
    }



    public ConsumerIdBroadcaster(UsersTable store, String brandId) {
        this.store = store;
        this.brandId = brandId;
    }

}
