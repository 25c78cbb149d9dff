/*
 * Queries and edits offline messages in the messages table, joining the dialogs table to filter by
 * brand and dialog state. It also keeps a per-account set of offline event ids in preferences.
 * getPendingMessages builds a parameterised query that skips rows with image uploads in progress,
 * and returns consumer messages with any file record attached. Deleting by event, deleting the
 * welcome row and moving rows to a real dialog notify the Listener after the write; clearEventIds
 * deletes without notifying.
 */
package app.reflect;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.evdedex.api.response.types.DialogState;
import com.evdedex.messaging.model.AmsMessages;
import com.evdedex.messaging.model.MessagingChatMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Reads and edits offline messages in the "messages" store. Offline event ids are kept per account
 * in preferences under "OFFLINE_MESSAGES_EVENTS".
 */
public final class OfflineMessagesRepositoryImpl extends TableBase implements OfflineMessagesRepository {
    private final PreferencesHelper eventStore;
    private final FileRecordProvider syncer;
    private final ImageUploadTracker listener;
    /**
     * Receives removal and time-range notifications, each called directly after the database write
     * that caused it.
     */
    private final Listener messageListener;

    static {
        new Companion((byte) 0);
    }

    public OfflineMessagesRepositoryImpl(PreferencesHelper eventStore, FileRecordProvider syncer,
            ImageUploadTracker listener, Listener messageListener) {
        super("messages");
        this.eventStore = eventStore;
        this.syncer = syncer;
        this.listener = listener;
        this.messageListener = messageListener;
    }

    /**
     * Callbacks made after writes. Both delete methods here pass an event id to onDialogRemoved
     * rather than a dialog id.
     */
    public interface Listener {
        void onDialogRemoved(String dialogId);

        void onTimeRangeChanged(long minTimeStamp, long maxTimeStamp);
    }

    @Override
    public final List<FullMessageRow> getPendingMessages(String brandId, Set<String> excludingRows) {
        // Rows whose images are still uploading are left out of the result. The uploading ids are
        // added one per argument only when the matching "not in" clause is appended, so the
        // argument count matches the placeholders.
        String imagesRowIds = listener.getUploadingRowIds(); // get images rows ids from upload task
        String openState = String.valueOf(DialogState.OPEN.ordinal());
        // For example, "12, 15" splits into "12" and " 15", which are trimmed into arguments 2 and
        // 3, giving four arguments in all.
        String[] uploadingIds = !TextUtils.isEmpty(imagesRowIds) ? imagesRowIds.split(",") : new String[0];
        String[] selectionArgs = new String[2 + uploadingIds.length];
        selectionArgs[0] = brandId;
        selectionArgs[1] = openState;
        for (int i = 0; i < uploadingIds.length; i++) {
            selectionArgs[2 + i] = uploadingIds[i].trim();
        }

        StringBuilder selection = new StringBuilder(
                "_id in (select m._id from messages m , dialogs c where (m.status=");
        // The status is written into the SQL as a literal ordinal rather than a placeholder, so it
        // takes no slot in selectionArgs.
        selection.append(MessagingChatMessage.MessageState.OFFLINE.ordinal());
        selection.append(") and c.brand_id=? and c.state=? and m.dialogId= c.dialog_id");
        if (!TextUtils.isEmpty(imagesRowIds)) {
            Logger.info("OfflineMessagesRepositoryImpl",
                    "resendAllPendingMessages: There is upload images in progress, ignore these messages rowId: "
                            .concat(String.valueOf(imagesRowIds)), null);
            StringBuilder placeholders = new StringBuilder("?");
            // Builds one placeholder per uploading id; with two ids the clause becomes "not in
            // (?,?)".
            for (int i = 1; i < uploadingIds.length; i++) {
                placeholders.append(",?");
            }
            selection.append(" and m._id not in (").append(placeholders).append(")"); // data -> imagesRowIds
        }
        // Closes the outer "_id in (" subquery opened at the start of the clause.
        String selectQuery = selection.append(")").toString();

        Logger.info("OfflineMessagesRepositoryImpl",
                "getPendingMessagesQuery: where clause: ".concat(String.valueOf(selectQuery)), null);
        List<FullMessageRow> results = new ArrayList<>();
        try (Cursor cursor = store.query(null, selectQuery, selectionArgs, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    Object[] messageArgs = {cursor};
                    int firstKey = StringUtil.nextId();
                    int secondKey = StringUtil.nextId();
                    int thirdKey = StringUtil.nextId();
                    // Each row is turned into a MessagingChatMessage by AmsMessages.dispatch, with
                    // the cursor as its only argument.
                    MessagingChatMessage message = (MessagingChatMessage) AmsMessages.dispatch(messageArgs, secondKey,
                            StringUtil.nextId(), -1848991541, thirdKey, firstKey, 1848991552);
                    // Only consumer messages are kept, and any whose event id is in excludingRows
                    // is skipped. A null excludingRows throws here, the catch below handles it,
                    // and the loop ends early.
                    if (MessagingChatMessage.MessageType.isConsumer(message.type) && !excludingRows.contains(message.eventId)) {
                        // Only consumer file messages look up a file record, by local id; all
                        // other messages carry null.
                        FileRecord file = MessagingChatMessage.MessageType.isConsumerFile(message.type)
                                ? syncer.getFileRecord(message.localId)
                                : null;

                        results.add(new FullMessageRow(message, null, file));
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Logger.info("OfflineMessagesRepositoryImpl", "Failed to query offline messages", ex);
        }
        return results;
    }

    @Override
    public final void deleteMessagesByEvent(String eventId) {
        // Deletes every row that shares the event id, then notifies with that event id even if no
        // row was deleted.
        String[] selectionArgs = {eventId};
        store.dbHelper.getWritableDatabase().delete(store.tableName, "eventId = ?", selectionArgs);
        messageListener.onDialogRemoved(eventId);
    }

    @Override
    public final boolean hasOfflineMessages(String accountId) {
        // Selects offline-status messages still in the OFFLINE_DIALOG placeholder, excluding
        // server sequences -4 and -5. The account id argument is matched against dialogs.brand_id.
        String[] selectionArgs = {"OFFLINE_DIALOG", "-4", "-5",
                String.valueOf(MessagingChatMessage.MessageState.OFFLINE.ordinal()), accountId};
        try (Cursor cursor = store.dbHelper.getReadableDatabase().query(
                store.tableName + " " + "JOIN dialogs ON dialogs.dialog_id = messages.dialogId", null,
                "messages.dialogId = ? AND messages.serverSequence != ? AND messages.serverSequence != ? AND messages.status = ? AND dialogs.brand_id = ?",
                selectionArgs, null, null, null, "1")) {
            if (cursor != null) {
                cursor.moveToFirst();
            }
            // The result is whether a first row exists. A null cursor throws at this point, and
            // the catch turns that into false.
            return cursor.moveToFirst();
        } catch (Exception ex) {
            Logger.info("OfflineMessagesRepositoryImpl", "areOfflineMessagesExists", ex);
            return false;
        }
    }

    @Override
    public final boolean isWelcomeMessageExists(String dialogId) {
        // True if any row with serverSequence -4 or -5 belongs either to the welcome placeholder
        // dialog or to the given dialog.
        String[] selectionArgs = {"KEY_WELCOME_DIALOG_ID", dialogId, "-4", "-5"};
        try (Cursor cursor = store.query(null,
                "(dialogId = ? OR dialogId = ? ) AND (serverSequence = ? OR serverSequence = ? )", selectionArgs,
                null, null, null, "1")) {
            return cursor.moveToFirst();
        } catch (Exception ex) {
            Logger.info("OfflineMessagesRepositoryImpl", "isOfflineWelcomeMessageExists", ex);
            return false;
        }
    }

    @Override
    public final void assignDialogId(String dialogId) {
        ContentValues content = new ContentValues();
        content.put("dialogId", dialogId);
        String[] selectionArgs = {"OFFLINE_DIALOG"};
        // Moves every row from the OFFLINE_DIALOG placeholder to the real dialog. The time range
        // is refreshed only when at least one row was moved.
        int cnt = store.dbHelper.getWritableDatabase().update(store.tableName, content, "dialogId =? ", selectionArgs);
        if (cnt > 0) {
            updateTimestampRange(dialogId);
        }
    }

    @Override
    public final void deleteWelcomeMessage() {
        // All three columns must match the welcome row: a fixed timestamp of Long.MAX_VALUE minus
        // 2, sequence -4, and the welcome event id.
        String[] selectionArgs = {"9223372036854775805", "-4", "KEY_WELCOME_DIALOG_ID-wm"};
        int deleted = store.dbHelper.getWritableDatabase().delete(store.tableName,
                "timeStamp = ? AND serverSequence = ? AND eventId = ?", selectionArgs);
        // The listener is told only when a row was actually removed.
        if (deleted > 0) {
            messageListener.onDialogRemoved("KEY_WELCOME_DIALOG_ID-wm");
        }
    }

    @Override
    public final void clearEventIds(String accountId) {
        // Deletes the message rows for the stored event ids, then always saves an empty set, even
        // when the stored set was already empty.
        Collection<String> eventIds = getEventIds(accountId);
        if (!eventIds.isEmpty()) {
            // one placeholder per event id
            StringBuilder placeholders = new StringBuilder("?");
            // For example, three ids give "eventId in (?,?,?)", with the set's values as arguments
            // in the set's iteration order.
            for (int i = 1; i < eventIds.size(); i++) {
                placeholders.append(",?");
            }
            store.dbHelper.getWritableDatabase().delete(store.tableName, "eventId in (" + placeholders + ")",
                    eventIds.toArray(new String[0]));
        }
        saveEventIds(accountId, new HashSet<>());
    }

    @Override
    public final void saveEventIds(String accountId, Set<String> eventIds) {
        // Overwrites the account's whole set stored under the OFFLINE_MESSAGES_EVENTS key.
        PreferencesHelper.saveStringSet("OFFLINE_MESSAGES_EVENTS", accountId, eventIds);
    }

    @Override
    public final Set<String> getEventIds(String accountId) {
        // An empty HashSet is returned when the account has nothing saved.
        return PreferencesHelper.getStringSet("OFFLINE_MESSAGES_EVENTS", accountId, new HashSet<>());
    }

    @Override
    public final void removeEventId(String accountId, String eventId) {
        // Edits a new LinkedHashSet copy rather than the set getEventIds returned, then saves the
        // whole copy back.
        Set<String> events = new LinkedHashSet<>(getEventIds(accountId));
        events.remove(eventId);
        saveEventIds(accountId, events);
    }

    @Override
    public final boolean containsEventId(String accountId, String eventId) {
        return getEventIds(accountId).contains(eventId);
    }

    @Override
    public final void updateTimestampRange(String dialogId) {
        // One row holding MIN and MAX over the dialog's rows; try-with-resources closes the
        // cursor.
        try (Cursor cursor = store.query(new String[]{"MIN(timeStamp)", "MAX(timeStamp)"}, "dialogId = ?",
                new String[]{dialogId}, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // The two aggregates are passed to the listener in min, max order.
                messageListener.onTimeRangeChanged(
                    cursor.getLong(0),
                    cursor.getLong(1)
                );
            }
        }
    }

    public static final class Companion {
        private Companion() {}

        public Companion(byte marker) {
            this();
        }
    }
}
