/*
 * Deletes the users-table rows whose originatorId matches a given id, run as a Runnable, and logs
 * whether any row went away. The class also has a static getNavigationMode. It reads the
 * navigation field of the current application's configuration through reflection and caches the
 * value between refreshes with a call counter.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Method;

public final class OldConsumerDeleter implements Runnable {
    public static int callCount;
    public static int cachedNavigation;
    private UsersTable usersTable;
    private String originatorId;

    @Override
    public void run() {
        TableBase table = this.usersTable;
        String conversationsLogic2 = this.originatorId;

        TableStore dbTable = table.store;
        // String.valueOf turns a null id into the text "null", so the delete matches that literal
        // value instead of failing.
        String[] whereArgs = new String[]{String.valueOf(conversationsLogic2)};

        SQLiteDatabase db = dbTable.dbHelper.getWritableDatabase();

        // delete returns the number of removed rows. Zero only produces a debug log and is not
        // treated as an error.
        int deletedRows = db.delete(dbTable.tableName, "originatorId=?", whereArgs);

        if (deletedRows == 0) {
            String TAG = "AmsUsers";
            String msg = "Could not find old consumer user";
            Intrinsics.checkNotNull(TAG, "");
            Intrinsics.checkNotNull(msg, "");
            Logger.debug(TAG, msg, null);
        } else {
            String TAG = "AmsUsers";
            String msg = "Deleted old consumer user";
            Intrinsics.checkNotNull(TAG, "");
            Intrinsics.checkNotNull(msg, "");
            Logger.debug(TAG, msg, null);
        }
    }

    public static int getNavigationMode() {
        try {
            // Call 0 and every multiple of 7589436 read the configuration again. All other calls
            // return the cached value without any reflection.
            int count = OldConsumerDeleter.callCount;
            int mod = count % 7589436;
            OldConsumerDeleter.callCount = count + 1;
            if (mod != 0) return cachedNavigation;

            // currentApplication is reached by reflection and invoked as a static method with a
            // null receiver. If it returns null, getResources throws and the catch rethrows that
            // exception.
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method currentAppMethod = activityThreadClass.getMethod("currentApplication");
            Context app = (Context) currentAppMethod.invoke(null, null);

            Configuration config = app.getResources().getConfiguration();
            int mode = config.navigation;
            cachedNavigation = mode;
            return mode;

        } catch (Throwable t) {
            // Every failure, including checked ones such as ClassNotFoundException or
            // InvocationTargetException, leaves through rethrow unchanged and unwrapped.
            throw rethrow(t);
        }
    }


    public OldConsumerDeleter(UsersTable usersTable, String originatorId) {
        this.usersTable = usersTable;
        this.originatorId = originatorId;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
        // return type only lets callers write throw rethrow(t), which never completes normally.
        throw (T) thrown;
    }
}
