/*
 * Each run writes one consumer row through the users table's store, keyed by the consumer id.
 */
package app.reflect;

import android.content.ContentValues;

import com.evdedex.api.response.model.UserProfile;

/** Keeps a brand's consumer id in the users table (a consumer row), on the SDK's worker thread. */
public final class SaveConsumerTask implements Runnable {
    private final UsersTable usersTable;
    private final String consumerId;
    private final String brandId;

    public SaveConsumerTask(UsersTable usersTable, String consumerId, String brandId) {
        this.usersTable = usersTable;
        this.consumerId = consumerId;
        this.brandId = brandId;
    }

    @Override
    public final void run() {
        ContentValues values = new ContentValues();
        values.put("originatorId", consumerId);
        values.put("brandId", brandId);
        // The enum's ordinal is what gets stored, so reordering UserType changes the meaning of
        // rows already saved.
        values.put("userType", UserProfile.UserType.CONSUMER.ordinal());
        // The same values serve for both the insert and the update, matched on originatorId.
        usersTable.store.insertOrUpdate(values, values, "originatorId = ?", new String[]{consumerId});
    }
}
