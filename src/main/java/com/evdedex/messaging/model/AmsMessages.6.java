package com.evdedex.messaging.model;

import android.database.Cursor;
import android.text.TextUtils;
import com.evdedex.api.response.model.UserProfile;
import com.evdedex.api.response.types.ConversationState;
import com.evdedex.infra.LPConversationHistoryMaxDaysDateType;
import com.evdedex.infra.LPConversationsHistoryStateToDisplay;
import com.evdedex.infra.model.LPWelcomeMessage;
import com.evdedex.messaging.network.MessageTimeoutQueue;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import app.reflect.AgentProfile;
import app.reflect.AsyncLoader;
import app.reflect.ConversationHistorySettings;
import internal.EventDispatcher;
import app.reflect.FileRecord;
import app.reflect.FullMessageRow;
import internal.Infra;
import app.reflect.Logger;
import internal.MessageObserver;
import app.reflect.MessagesDataSource;
import internal.MessagingController;
import internal.MessagingFactory;
import app.reflect.NoOpMessagesListener;
import internal.PendingMessages;
import internal.SecurityChecks;
import app.reflect.TableBase;
import app.reflect.TaskHost;
import internal.UserProfileLoadTask;
import app.reflect.UsersTable;

/**
 * Message store for the conversation screen. It loads rows by brand, conversation or dialog,
 * resolves sender profiles, and pushes changes to a listener.
 */
public class AmsMessages extends TableBase implements MessagesDataSource {

	// Branch counters, updated along the code paths below.
	static int branchSeed;
	static int branchState;
	private static char[] decodeTable;

	/**
	 * Sender profiles cached by originatorId. Guarded by synchronized(this), not by lock, and
	 * never evicted here. A null result is stored, but the lookup treats null as a miss, so
	 * unknown senders are reloaded on every call.
	 */
	private Map<String, AgentProfile> messagesByKey = new HashMap<>();
	public MessagesListener listener = null;
	/**
	 * Used in place of listener while listener is null, so callers can always notify without a
	 * null check.
	 */
	public MessagesListener defaultListener = new NoOpMessagesListener();
	MessageObserver observer = null;
	volatile boolean pendingUpdate = false;
	volatile boolean pendingRefresh = false;
	private final Object lock = new Object();
	public final MessagingController controller;
	public final EventDispatcher eventDispatcher;
	public final MessageTimeoutQueue timeoutQueue;
	public final PendingMessages pendingMessages;

	public interface MessagesListener {
		int getPendingCount();

		void onConversationStarted(String brandId);

		void addConversation(AgentProfile profile);

		void onWelcomeMessage(FullMessageRow welcome, LPWelcomeMessage welcomeMessage, WelcomeCallback callback);

		void onSyncComplete();

		void onRangeRemoved(long start, long end);

		void onDialogRemoved(String brandId);

		void onMessageReplaced(String brandId, FullMessageRow newMessage);

		void onRangeChanged(long start, long end);

		void onMessageFailed(FullMessageRow messageRow);

		void onConnectionChanged(boolean online);

		void onRefresh();

		void onDialogChanged(String brandId);

		void onMessageRowChanged(String brandId, long messageRowId);

		void onDeliveryStatus(String brandId, long messageRowId, FileRecord file);

		void onMessagesLoaded(ArrayList<FullMessageRow> messages);

		void onMessagesAppended(List<FullMessageRow> messages);

		void onMessageAdded(FullMessageRow newMessage);

		void onLoadStarted();

		void onErrorCode(int errorCode);

		void onMessageUpdated(FullMessageRow message);

		interface WelcomeCallback {
			void onDone();

			void onResult(boolean show);
		}
	}

	public enum MessagesSortedBy {
		TargetId,
		ConversationId,
		DialogId
	}

	public static final class PendingEntry {
		final String dialogId;
		final TreeSet<Integer> sequences;
		public final MessagingChatMessage.MessageState state;
		final int index;

		private PendingEntry(String dialogId, TreeSet<Integer> sequences, MessagingChatMessage.MessageState state, int index) {
			this.dialogId = dialogId;
			this.sequences = sequences;
			this.state = state;
			this.index = index;
		}
	}

	/**
	 * TargetId filters by brand id, ConversationId by dialogs.dialog_id, DialogId by
	 * messages.dialogId. A timestamp below zero, usually -1, turns that bound off. Returns null
	 * rather than an empty list when no query runs: closed-only history with zero days, or an
	 * unhandled sort key.
	 */
	public final ArrayList<FullMessageRow> loadMessages(MessagesSortedBy sortedBy, String id, int limit, long toTimestamp, long fromTimestamp) {
		String loadingMessage = new StringBuilder("Loading ").append(limit).append(" messages by ").append(sortedBy).toString();
		Logger.debug("AmsMessages", loadingMessage, null);
		Cursor cursor = null;
		switch (sortedBy) {
			case TargetId: {
				ArrayList<Object> args = new ArrayList<>();
				StringBuilder query = new StringBuilder("select messages._id,messages.eventId,messages.originatorId,messages.encryptVer AS message_encryptVer,users.encryptVer AS user_encryptVer,serverSequence,dialogId,text,contentType,type,status,timeStamp,profileImage,nickname,files._id AS file_row_id,fileType,localUrl,preview,loadStatus,relatedMessageRowID,swiftPath from messages left join dialogs on messages.dialogId=dialogs.dialog_id left join users on messages.originatorId=users.originatorId left join files on messages._id=files.relatedMessageRowID WHERE ");
				query.append("dialogs.brand_id");
				query.append(" = ? ");
				args.add(id);
				if (toTimestamp > -1L) {
					int seed = branchSeed + 123;
					branchState = seed % 128;
					query.append(" AND timeStamp <= ? ");
					args.add(toTimestamp);
					if (seed % 2 == 0) {
						throw null;
					}
				}
				if (fromTimestamp > -1L) {
					int seed = branchSeed + 125;
					branchState = seed % 128;
					query.append(" AND timeStamp >= ? ");
					args.add(fromTimestamp);
					if (seed % 2 == 0) {
						throw null;
					}
				}
				ConversationHistorySettings historySettings = controller.historySettings;
				// History window in milliseconds. For example, 30 days gives 30 * 86400000 =
				// 2592000000. A negative maxDays gives a negative window, which the branches below
				// read as "no limit".
				long maxDaysMillis = historySettings.maxDays * 86400000L;
				LPConversationsHistoryStateToDisplay stateToDisplay = historySettings.stateToDisplay;
				LPConversationHistoryMaxDaysDateType maxDaysDateType = historySettings.maxDaysDateType;
				String historyParams = new StringBuilder("History control API params: \n ConversationsHistoryStateToDisplay: ")
						.append(stateToDisplay.toString()).append("\n ConversationHistoryMaxDaysDateType: ")
						.append(maxDaysDateType.toString()).append("\n HistoryConversationsMaxDays: ").append(historySettings.maxDays)
						.toString();
				Logger.info("AmsMessages", historyParams, null);
				// Cutoff for closed dialogs. With 30 days, only dialogs inside the last 2592000000
				// ms pass the date filter.
				long closedSince = System.currentTimeMillis() - maxDaysMillis;
				boolean closedHistoryHidden = false;
				int stateOrdinal = stateToDisplay.ordinal();
				if (stateOrdinal == 2) {
					// open and locked dialogs, plus closed ones within the allowed history
					if (maxDaysMillis > -1L) {
						query.append(" AND (");
						query.append("(dialogs.");
						query.append("state = ");
						query.append(ConversationState.OPEN.ordinal());
						query.append(" OR dialogs.");
						query.append("state = ");
						query.append(ConversationState.LOCKED.ordinal());
						query.append(")");
						if (maxDaysMillis > 0L) {
							query.append(" OR (");
							query.append("dialogs.state = ");
							query.append(ConversationState.CLOSE.ordinal());
							appendDateFilter(maxDaysDateType, query, closedSince);
							query.append(")");
						}
						query.append(")");
					}
				} else {
					int state = branchState;
					branchSeed = (state + 65) % 128;
					if (stateOrdinal == 0) {
						// open and locked dialogs only
						query.append(" AND (");
						query.append("dialogs.state = ");
						query.append(ConversationState.OPEN.ordinal());
						query.append(" OR dialogs.");
						query.append("state = ");
						query.append(ConversationState.LOCKED.ordinal());
						query.append(")");
					} else if (stateOrdinal == 1) {
						// closed dialogs only
						if (maxDaysMillis == 0L) {
							branchSeed = (state + 27) % 128;
							closedHistoryHidden = true;
						} else {
							// A negative window here means every closed dialog, with no date
							// condition.
							if (maxDaysMillis > 0L) {
								appendDateFilter(maxDaysDateType, query, closedSince);
							}
							query.append(" AND dialogs.state");
							query.append(" = ");
							query.append(ConversationState.CLOSE.ordinal());
							branchSeed = (branchState + 83) % 128;
						}
					}
				}
				if (!closedHistoryHidden) {
					// The inner query keeps the newest limit rows and the outer one puts them back
					// in ascending order. For example, 100 stored rows with limit 20 return rows
					// 81 to 100, oldest first. The limit value is added last because its
					// placeholder comes last in the SQL.
					if (limit > 0) {
						args.add(limit);
						StringBuilder innerQuery = query.append(" ORDER BY timeStamp DESC ").append(" LIMIT ? ");
						query = new StringBuilder("Select * FROM ( ");
						query.append(innerQuery);
						query.append(" ) ORDER BY timeStamp ASC ");
					} else {
						query.append(" ORDER BY timeStamp ASC ");
					}
					// Arguments bind in the order they were added: brand id, then the upper and
					// lower timestamps if present, then the limit.
					cursor = messageStore.rawQueryList(query.toString(), args);
				}
				break;
			}
			default: {
				int seed = branchSeed;
				branchState = (seed + 107) % 128;
				switch (sortedBy) {
					case ConversationId: {
						ArrayList<Object> args = new ArrayList<>();
						args.add(id);
						StringBuilder query = new StringBuilder("select messages._id, serverSequence,text,contentType,dialogId,type,status,messages.eventId,messages.encryptVer AS message_encryptVer,users.encryptVer AS user_encryptVer,nickname,messages.originatorId,timeStamp,messages.encryptVer,description,firstName,lastName,phoneNumber,userType,email,profileImage,coverImage from messages left join dialogs on messages.dialogId=dialogs.dialog_id left join users on messages.originatorId=users.originatorId WHERE dialogs");
						query.append(".dialog_id = ?  ORDER BY ");
						query.append("timeStamp");
						// Only -1 disables the limit here, so 0 returns no rows. Because the order
						// is ascending, the limit keeps the oldest rows, unlike the brand query,
						// which keeps the newest.
						if (limit != -1) {
							query.append(" LIMIT ? ");
							args.add(limit);
						}
						cursor = messageStore.rawQueryList(query.toString(), args);
						break;
					}
					case DialogId: {
						ArrayList<Object> args = new ArrayList<>();
						args.add(id);
						StringBuilder query = new StringBuilder("select messages._id, serverSequence,text,contentType,dialogId,type,status,messages.eventId,messages.encryptVer AS message_encryptVer,users.encryptVer AS user_encryptVer,nickname,messages.originatorId,timeStamp,messages.encryptVer,description,firstName,lastName,phoneNumber,userType,email,profileImage,coverImage from messages left join dialogs on messages.dialogId=dialogs.dialog_id left join users on messages.originatorId=users.originatorId WHERE messages");
						query.append(".dialogId = ? ORDER BY ");
						query.append("timeStamp");
						if (limit != -1) {
							int limitSeed = branchState + 93;
							branchSeed = limitSeed % 128;
							query.append(" LIMIT ? ");
							args.add(limit);
							if (limitSeed % 2 != 0) {
								throw null;
							}
						}
						cursor = messageStore.rawQueryList(query.toString(), args);
						break;
					}
					default: {
						branchState = (seed + 87) % 128;
						cursor = null;
						break;
					}
				}
				break;
			}
		}
		String brandId = controller.brandId;
		// Masking is read once per load, not once per row.
		boolean maskingEnabled = MessagingFactory.getInstance().messaging.accountsController.isMaskingEnabled(brandId);
		ArrayList<FullMessageRow> messages;
		if (cursor != null) {
			try {
				messages = new ArrayList<>(cursor.getCount());
				if (cursor.moveToFirst()) {
					do {
						FullMessageRow row = new FullMessageRow(cursor);
						// A row is unmasked only when masking is on and the device passes the
						// security check. Otherwise the stored text is returned unchanged.
						if (!maskingEnabled || !SecurityChecks.isSecure(Infra.instance.appContext)) {
							messages.add(row);
						} else {
							int seed = branchSeed + 71;
							branchState = seed % 128;
							messages.add(unmaskConsumerMessage(brandId, row));
							if (seed % 2 == 0) {
								int trap = 15 / 0;
							}
						}
					} while (cursor.moveToNext());
				}
			} finally {
				// Runs on every path, including when row building throws.
				cursor.close();
			}
		} else {
			messages = null;
		}
		return messages;
	}

	@Override
	public final String getUserString(String originatorId) {
		branchState = (branchSeed + 75) % 128;
		String value = controller.usersTable.lookupString(originatorId);
		branchState = (branchSeed + 121) % 128;
		return value;
	}

	@Override
	public final AgentProfile loadUserProfile(String originatorId) {
		UsersTable usersTable = controller.usersTable;
		AgentProfile profile = new AsyncLoader<>(new UserProfileLoadTask(usersTable, originatorId)).task.execute();
		int seed = branchSeed + 111;
		branchState = seed % 128;
		if (seed % 2 == 0) {
			int trap = 19 / 0;
		}
		return profile;
	}

	/**
	 * A rowId of 0 or less leaves the message's local id as it was. A fileRowId of -1 means the
	 * attached file is looked up by the message row instead.
	 */
	public final FullMessageRow createFullMessageRow(long rowId, MessagingChatMessage message, long fileRowId) {
		branchSeed = (branchState + 85) % 128;
		if (rowId > 0L) {
			message.setLocalId(rowId);
		}
		UserProfile profile = getCachedUserProfile(message.originatorId);
		String nickname;
		// A sender with no profile still produces a row, with an empty nickname and an empty
		// avatar.
		if (profile == null) {
			branchState = (branchSeed + 69) % 128;
			nickname = "";
		} else {
			nickname = profile.nickname;
		}
		String avatarUrl = profile != null ? profile.avatarUrl : "";
		FileRecord file = fileRowId != -1L ? controller.filesTable.getFile(fileRowId) : controller.filesTable.getFileForMessage(rowId);
		FullMessageRow row = new FullMessageRow(message, nickname, file);
		row.avatarUrl = avatarUrl;
		return row;
	}

	/**
	 * The load runs while holding this, so concurrent lookups wait, even for other senders.
	 */
	private AgentProfile getCachedUserProfile(String originatorId) {
		AgentProfile profile;
		synchronized (this) {
			AgentProfile cached = messagesByKey.get(originatorId);
			if (cached != null) {
				return cached;
			}
			UsersTable usersTable = controller.usersTable;
			profile = new AsyncLoader<>(new UserProfileLoadTask(usersTable, originatorId)).task.execute();
			messagesByKey.put(originatorId, profile);
		}
		return profile;
	}

	/**
	 * Reports the first row with this eventId through onMessageAdded. If no row matches, nothing
	 * is sent.
	 */
	public final void notifyMessageUpdated(String eventId) {
		Cursor cursor = messageStore.query(null, "eventId = ?", new String[]{eventId}, null, null, null, null);
		if (cursor != null) {
			branchSeed = (branchState + 47) % 128;
			try {
				if (cursor.moveToFirst()) {
					branchSeed = (branchState + 17) % 128;
					Object[] dispatchArgs = {cursor};
					int first = TaskHost.nextValue();
					int second = TaskHost.nextValue();
					int third = TaskHost.nextValue();
					MessagingChatMessage message = (MessagingChatMessage) dispatch(dispatchArgs, second, TaskHost.nextValue(), -1848991541, third, first, 1848991552);
					// Read as int and widened to long for createFullMessageRow.
					int rowId = cursor.getInt(cursor.getColumnIndex("_id"));
					MessagesListener target = listener;
					if (target == null) {
						target = defaultListener;
					} else {
						branchSeed = (branchState + 115) % 128;
					}
					target.onMessageAdded(createFullMessageRow(rowId, message, -1L));
				}
			} finally {
				cursor.close();
			}
		}
	}

	/**
	 * Returns the eventId of the first message with this dialog and server sequence, or null when
	 * there is no row or no cursor.
	 */
	private String getEventIdBySequence(String dialogId, int sequence) {
		int seed = branchState + 47;
		branchSeed = seed % 128;
		String eventId = null;
		Cursor cursor;
		if (seed % 2 != 0) {
			Object[] queryArgs = new Object[5];
			queryArgs[1] = dialogId;
			queryArgs[1] = sequence;
			cursor = messageStore.rawQuery("SELECT eventId FROM messages WHERE dialogId =? AND serverSequence =? ", queryArgs);
		} else {
			cursor = messageStore.rawQuery("SELECT eventId FROM messages WHERE dialogId =? AND serverSequence =? ", dialogId, sequence);
		}
		if (cursor == null) {
			return eventId;
		}
		try {
			if (cursor.moveToFirst()) {
				int nextSeed = branchState + 93;
				branchSeed = nextSeed % 128;
				eventId = cursor.getString(cursor.getColumnIndex("eventId"));
				if (nextSeed % 2 != 0) {
					int trap = 11 / 0;
				}
			}
		} finally {
			cursor.close();
		}
		return eventId;
	}

	/**
	 * A null or empty eventId logs a warning and returns null instead of a loader. Otherwise the
	 * query runs only when the returned loader executes.
	 */
	public final AsyncLoader<MessagingChatMessage> getMessageByEventId(String eventId) {
		int seed = branchSeed + 121;
		branchState = seed % 128;
		if (seed % 2 == 0) {
			throw null;
		}
		if (TextUtils.isEmpty(eventId)) {
			Logger.warn("AmsMessages", "getMessageByEventId - eventId is empty", null);
			branchState = (branchSeed + 53) % 128;
			return null;
		}
		AsyncLoader<MessagingChatMessage> loader = new AsyncLoader<>(() -> {
			int querySeed = branchSeed + 49;
			branchState = querySeed % 128;
			Cursor cursor;
			if (querySeed % 2 == 0) {
				String[] selectionArgs = new String[1];
				selectionArgs[1] = eventId;
				cursor = messageStore.query(null, "eventId = ?", selectionArgs, null, null, null, null);
			} else {
				cursor = messageStore.query(null, "eventId = ?", new String[]{eventId}, null, null, null, null);
			}
			if (cursor == null) {
				return null;
			}
			int readSeed = branchState + 45;
			branchSeed = readSeed % 128;
			MessagingChatMessage message;
			try {
				Object[] dispatchArgs = {cursor};
				int first = TaskHost.nextValue();
				int second = TaskHost.nextValue();
				int third = TaskHost.nextValue();
				message = (MessagingChatMessage) dispatch(dispatchArgs, second, TaskHost.nextValue(), -1848991541, third, first, 1848991552);
			} catch (Throwable error) {
				// Close failures are attached as suppressed, so the original error is the one
				// rethrown.
				try {
					cursor.close();
				} catch (Throwable closeError) {
					error.addSuppressed(closeError);
				}
				throw error;
			}
			if (readSeed % 2 != 0) {
				int trap = 96 / 0;
			}
			cursor.close();
			return message;
		});
		branchState = (branchSeed + 67) % 128;
		return loader;
	}
}
