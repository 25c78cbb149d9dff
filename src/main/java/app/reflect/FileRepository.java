/*
 * Reads the files table, joining it to messages and dialogs, to list or count locally stored files
 * for one target and to load single file records by row id, message row id or local URL. The two
 * list and count queries build the same SQL, with an optional IN filter on lowercased file type,
 * and bind arguments in placeholder order. Single-record lookups read only the first row and close
 * every cursor they open. Listener is a varargs callback interface.
 */
package app.reflect;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class FileRepository extends TableBase {

	    /**
	     * Returns up to limit non-empty localUrl values for targetId, oldest first by
	     * localUrlTimestamp; an empty list if the cursor is null or has no rows.
	     */
	    final ArrayList getOldestLocalUrls(String targetId, List fileTypes, int limit) {
			ArrayList localUrls = new ArrayList();
			String fromClause = "from files";
			// The leading comma turns "from files" into a three-table join; the join conditions
			// are appended after the type filter below.
			String whereClause = ", messages, dialogs where dialogs.target_id= ? and localUrl <> '' ";
			StringBuilder sb = new StringBuilder("select localUrl ");
			sb.append(fromClause);
			sb.append(whereClause);
			String sql = sb.toString();
			ArrayList args = new ArrayList();
			int index = 0;
			// Arguments must follow placeholder order: target id, then each file type, then the
			// limit.
			args.add(targetId);
			if (fileTypes != null && !fileTypes.isEmpty()) {
				String firstPlaceholder = " ? ";
				String nextPlaceholder = ", ? ";
				StringBuilder inClause = new StringBuilder(") IN (");
				// For two types the loop yields ") IN ( ? , ? " and the closing parenthesis is
				// added after it, giving " and LOWER(files.fileType) IN ( ? , ?  ) ".
				while (index < fileTypes.size()) {
					if (index == 0) {
						inClause.append(firstPlaceholder);
					} else {
						inClause.append(nextPlaceholder);
					}
					index++;
				}
				// File types are compared with the lowercased column, so only lowercase entries
				// can match.
				args.addAll(fileTypes);
				inClause.append(")");
				inClause.append(" ");
				StringBuilder typeFilter = new StringBuilder(" and LOWER(files.fileType");
				typeFilter.append(inClause);
				sql = sql + typeFilter.toString();
			}
			// The limit is added last because its placeholder is the final one in the query.
			args.add(Integer.valueOf(limit));
			StringBuilder fullQuery = new StringBuilder(sql);
			fullQuery.append(" and dialogs.dialog_id=messages.dialogId and files.relatedMessageRowID=messages._id order by localUrlTimestamp limit ? ;");
			String query = fullQuery.toString();
			StringBuilder queryLog = new StringBuilder("query: ");
			queryLog.append(query);
			String queryMessage = queryLog.toString();
			Logger logger = Logger.instance;
			Logger.d("AmsFiles", queryMessage, null);
			// rawQueryList takes the mixed list, including the Integer limit, rather than a String
			// array.
			Cursor rawQuery = this.store.rawQueryList(query, args);
			String tag = "AmsFiles";
			if (rawQuery != null) {
				try {
					if (rawQuery.moveToFirst()) {
						do {
							String string = rawQuery.getString(0);
							StringBuilder rowLog = new StringBuilder("getMultipleOldestLocalPathFromDB: Add to list old file with local url: ");
							rowLog.append(string);
							String rowMessage = rowLog.toString();
							Logger logger2 = Logger.instance;
							Logger.d(tag, rowMessage, null);
							localUrls.add(string);
						} while (rawQuery.moveToNext());
					}
					// Both the normal path and the catch close the cursor; the catch rethrows the
					// original error.
					rawQuery.close();
				} catch (Throwable th) {
					rawQuery.close();
					throw th;
				}
			}
			return localUrls;
				}

    /**
     * Counts the same joined rows as getOldestLocalUrls without ordering or limit, returning 0
     * when the cursor is null or empty.
     */
    final Integer countLocalFiles(String targetId, List fileTypes) {
			int count;
			String fromClause = "from files";
			String whereClause = ", messages, dialogs where dialogs.target_id= ?  and localUrl <> '' ";
			StringBuilder sb = new StringBuilder("select count(*) ");
			sb.append(fromClause);
			sb.append(whereClause);
			String sql = sb.toString();
			ArrayList args = new ArrayList();
			int index = 0;
			args.add(targetId);
			if (fileTypes != null && !fileTypes.isEmpty()) {
				String firstPlaceholder = " ? ";
				String nextPlaceholder = ", ? ";
				StringBuilder inClause = new StringBuilder(") IN (");
				while (index < fileTypes.size()) {
					if (index == 0) {
						inClause.append(firstPlaceholder);
					} else {
						inClause.append(nextPlaceholder);
					}
					index++;
				}
				args.addAll(fileTypes);
				inClause.append(")");
				inClause.append(" ");
				StringBuilder typeFilter = new StringBuilder(" and LOWER(files.fileType");
				typeFilter.append(inClause);
				sql = sql + typeFilter.toString();
			}
			StringBuilder fullQuery = new StringBuilder(sql);
			fullQuery.append(" and dialogs.dialog_id=messages.dialogId and files.relatedMessageRowID=messages._id");
			sql = fullQuery.toString();
			// Here every argument is a String, so the list is converted to an array for rawQuery.
			String[] argArray = new String[args.size()];
			args.toArray(argArray);
			Cursor rawQuery = this.store.rawQuery(sql, argArray);
			String tag = "AmsFiles";
			if (rawQuery != null) {
				try {
					if (rawQuery.moveToFirst()) {
						count = rawQuery.getInt(0);
						StringBuilder countLog = new StringBuilder("query: number of records with localUrl: ");
						countLog.append(count);
						String countMessage = countLog.toString();
						Logger logger = Logger.instance;
						Logger.d(tag, countMessage, null);
						return Integer.valueOf(count);
					}
				} finally {
					// The finally closes the cursor both after the early return and when no row
					// exists.
					rawQuery.close();
				}
			}
			count = 0;
			return Integer.valueOf(count);
		}

    /**
     * Returns null when no row exists or when the result has no relatedMessageRowID column;
     * otherwise builds the record from the first row before the cursor is closed.
     */
    public final FileRecord getFileById(long id) {
			FileRecord fileRecord;
			Cursor rawQuery = this.store.rawQuery("SELECT * FROM files WHERE _id=? ", String.valueOf(id));
			if (rawQuery != null) {
				try {
					if (rawQuery.moveToFirst()) {
						fileRecord = null;
						return (rawQuery == null || rawQuery.getColumnIndex("relatedMessageRowID") == -1) ? fileRecord : new FileRecord(rawQuery);
					}
				} finally {
					rawQuery.close();
				}
			}
			return null;
		}

    /**
     * Same lookup as getFileById but keyed on the message row id; if several files share it, only
     * the first row is used.
     */
    public final FileRecord getFileByMessageId(long messageRowId) {
			FileRecord fileRecord;
			Cursor rawQuery = this.store.rawQuery("SELECT * FROM files WHERE relatedMessageRowID=? ", String.valueOf(messageRowId));
			if (rawQuery != null) {
				try {
					if (rawQuery.moveToFirst()) {
						fileRecord = null;
						return (rawQuery == null || rawQuery.getColumnIndex("relatedMessageRowID") == -1) ? fileRecord : new FileRecord(rawQuery);
					}
				} finally {
					rawQuery.close();
				}
			}
			return null;
		}

    final FileRecord getFileByLocalUrl(String localUrl) {
			FileRecord fileRecord;
			// A null projection selects all columns; the extra arguments leave grouping, having,
			// ordering and limit unset.
			Cursor query = this.store.query(null, "localUrl=? ", new String[]{localUrl}, null, null, null, null);
			if (query != null) {
				try {
					if (query.moveToFirst()) {
						fileRecord = null;
						return (query == null || query.getColumnIndex("relatedMessageRowID") == -1) ? fileRecord : new FileRecord(query);
					}
				} finally {
					query.close();
				}
			}
			return null;
		}

    public FileRepository() {
        super("files");
    }

    /**
     * Callback receiving any number of items of one type in a single call.
     */
    public interface Listener<T> {
		void onItems(T... items);
	}
}
