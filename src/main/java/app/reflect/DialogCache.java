/*
 * Keeps an in-memory map of chat dialogs keyed by dialog id, tracks which one is active, and
 * mirrors changes into the dialogs table through the store it inherits from TableBase. Server
 * records come in through updateDialogs, promoteTempDialog and updateClosedDialog. These change
 * the cached objects at once and leave database writes and local broadcasts to AsyncLoader lambdas
 * or tasks posted on EventBus. A sequence number received with messages is checked against the
 * dialog's lastServerSequence before it is stored, and waitedSequences is trimmed as sequences are
 * acknowledged. A placeholder dialog is cached under a fixed temp id until promoteTempDialog moves
 * it to the id from the server.
 */
package app.reflect;

import org.qualaro.bank.R;

import java.util.stream.Collectors;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.evdedex.api.response.model.MultiDialog;
import com.evdedex.api.response.types.CSAT;
import com.evdedex.api.response.types.CloseReason;
import com.evdedex.api.response.types.DialogState;
import com.evdedex.api.response.types.DialogType;
import com.evdedex.api.response.types.TTRType;
import com.evdedex.infra.Infra;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.log.FlowTags;
import com.evdedex.messaging.commands.tasks.FetchConversationManager;
import com.evdedex.messaging.model.AmsMessages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 *  Maintain dialogs for all brands
 */
public final class DialogCache extends TableBase implements DialogStore {

    private static final String TAG = "AmsDialogs";
    private static final String DIALOG_TAG = "Dialog";
    /**
     * Fixed ids for placeholder dialogs; because they are map keys, at most one temp and one
     * offline dialog can be cached at a time.
     */
    private static final String TEMP_CONVERSATION_NAME = "TEMP_CONVERSATION";
    private static final String TEMP_DIALOG_NAME = "TEMP_DIALOG";
    private static final String OFFLINE_DIALOG_NAME = "OFFLINE_DIALOG";
    /**
     * Used by hasWelcomeDialog directly as a dialog_id value in its query.
     */
    private static final String KEY_WELCOME_DIALOG_ID = "KEY_WELCOME_DIALOG_ID";
    /**
     * Bundle extra keys and broadcast actions sent through LocalBroadcastSender; any listener
     * matches on these exact strings, so renaming one breaks that match.
     */
    private static final String DIALOG_TARGET_ID = "KEY_DIALOG_TARGET_ID";
    private static final String DIALOG_ID = "DIALOG_ID";
    private static final String DIALOG_STATE = "KEY_DIALOG_STATE";
    private static final String DIALOG_ASSIGNED_AGENT = "KEY_DIALOG_ASSIGNED_AGENT";
    private static final String DIALOG_SHOWED_CSAT = "KEY_DIALOG_SHOWED_CSAT";
    private static final String BROADCAST_UPDATE_DIALOG = "BROADCAST_UPDATE_DIALOG";
    private static final String BROADCAST_UPDATE_DIALOG_CLOSED = "BROADCAST_UPDATE_DIALOG_CLOSED";
    private static final String BROADCAST_UPDATE_CSAT_DIALOG = "BROADCAST_UPDATE_CSAT_DIALOG";
    private static final String BROADCAST_UPDATE_DIALOG_UNREADMSG = "BROADCAST_UPDATE_DIALOG_UNREAD_MSG";

    /**
     * Set by setActiveDialog and cleared on close, promotion, brand removal or release;
     * getActiveDialog hides it once its state is CLOSE.
     */
    public ChatDialog activeDialog;
    public String targetId;
    /**
     * Cache of loaded dialogs keyed by dialogId; when a dialog's id changes it has to be put
     * again, as promoteTempDialog does.
     */
    public Map<String, ChatDialog> dialogsById = new HashMap<>();
    /**
     * Sequences still expected from the server; removeAcknowledgedSequences drops every entry at
     * or below an accepted sequence.
     */
    public HashSet<Integer> waitedSequences = new HashSet<>();
    /**
     * Source of the chat callback, conversation states, users table, messages and conversations
     * used by the methods below.
     */
    public ActionController session;

    public DialogCache(@NonNull ActionController session) {
        super("dialogs");
        // The table name passed to super is the one the store's queries and writes use.
        this.session = session;
    }

    /**
     * Parse dialogs from cursor into a list
     */
    public static ArrayList<ChatDialog> parseDialogs(@Nullable Cursor cursor) {
        // Builds one ChatDialog per row. The cursor is closed on every path, a null cursor gives
        // an empty list, and a failure partway through logs the error and returns the rows parsed
        // so far.
        ArrayList<ChatDialog> dialogList = new ArrayList<>();
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        ChatDialog dialog2 = new ChatDialog(cursor);
                        dialogList.add(dialog2);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                Logger.e(TAG, ErrorCode.ERR_0000008A, "Exception while reading Dialogs.", e);
            } finally {
                cursor.close();
            }
        }

        return dialogList;
    }

    /**
     * Create real dialogs from one dialog legacy sync record
     */
    public static ArrayList<ChatDialog> createDialogs(LegacyDialogRecord dialogRecord) {
        // Each DialogUpdate in the record becomes its own dialog that shares the record-level
        // fields. With no updates, the record itself yields one dialog, so the returned list is
        // never empty.
        ArrayList<ChatDialog> dialogs = new ArrayList<>();
        if (dialogRecord.dialogUpdates != null && dialogRecord.dialogUpdates.length != 0) {
            for (DialogUpdate dialogUpdate : dialogRecord.dialogUpdates) {
                dialogs.add(new ChatDialog(dialogUpdate, dialogRecord));
            }
        } else {
            dialogs.add(new ChatDialog(dialogRecord));
        }

        // Sorting is done only with two or more dialogs, using the order defined by
        // DialogLastUpdateComparator.
        if (dialogs.size() > 1) {
            Logger.d(TAG, "Before sort: " + dialogs, null);
            Collections.sort(dialogs, new DialogLastUpdateComparator());
            Logger.d(TAG, "After sort: " + dialogs, null);
        }

        return dialogs;
    }

    /**
     * return an open dialog if found
     */
    @Nullable
    public static ChatDialog getOpenDialog(ArrayList<ChatDialog> dialogs) {
        // Returns null for an empty list or when no dialog is OPEN. With several OPEN dialogs it
        // logs an error and returns the first one in list order.
        ChatDialog openDialog;
        if (dialogs.size() == 0) {
            Logger.e(TAG, ErrorCode.ERR_0000008B, "getOpenDialog: Got an empty dialogs list", null);
            openDialog = null;
        } else {
            ArrayList<ChatDialog> openDialogs = dialogs.stream().filter(dialog -> dialog.state == DialogState.OPEN).collect(Collectors.toCollection(ArrayList::new));
            if (openDialogs.size() == 0) {
                Logger.e(TAG, ErrorCode.ERR_0000008C, "getOpenDialog: Missing open dialog in conversation", null);
                return null;
            }

            if (openDialogs.size() > 1) {
                Logger.e(TAG, ErrorCode.ERR_0000008D, "getOpenDialog: Too many simultaneous open dialogs found in conversation: ", null);
            }

            openDialog = openDialogs.get(0);
        }

        return openDialog;
    }

    /**
     * Update dialogs when receiving a target update.
     */
    public final void updateDialogs(LegacyDialogRecord dialogRecord) {
        // Only dialogs already in dialogsById are updated, and dialogs from the record that are
        // not cached are skipped. Each differing field is copied onto the cached object and
        // recorded in values, so the database update carries just the changed columns.
        ArrayList<ChatDialog> dialogList = createDialogs(dialogRecord);
        for (final ChatDialog newDialog : dialogList) {
            String newDialogId = newDialog.dialogId;
            ChatDialog existingDialog = dialogsById.get(newDialogId);
            if (existingDialog != null) {
                ContentValues values = new ContentValues();
                DialogState newState = newDialog.state;

                if (existingDialog.state != newState) {
                    existingDialog.setState(newState);
                    // A null state is stored as -1, the same encoding toContentValues uses.
                    values.put("state", newState == null ? -1 : newState.ordinal());
                }

                if (existingDialog.ttrType != newDialog.ttrType) {
                    TTRType oldTtr = newDialog.ttrType;
                    Logger.i(DIALOG_TAG, "Setting conversation ttr type: " + oldTtr, null);
                    existingDialog.ttrType = oldTtr;
                    // The notifiers run on the main thread with session.chatCallback. A null or
                    // other TTR type posts nothing, but the new type is still stored.
                    if (newDialog.ttrType != null) switch (newDialog.ttrType) {
                        case URGENT:
                            // Broadcast urgent type
                            Infra.instance.postOnMainThread(new UrgentTtrNotifier(session.chatCallback));
                            break;
                        case NORMAL:
                            Infra.instance.postOnMainThread(new NormalTtrNotifier(session.chatCallback));
                            break;
                        default:
                            // do nothing
                            break;
                    }
                    values.put("ttr_type", newDialog.ttrType == null ? -1 : newDialog.ttrType.ordinal());
                }

                // requestId comes from the record rather than from the per-dialog update, so every
                // dialog built from one record gets the same value.
                if (existingDialog.requestId != dialogRecord.requestId) {
                    existingDialog.requestId = dialogRecord.requestId;
                    values.put("request_id", dialogRecord.requestId);
                }
                if (!TextUtils.equals(existingDialog.conversationId, newDialog.conversationId)) {
                    existingDialog.conversationId = newDialog.conversationId;
                    values.put("conversation_id", newDialog.conversationId);
                }

                String newAssignedAgentId = newDialog.assignedAgentId;
                if (!TextUtils.equals(existingDialog.assignedAgentId, newAssignedAgentId)) {
                    existingDialog.assignedAgentId = newAssignedAgentId;
                    values.put("assigned_agent_id", newAssignedAgentId);
                }

                // A changed unread count also broadcasts the target id right away, before the
                // database write is posted.
                if (existingDialog.unreadMessageCount != newDialog.unreadMessageCount) {
                    existingDialog.unreadMessageCount = newDialog.unreadMessageCount;
                    values.put("unread_msg_count", newDialog.unreadMessageCount);
                    // Broadcast dialog update with new unread messages count
                    Bundle bundle = new Bundle();
                    bundle.putString(DIALOG_TARGET_ID, existingDialog.targetId);
                    Logger.i(TAG, "Sending dialog update with : " + bundle, null);
                    LocalBroadcastSender.sendBroadcastWithExtras(BROADCAST_UPDATE_DIALOG_UNREADMSG, bundle);
                }

                if (existingDialog.startTimestamp != newDialog.startTimestamp) {
                    existingDialog.startTimestamp = newDialog.startTimestamp;
                    values.put("start_timestamp", newDialog.startTimestamp);
                }

                // dialog_id and dialog_type are added only after some change, so an unchanged
                // dialog posts no task at all.
                if (values.size() > 0) {
                    final String DialogId = existingDialog.dialogId;
                    values.put("dialog_id", DialogId);
					values.put("dialog_type", existingDialog.dialogType.toString());
                    EventBus.post(new UpdateDialogDataTask(this, values, DialogId, existingDialog) );
                }

            }
        }
    }

    /**
     * Add a temp dialog
     */
    public final void addTempDialog(@NonNull String recipientPhone, @NonNull String targetId,
                             @NonNull DialogState state, long requestId) {
        // The placeholder gets the fixed temp ids, the MAIN dialog type, the messaging channel and
        // NORMAL TTR. putDialog makes it active unless state is CLOSE, and it replaces any earlier
        // temp dialog in the map.
        ChatDialog dialog = new ChatDialog(recipientPhone, targetId);
        dialog.conversationId = TEMP_CONVERSATION_NAME;
        dialog.dialogId = TEMP_DIALOG_NAME;
        dialog.channelType = MultiDialog.ChannelType.MESSAGING;
        dialog.dialogType = DialogType.MAIN;
        dialog.setState(state);
        TTRType ttrType = TTRType.NORMAL;
        Logger.i(DIALOG_TAG, "Setting conversation ttr type: " + ttrType, null);
        dialog.ttrType = ttrType;
        dialog.requestId = requestId;
        putDialog(dialog);

        // Only dialog_type goes into values here; InsertPendingDialogTask also receives the dialog
        // object itself.
        ContentValues values = new ContentValues();
		values.put("dialog_type", dialog.dialogType.toString());
        EventBus.post(new InsertPendingDialogTask(this, values, dialog));
    }

    /**
     * Remove acknowledged sequences from waitedSequences
     */
    private void removeAcknowledgedSequences(final int sequence) {
        // Matches are collected first and removed after the loop, so the set is not changed while
        // it is being iterated. Example: waited {3, 5, 9} with sequence 5 removes 3 and 5 and
        // keeps 9.
        HashSet<Integer> toRemove = new HashSet<>();
        Iterator<Integer> iterator = this.waitedSequences.iterator();

        while (iterator.hasNext()) {
            Integer waitedSequence = iterator.next();
            if (waitedSequence <= sequence) {
                Logger.i(TAG, "Waited sequence " + waitedSequence + " deleted after query messages!", null);
                toRemove.add(waitedSequence);
            }
        }

        if (!toRemove.isEmpty()) {
            this.waitedSequences.removeAll(toRemove);
        }
    }

    /**
     * Update the last sequence if expected
     */
    private AsyncLoader<Boolean> updateSequence(final String dialogId, final int sequence, final int gap, final boolean isActiveDialog) {
        // A sequence is accepted only if it equals lastServerSequence plus gap; on a mismatch this
        // returns null and nothing is written. Example: last 5, gap 1, sequence 6 passes and sets
        // last to 6, while sequence 8 fails. If the dialog is not cached, the check is skipped and
        // a loader is still returned.
        ChatDialog dialog = this.dialogsById.get(dialogId);
        if (dialog != null) {
            final long lastServerSequenceCache = dialog.lastServerSequence;
            final long expectedSequence = lastServerSequenceCache + (long) gap;
            if (expectedSequence != (long) sequence) {
                Logger.i(TAG, "Failed! Got an unexpected sequence!! last sequence = " + lastServerSequenceCache + " gap = " + gap + ", new unexpected sequence : " + sequence, null);
                return null;
            }

            // Keeps lastServerSequence from moving backwards when gap is zero or negative.
            if (sequence > dialog.lastServerSequence) {
                dialog.lastServerSequence = sequence;
            }

            Logger.i(TAG, "Got an expected sequence!! last sequence = " + lastServerSequenceCache + " gap = " + gap + ", new current sequence : " + sequence, null);
            this.removeAcknowledgedSequences(sequence);
        }

        final ChatDialog updatedDialog = dialog;
        // The deferred write repeats the gap check against the stored value in its WHERE clause. A
        // row whose sequence has already moved on is left unchanged, and the loader then yields
        // false.
        return new AsyncLoader<Boolean>(() -> {
            ContentValues values = new ContentValues();
            values.put("last_server_sequence", sequence);
            String whereClause = "dialog_id=? and last_server_sequence+" + gap + " = " + sequence;
            String[] whereArgs = new String[]{dialogId};
            int updatedRows = store.dbHelper.getWritableDatabase().update(store.tableName, values, whereClause, whereArgs);
            Logger.i(TAG, "update sequence " + sequence + " for " + dialogId + ". gap = " + gap + ". updated rows = " + updatedRows, null);
            // For a cached active dialog the broadcast is sent on every run, even when no row was
            // updated.
            if (updatedDialog != null && isActiveDialog) {
                broadcastDialogUpdate(updatedDialog);
            }

            if (updatedRows > 0) {
                return true;
            } else {
                // When nothing was updated, the stored sequence is read back only so it can be
                // logged.
                Cursor cursor = store.rawQuery("select last_server_sequence from dialogs where dialog_id =?", whereArgs);
                if (cursor.moveToFirst()) {
                    final int dbLastServerSequence = cursor.getInt(cursor.getColumnIndex("last_server_sequence"));
                    Logger.i(TAG, "No rows updated! last sequence stored in db : " + dbLastServerSequence, null);
                }

                cursor.close();
                return false;
            }
        });
    }

    /**
     * Updates a TEMP dialog to a real one with real Id
     */
    public final AsyncLoader<ChatDialog> promoteTempDialog(LegacyDialogRecord dialogRecord) {
        // With multi-dialog support the offline dialog is preferred; when both placeholders exist,
        // it takes over the temp dialog's history entries and the temp list is emptied. Without
        // that support, only the temp dialog is considered.
        ChatDialog tempDialog = null;
        if (MultiDialogSupport.isMultiDialogSupported()) {
            tempDialog = dialogsById.get(OFFLINE_DIALOG_NAME);
            ChatDialog tempDialog2 = dialogsById.get(TEMP_DIALOG_NAME);
            if (tempDialog != null && tempDialog2 != null) {
                tempDialog.messageHistory.entries.addAll(tempDialog2.messageHistory.entries);
                tempDialog2.messageHistory.entries.clear();
            } else if (tempDialog == null) {
                tempDialog = tempDialog2;
            }
        } else {
            tempDialog = dialogsById.get(TEMP_DIALOG_NAME);
        }

        // Returns null instead of a loader when there is nothing to promote.
        if (tempDialog == null) {
            // No temp dialog to promote
            return null;
        }


        // Remove offline dialog from cache
        removeDialogFromCache(dialogRecord.targetId, OFFLINE_DIALOG_NAME);

        String targetId = dialogRecord.targetId;

        // Remove temp dialog from cache
        Logger.i(TAG, "Removing temp dialog Id: " + TEMP_DIALOG_NAME + " target Id: " + targetId, null);
        // Drops the active reference to the placeholder; putDialog below makes the promoted dialog
        // active again unless its new state is CLOSE.
        if (activeDialog != null && activeDialog.dialogId.equals(TEMP_DIALOG_NAME)) {
            Logger.w(TAG, FlowTags.DIALOGS, "removeDialog: Cleaning active dialog: " + activeDialog.dialogId);
            activeDialog = null;
        }
        removeDialogFromCache(targetId, TEMP_DIALOG_NAME);


        // The same object is reused, so its message history is kept. It takes state, start time,
        // server id, conversation, TTR, request and agent from the record.
        tempDialog.setState(DialogState.parse(dialogRecord.state));
        tempDialog.startTimestamp = dialogRecord.startTimestamp;
        tempDialog.dialogId = DialogUpdate.dialogIdFrom(dialogRecord);
        tempDialog.conversationId = dialogRecord.conversationId;
        TTRType ttrType = dialogRecord.ttrType;
        Logger.i(DIALOG_TAG, "Setting conversation ttr type: " + ttrType, null);
        tempDialog.ttrType = ttrType;
        tempDialog.requestId = dialogRecord.requestId;
        tempDialog.assignedAgentId = dialogRecord.getAssignedAgentId();

        putDialog(tempDialog);
        ChatDialog promotedDialog = tempDialog;
        // The loader inserts a new row built from the promoted fields and then broadcasts the
        // dialog update.
        return new AsyncLoader<ChatDialog>( () -> {
            ContentValues values = toContentValues(promotedDialog);
            store.dbHelper.getWritableDatabase().insert(store.tableName, null, values);
            broadcastDialogUpdate(promotedDialog);
            Logger.i(TAG, "Finished updating dialog with server id", null);
            return promotedDialog;
        });
    }

    /**
     * Update a closed dialog
     */
    public final AsyncLoader<ChatDialog> updateClosedDialog(LegacyDialogRecord dialogRecord, final ChatDialog closedDialog, boolean isActiveDialog) {
        // The passed dialog is marked CLOSE first. shouldNotifyCsat uses its close reason and end
        // time to decide whether CSAT may be shown, and that result picks the CSAT status.
        Logger.w(TAG, FlowTags.DIALOGS, "updateClosedDialog: Closing dialog: " + closedDialog.dialogId);
        closedDialog.setState(DialogState.CLOSE);
        final String targetId = closedDialog.targetId;
        boolean shouldUpdate = shouldNotifyCsat(closedDialog.closeReason, targetId, closedDialog.endTimestamp, isActiveDialog);
        final CSAT.CSAT_SHOW_STATUS status = Conversations.getCsatStatus(dialogRecord, shouldUpdate);
        // in memory dialog
        ChatDialog dialog = dialogsById.get(closedDialog.dialogId);
        if (dialog != null) {
            if (dialog.state != DialogState.CLOSE) {
                Logger.w(TAG, FlowTags.DIALOGS, "Closing dialog " + dialog.dialogId
                        + ", close reason:" + closedDialog.closeReason + ", close ts:" + closedDialog.endTimestamp);
                Handler applicationHandler = Infra.instance.getApplicationHandler();
                if (applicationHandler != null) {
                    applicationHandler.removeCallbacks(dialog.targetInfo.ttrTask);
                }
                dialog.targetInfo.resetEffectiveTtr();
                dialog.setCloseReason(closedDialog.closeReason);
                dialog.endTimestamp = closedDialog.endTimestamp;
                dialog.assignedAgentId = closedDialog.assignedAgentId;
                dialog.setState(DialogState.CLOSE);
            }

            Logger.i(DIALOG_TAG, "setShowedCSAT:" + status, null);
            dialog.csatStatus = status;
        }

        // Closing the active dialog clears it before any database work runs.
        if (activeDialog != null && activeDialog.dialogId.equals(closedDialog.dialogId)) {
            Logger.w(TAG, FlowTags.DIALOGS, "updateClosedDialog: Cleaning active dialog: " + activeDialog.dialogId);
            activeDialog = null;
        }

        return new AsyncLoader<ChatDialog>(() -> {
            ArrayList<ChatDialog> dialogs = DialogCache.parseDialogs(store.query(null, "dialog_id=?", new String[]{closedDialog.dialogId}, (String) null, (String) null, (String) null, (String) null));
            ChatDialog storedDialog;
            // Anything other than exactly one row, duplicates included, is treated as missing and
            // leads to an insert.
            if (dialogs.size() == 1) {
                storedDialog = dialogs.get(0);
            } else {
                storedDialog = null;
            }

            ChatDialog oldDialog = storedDialog;
            if (oldDialog == null) {
                Logger.trace(DialogCache.TAG, "Old dialog " + closedDialog.dialogId + " does not exist in DB. creating new one closed conversation, close reason:" + closedDialog.closeReason + ", close ts:" + closedDialog.endTimestamp, null);
                ContentValues values = DialogCache.toContentValues(closedDialog);
                store.dbHelper.getWritableDatabase().insert(store.tableName, null, values);
            } else {
                // If the row is already closed, it is rewritten only when the CSAT status differs;
                // the broadcasts are sent and the loader yields null instead of the dialog.
                if (oldDialog.state == DialogState.CLOSE) {
                    if (closedDialog.getCsatShowStatus() != status) {
                        Logger.i(DIALOG_TAG, "setShowedCSAT:" + status, null);
                        closedDialog.csatStatus = status;
                        ContentValues values = DialogCache.toContentValues(closedDialog);
                        String[] whereArgs = new String[]{String.valueOf(closedDialog.dialogId)};
                        store.dbHelper.getWritableDatabase().update(store.tableName, values, "dialog_id=?", whereArgs);
                    }

                    if (shouldUpdate) {
                        DialogCache.broadcastCsatUpdate(closedDialog);
                    }

                    DialogCache.broadcastAutoClosed(closedDialog, closedDialog.assignedAgentId);
                    return null;
                }

                Logger.i(DialogCache.TAG, "Closing current dialog.. ", null);
                oldDialog.setState(DialogState.CLOSE);
                oldDialog.setCloseReason(closedDialog.closeReason);
                oldDialog.endTimestamp = closedDialog.endTimestamp;
                oldDialog.assignedAgentId = closedDialog.assignedAgentId;
                Logger.i(DIALOG_TAG, "setShowedCSAT:" + status, null);
                oldDialog.csatStatus = status;
                // The row is rewritten from closedDialog's values; the changes made to oldDialog
                // above stay on that parsed object only.
                ContentValues values = DialogCache.toContentValues(closedDialog);
                String[] whereArgs = new String[]{String.valueOf(closedDialog.dialogId)};
                store.dbHelper.getWritableDatabase().update(store.tableName, values, "dialog_id=?", whereArgs);
                if (shouldUpdate) {
                    DialogCache.broadcastCsatUpdate(closedDialog);
                }

                // Offline messages, sent here after a CSAT-eligible POST_SURVEY dialog closed, are left
                // out with the offline message manager (README).

                DialogCache.broadcastAutoClosed(closedDialog, closedDialog.assignedAgentId);
            }

            return closedDialog;
        });
    }

    /**
     * check if we need to show CSAT to user
     */
    private boolean shouldNotifyCsat(CloseReason closeReason, String targetId, long msgTimeStamp, boolean isActiveDialog) {
        // Returns false for an inactive dialog or for a TIMEOUT or SYSTEM close. A configured
        // expiry of 0 minutes means there is no time limit.
        if (!isActiveDialog) {
            return false;
        } else {
            if (closeReason != CloseReason.TIMEOUT && closeReason != CloseReason.SYSTEM) {
                int expInMinutes = RuntimeConfig.getIntConfig(R.integer.csatExpirationInMinutes);
                if (expInMinutes == 0) {
                    return true;
                } else {
                    ConversationStateManager conversationState = this.session.conversationStates;
                    ConversationInfo conversationInfo = conversationState.conversations.get(targetId);
                    // A missing conversation counts closeTime as 0, so endTime becomes the message
                    // timestamp alone.
                    long closeTime = conversationInfo == null ? 0L : conversationInfo.closeTime;
                    long now = System.currentTimeMillis();
                    long endTime = closeTime + msgTimeStamp;
                    // Example: an expiry of 10 minutes is 600000 ms. If now minus endTime is
                    // 600001 ms, CSAT is not shown, but at exactly 600000 it still is.
                    if (now - endTime > (long) TimeUnit.MINUTES.toMillis((long) expInMinutes)) {
                        Logger.i(TAG, "Closing dialog - time expired for CSAT. endTime = " + endTime + " expirationInMinutes = " + expInMinutes, null);
                        return false;
                    } else {
                        return true;
                    }
                }
            } else {
                Logger.i(TAG, "Updating closed dialog. Close Reason = System. do not update UI.", null);
                return false;
            }
        }
    }

    /**
     * Broadcast dialog update .
     */
    static void broadcastDialogUpdate(ChatDialog existingDialog) {
        // state must be non-null because its ordinal is read. The bundle carries target id, dialog
        // id, state and assigned agent.
        Bundle bundle = new Bundle();
        bundle.putString(DIALOG_TARGET_ID, existingDialog.targetId);
        bundle.putString(DIALOG_ID, existingDialog.dialogId);
        bundle.putInt(DIALOG_STATE, existingDialog.state.ordinal());
        bundle.putString(DIALOG_ASSIGNED_AGENT, existingDialog.assignedAgentId);
        Logger.i(TAG, "Sending dialog update with : " + bundle, null);
        LocalBroadcastSender.sendBroadcastWithExtras(BROADCAST_UPDATE_DIALOG, bundle);
    }

    /**
     * Broadcast dialog auto closure .
     */
    private static void broadcastAutoClosed(ChatDialog existingDialog, String assignedAgentId) {
        // Carries no state, and the agent id comes from the argument rather than from the dialog.
        Bundle bundle = new Bundle();
        bundle.putString(DIALOG_TARGET_ID, existingDialog.targetId);
        bundle.putString(DIALOG_ID, existingDialog.dialogId);
        bundle.putString(DIALOG_ASSIGNED_AGENT, assignedAgentId);
        Logger.i(TAG, "Sending dialog autoClosed update with : " + bundle, null);
        LocalBroadcastSender.sendBroadcastWithExtras(BROADCAST_UPDATE_DIALOG_CLOSED, bundle);
    }

    /**
     * Broadcast dialog CSAT update .
     */
    private static void broadcastCsatUpdate(final ChatDialog existingDialog) {
        // Adds the CSAT status value to the regular update fields, so both state and CSAT status
        // must be non-null.
        Bundle bundle = new Bundle();
        bundle.putString(DIALOG_TARGET_ID, existingDialog.targetId);
        bundle.putString(DIALOG_ID, existingDialog.dialogId);
        bundle.putInt(DIALOG_STATE, existingDialog.state.ordinal());
        bundle.putString(DIALOG_ASSIGNED_AGENT, existingDialog.assignedAgentId);
        bundle.putInt(DIALOG_SHOWED_CSAT, existingDialog.getCsatShowStatus().getValue());
        Logger.i(TAG, "Sending dialog CSAT update with : " + bundle, null);
        LocalBroadcastSender.sendBroadcastWithExtras(BROADCAST_UPDATE_CSAT_DIALOG, bundle);
    }

    /**
     * serialize ChatDialog object to ContentValues
     */
    @NonNull
    static ContentValues toContentValues(@NonNull ChatDialog dialog) {
        // Fills every column for an insert or a full-row update. A null state, TTR type or close
        // reason becomes -1, while dialogType and channelType must be non-null because toString is
        // called on them.
        ContentValues values = new ContentValues();
        values.put("conversation_id", dialog.conversationId);
        values.put("dialog_id", dialog.dialogId);
        values.put("dialog_type", dialog.dialogType.toString());
        values.put("channel_type", dialog.channelType.toString());
        values.put("brand_id", dialog.brandId);
        values.put("target_id", dialog.targetId);
        values.put("state", dialog.state == null ? -1 : dialog.state.ordinal());
        values.put("ttr_type", dialog.ttrType == null ? -1 : dialog.ttrType.ordinal());
        values.put("assigned_agent_id", dialog.assignedAgentId);
        values.put("request_id", dialog.requestId);
        values.put("close_reason", dialog.closeReason == null ? -1 : dialog.closeReason.ordinal());
        values.put("start_timestamp", dialog.startTimestamp);
        values.put("end_timestamp", dialog.endTimestamp);
        values.put("last_server_sequence", dialog.lastServerSequence);
        values.put("csat_status", dialog.getCsatShowStatus().getValue());
        values.put("unread_msg_count", dialog.unreadMessageCount);
        return values;
    }

    /**
     * Insert the dialog to the MAP, set it as active dialog if needed
     */
    final void putDialog(@NonNull ChatDialog dialog) {
        // A non-closed dialog goes through setActiveDialog, which also stores it and may merge
        // temp history into it; the put below then stores closed dialogs too.
        if (dialog.state != DialogState.CLOSE) {
            setActiveDialog(dialog);
        }

        dialogsById.put(dialog.dialogId, dialog);
        Logger.i(TAG, "Putting dialog in dialogs ,ap. Dialog ID: " + dialog.dialogId + " targetId: " + dialog.targetId, null);
    }

    /**
     * Remove all cached dialogs unless the active dialog is still open or pending.
     *
     * @param brandId brand id
     */
    public final void removeBrandDialogs(@NonNull String brandId) {
        // An OPEN or PENDING active dialog blocks the whole clear. Otherwise every cached dialog
        // is dropped, whichever brand it belongs to.
        if (activeDialog != null && (activeDialog.state == DialogState.OPEN || activeDialog.state == DialogState.PENDING)) {
            Logger.w(TAG, "removeAllDialogsFromMaps: current dialog from brand " +
                    brandId + " is active. Did not remove", null);
            return;
        }

        dialogsById.clear();
        activeDialog = null;

        Logger.i(TAG, "removeAllDialogsFromMaps: Removing all dialogs", null);
    }

    /**
     * Get active dialog
     *
     * @return Active dialog
     */
    @Nullable
    @Override
    public final ChatDialog getActiveDialog() {
        // A closed active dialog is reported as null but stays in the field.
        return activeDialog == null || activeDialog.state != DialogState.CLOSE ? activeDialog : null;
    }

    /**
     * Get a dialog by dialogId
     *
     * @param dialogId dialog ID
     * @return The ChatDialog with the passed dialog id
     */
    @Nullable
    @Override
    public final ChatDialog getDialog(@NonNull String dialogId) {
        // Looks only in the cache; fetchDialog falls back to the database.
        return dialogsById.get(dialogId);
    }

    /**
     * fetch dialog into memory
     */
    public final void fetchDialog(@NonNull String dialogId, @NonNull ResultCallback5<ChatDialog, Exception> callback) {

        // A cache hit calls onSuccess synchronously on the caller's thread. A miss schedules
        // LoadDialogByIdTask and reports later through DialogLookupCallback.
        ChatDialog dialog = dialogsById.get(dialogId);
        if (dialog != null) {
            callback.onSuccess(dialog);
            return;
        }

        AsyncLoader<ChatDialog> load = new AsyncLoader<>(new LoadDialogByIdTask(this, dialogId));
        load.callback = new DialogLookupCallback(callback);
        EventBus.post( new ScheduledTask(load) );
    }

    /**
     * Select and return all dialogs with a specific conversation id
     */
    @NonNull
    public final ArrayList<ChatDialog> getDialogsByTargetId(@Nullable String targetId) {
        // A null argument gives an empty list. Otherwise the argument is compared with each cached
        // dialog's conversationId field.
        ArrayList<ChatDialog> dialogsTarget = new ArrayList<>();
        if (targetId == null) {
            return dialogsTarget;
        }

        Iterator<Map.Entry<String, ChatDialog>> iterator = this.dialogsById.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, ChatDialog> entry = iterator.next();
            ChatDialog dialog = entry.getValue();
            if (targetId.equals(dialog.conversationId)) {
                dialogsTarget.add(dialog);
            }
        }

        return dialogsTarget;
    }

    /**
     * sync method - Load latest dialog (without sequence) From DB
     */
    @Nullable
    @WorkerThread
    final ChatDialog loadLatestDialogFromDb(@NonNull String targetId) {
        // Picks the target's newest dialog by start_timestamp that still has no server sequence
        // (-1) and is not the offline placeholder.
        String[] whereArgs = new String[]{targetId, OFFLINE_DIALOG_NAME};

        ChatDialog dialog = null;
        try {
            Cursor cursor = store.rawQuery("SELECT * FROM dialogs WHERE target_id = ? AND last_server_sequence = -1 AND dialog_id != ? ORDER BY start_timestamp DESC limit 1", whereArgs);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        ArrayList<ChatDialog> dialogsList = DialogCache.parseDialogs(cursor);
                        if (dialogsList.size() == 1) {
                            dialog = dialogsList.get(0);
                        }

                        // Caches the dialog, then synchronously loads its conversation and that
                        // conversation's dialogs and hands both to
                        // FetchConversationManager.restore. All of this blocks, so it belongs on a
                        // worker thread.
                        dialogsById.put(dialog.dialogId, dialog);
                        FetchConversationManager fetchConversationManager = new FetchConversationManager(session);
                        Conversations context = session.conversations;
                        String conversationId = dialog.conversationId;
                        Conversation conversation = new AsyncLoader<Conversation>(new LoadConversationTask(context, conversationId)).task.execute();

                        DialogCache dialogCache = session.dialogCache;
                        String loadedConversationId = conversation.conversationId;

                        fetchConversationManager.restore(conversation,
                                (ArrayList<ChatDialog>) new AsyncLoader(new LoadConversationDialogsTask(dialogCache, loadedConversationId)).task.execute());

                    }
                } catch(Throwable e) {
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Throwable e1) {
                            e.addSuppressed(e1);
                        }
                    }
                    throw e;
                }
            }

            if (cursor != null) {
                cursor.close();
            }

            return dialog;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * add dialog to cache
     */
    @Override
    public final void addDialog(ChatDialog dialog){
        // Stores the dialog without touching activeDialog, unlike putDialog.
        this.dialogsById.put(dialog.dialogId, dialog);
    }

    /**
     * remove dialog from cache
     */
    @Override
    public final void removeDialogFromCache(String targetId, String dialogId){
        // Removes the entry only when the cached dialog belongs to targetId; a mismatch or an
        // absent id just logs.
        ChatDialog oldDialog = this.dialogsById.get(dialogId);
        if (oldDialog != null && oldDialog.targetId.equals(targetId)) {
            this.dialogsById.remove(dialogId);
            Logger.i(TAG, "Removed dialog from cache: " + dialogId, null);
        } else {
            Logger.i(TAG, "Dialog not found in cache: " + dialogId, null);
        }
    }

    /**
     * Release all dialogs and clear the caches
     */
    public final void releaseAll(){
        // Clears each dialog's target preferences before dropping the dialogs, the waited
        // sequences and the active reference.
        Iterator<ChatDialog> iterator = this.dialogsById.values().iterator();

        while(iterator.hasNext()) {
            ChatDialog dialog = iterator.next();
            dialog.targetInfo.clearPreferences();
        }
        this.waitedSequences.clear();
        this.dialogsById.clear();
        this.activeDialog = null;
    }

    /**
     * Reset dialog ttr timers
     */
    public final void cancelCloseTimers() {
        // Dialogs stay cached. Each pending TTR callback is removed from the application handler
        // when one exists, and each effective TTR is reset.
        Iterator<ChatDialog> iterator = this.dialogsById.values().iterator();

        while (iterator.hasNext()) {
            ChatDialog dialog = iterator.next();
            Handler applicationHandler = Infra.instance.getApplicationHandler();
            if (applicationHandler != null) {
                applicationHandler.removeCallbacks(dialog.targetInfo.ttrTask);
            }
            dialog.targetInfo.resetEffectiveTtr();
        }
    }


    /**
     * Resolve Welcome Dialog's existence in DB
     */
    public final Boolean hasWelcomeDialog() {
        // Returns true when a row exists whose dialog_id equals the KEY_WELCOME_DIALOG_ID
        // constant; the cursor is closed on every path.
        Cursor cursor = store.rawQuery("select * from dialogs where dialog_id = ?", DialogCache.KEY_WELCOME_DIALOG_ID);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    cursor.close();
                    return true;
                }
            }
            catch(Throwable e) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable e1) {
                        e.addSuppressed(e1);
                    }
                }
                throw e;
            }
        }

        if (cursor != null) {
            cursor.close();
        }
        return false;
    }

    /**
     * Set Active Dialog
     */
    public final void setActiveDialog(ChatDialog dialog) {
        // Null and cobrowse dialogs are ignored and never become active.
        if (dialog == null){
            return;
        }

        if (dialog.channelType.equals(MultiDialog.ChannelType.COBROWSE) == true){
            return;
        }

        if (this.activeDialog != null) {
            // When the same id is set again while the active dialog has the temp id, the old
            // history entries are put ahead of the new object's own entries.
            boolean dialogIdChanged = activeDialog.dialogId.equals(dialog.dialogId) == false;
            if (dialogIdChanged == true) {
                Logger.w(TAG, FlowTags.DIALOGS, "Setting a new active dialog: " + dialog.dialogId);
            } else {
                if (activeDialog.dialogId.equals(TEMP_DIALOG_NAME))  {
                    dialog.messageHistory.entries.addAll(0, activeDialog.messageHistory.entries);
                }
            }
        }

        // The new active dialog is also stored in the map, replacing any object with the same id.
        this.dialogsById.put(dialog.dialogId, dialog);
        this.activeDialog = dialog;
    }

    /**
     * Load missed messages after history load
     */
    public final void loadMessages(@NonNull String dialogId,
                      @NonNull final ArrayList<ConversationChange> conversationChanges,
                      final boolean isOfflineMessages, final boolean mustCheckWaitedSequence,
                      @NonNull ResultCallback5<ChatDialog, Exception> callback) {

        // On a cache miss, LoadDialogByIdTask runs synchronously on this thread. If the dialog is
        // found in neither place, the callback is never invoked.
        final ChatDialog dialog = dialogsById.get(dialogId);
        if (dialog == null) {
            // if not in cache try to load from disk
            AsyncLoader<ChatDialog> loadDialogById = new AsyncLoader<ChatDialog>(new LoadDialogByIdTask(this, dialogId));
            final ChatDialog loadedDialog = loadDialogById.task.execute();
            if (loadedDialog != null) {
                loadMessagesForDialog(loadedDialog, conversationChanges, isOfflineMessages, mustCheckWaitedSequence, callback);
            }
            else{
                // dialog was not found in cache or on disk
                return;
            }
        }
        else {
            loadMessagesForDialog(dialog,conversationChanges,  isOfflineMessages, mustCheckWaitedSequence, callback);
        }
    }
    /**
     * Load missed messages after history load
     */
    private void loadMessagesForDialog(@NonNull final ChatDialog dialog,
                                       @NonNull final ArrayList<ConversationChange> conversationChanges,
                                       final boolean isOfflineMessages, final boolean mustCheckWaitedSequence,
                                       @NonNull ResultCallback5<ChatDialog, Exception> callback) {

        // With no changes, it tries to store lastServerSequence (or 0 when that is -1) with gap 1,
        // then always reports an error. Example: last -1 gives sequence 0 and expected -1+1 = 0,
        // so the write is posted; last 7 gives expected 8, updateSequence returns null and nothing
        // is posted.
        if (conversationChanges.size() == 0)
        {
            Logger.i(TAG, "No messages in query response.", null);
            final int sequence = dialog.lastServerSequence == -1 ? 0 : dialog.lastServerSequence;
            AsyncLoader<Boolean> updateTask = this.updateSequence(dialog.dialogId, sequence, 1, mustCheckWaitedSequence);
            if (updateTask != null) {
                EventBus.post(new ScheduledTask(updateTask));
            }

            callback.onError(new Exception("Empty results - no messages"));
        }
        else {
            int lastSequenceEventId = -1;
            // Find last sequence id from the received list - when not found revert to default
            for (int i = conversationChanges.size() - 1; i >= 0; --i) {
                if (conversationChanges.get(i).sequence >= 0) {
                    lastSequenceEventId = conversationChanges.get(i).sequence;
                    break;
                }
            }

            Logger.i(TAG, dialog.dialogId + " - Last sequence event received in query messages response: " + lastSequenceEventId, null);

            // The gap is the distance from the cached sequence. Example: last 2 and found 4 give
            // gap 2, which updateSequence accepts, and here its write runs synchronously rather
            // than being posted.
            if (lastSequenceEventId != -1 && lastSequenceEventId >= dialog.lastServerSequence) {
                // update sequence
                AsyncLoader<Boolean> updateTask = this.updateSequence(dialog.dialogId, lastSequenceEventId, lastSequenceEventId - dialog.lastServerSequence, mustCheckWaitedSequence);
                if (updateTask != null) {
                    updateTask.task.execute();
                }

                String agentName = session.usersTable.getConsumerId(dialog.targetId);

                ChatDialog finalDialog = dialog;
                ConversationStateManager conversationState = session.conversationStates;
                ConversationInfo conversationInfo = conversationState.conversations.get(dialog.brandId);
                long closeTime = conversationInfo == null ? 0L : conversationInfo.closeTime;
                AmsMessages messages = session.messages;
                String brandId = dialog.brandId;
                String targetId = dialog.targetId;
                String dialogId = dialog.dialogId;
                String conversationId = dialog.conversationId;
                // SyncMessagesTask is scheduled on the bus, so onSuccess below is called before it
                // runs.
                SyncMessagesTask messagesSyncTask = new SyncMessagesTask(messages, conversationChanges, closeTime, dialogId, agentName,
                        targetId, brandId, mustCheckWaitedSequence, finalDialog, isOfflineMessages, conversationId);

                AsyncLoader loadMessages = new AsyncLoader<>(messagesSyncTask);
                EventBus.post(new ScheduledTask(loadMessages));

                callback.onSuccess(dialog);
            } else {
                // No newer sequence: a closed dialog still has its changes loaded through
                // LoadMessagesTask, with the callback deferred to DialogMessagesUpdatedCallback,
                // while an open one succeeds at once.
                Logger.i(TAG, dialog.dialogId + " - didn't receive any new sequence " + lastSequenceEventId, null);
                if (dialog.state == DialogState.CLOSE) {
                    AmsMessages messages = this.session.messages;
                    String dialogId = dialog.dialogId;
                    LoadMessagesTask loadMessagesTask = new LoadMessagesTask(messages, conversationChanges, dialogId);
                    AsyncLoader loadMessagerTask = new AsyncLoader<>(loadMessagesTask);
                    loadMessagerTask.callback = new DialogMessagesUpdatedCallback(conversationChanges, dialog, callback);
                    EventBus.post(new ScheduledTask(loadMessagerTask));
                } else {
                    callback.onSuccess(dialog);
                }
            }
        }
    }

    /**
     * Reads the flag from shared preferences on first use and keeps it in the static field,
     * defaulting to false. Later preference changes are seen only if supported is set back to
     * null.
     */
    public static final class MultiDialogSupport {
        public static Boolean supported = null;

        public static boolean isMultiDialogSupported() {
            if (supported == null) {
                supported = Infra.instance.getApplicationContext().getSharedPreferences("LP_COMPATIBILITY", Context.MODE_PRIVATE).getBoolean("IS_SUPPORTING_DIALOGS", false);
                if (supported.booleanValue()) {
                    Logger.w(DialogCache.TAG, FlowTags.DIALOGS, "Communicating with a new UMS, multi-dialog is supported!");
                } else {
                    Logger.w(DialogCache.TAG, FlowTags.DIALOGS, "Communicating with a legacy UMS, multi-dialog is not supported!");
                }
            }

            return supported;
        }
    }
}
