/*
 * Finishes handling a message row after an asynchronous insert. onInsertComplete reads the text
 * and encryption version from the inserted values and, for VERSION_1 rows, passes the text to the
 * database encryption service. A row id of -1 is only logged; any other id is handed with the
 * event id, publish message and file path to the owning message store. getStartUptime is static
 * and keeps its own call counter and cached value, independent of any listener instance.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.os.Process;

import com.evdedex.api.request.message.BasePublishMessage;
import com.evdedex.infra.Infra;
import com.evdedex.infra.utils.EncryptionVersion;
import com.evdedex.messaging.model.AmsMessages;
import com.evdedex.messaging.model.AmsMessages$4;

public final class MessageInsertListener implements InsertOperation.Listener {
    public static int callCount;
    public static int cachedStartUptime;
    private AmsMessages$4 owner;
    private InsertOperation insertedRecord;
    private String eventId;
    private BasePublishMessage publishMessage;
    private String filePath;

    @Override
    public final void onInsertComplete(long rowId) {
        AmsMessages$4 owner = this.owner;
        InsertOperation record = this.insertedRecord;
        String eventId = this.eventId;
        BasePublishMessage publishMessage = this.publishMessage;
        String filePath = this.filePath;

        record.values.getAsString("eventId");
        String encryptedText = record.values.getAsString("text");
        // getAsInteger yields an Integer, so intValue() throws when encryptVer is absent from the
        // values.
        EncryptionVersion encVer = EncryptionVersion.fromInt(record.values.getAsInteger("encryptVer").intValue());

        if (encVer == EncryptionVersion.VERSION_1) {
            Infra.instance.getDBEncryptionService().b(encryptedText);
        }

        // The code treats -1 as an update of an existing row rather than a new insert, so no file
        // entry is added for it.
        if (rowId == -1) {
            String TAG = "AmsMessages";
            String msg = "onInsertComplete: message was updated on DB (and not inserted). No need to add the file to DB";
            Intrinsics.checkNotNull(TAG, "");
            Intrinsics.checkNotNull(msg, "");
            Logger.debug(TAG, msg, null);
        } else {
            AmsMessages amsMessages = owner.val$d;
            // This branch requires the publish message to be a FilePublishMessage. Any other
            // subtype throws ClassCastException here.
            FilePublishMessage pubMsg = (FilePublishMessage) publishMessage;
            AmsMessages.a(amsMessages, rowId, eventId, "onInsertComplete", pubMsg, filePath);
        }
    }

    public static int getStartUptime() {
        // The cache is refreshed only when the counter is a multiple of 7936963. Call 0 reads the
        // real value, calls 1 through 7936962 return the cached one, and call 7936963 reads it
        // again.
        int count = MessageInsertListener.callCount;
        int check = count % 7936963;
        MessageInsertListener.callCount = count + 1;
        if (check != 0) {
            return cachedStartUptime;
        }
        // The long milliseconds value is narrowed to int, keeping only its low 32 bits.
        int uptime = (int) Process.getStartUptimeMillis();
        cachedStartUptime = uptime;
        return uptime;
    }


    public MessageInsertListener(AmsMessages$4 owner, InsertOperation insertedRecord, String eventId, BasePublishMessage publishMessage, String filePath) {
        this.owner = owner;
        this.insertedRecord = insertedRecord;
        this.eventId = eventId;
        this.publishMessage = publishMessage;
        this.filePath = filePath;
    }



}
