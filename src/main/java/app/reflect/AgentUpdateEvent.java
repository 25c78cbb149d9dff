package app.reflect;

/** Keeps a participant's profile in the users table (one row per originator), on the SDK's worker thread. */
public final class AgentUpdateEvent implements Runnable {
    private final UsersTable usersTable;
    private final AgentProfile profile;

    public AgentUpdateEvent(UsersTable usersTable, AgentProfile profile) {
        this.usersTable = usersTable;
        this.profile = profile;
    }

    @Override
    public final void run() {
        android.content.ContentValues values = UsersTable.toContentValues(profile);
        usersTable.store.insertOrUpdate(values, values, "originatorId = ?", new String[]{profile.originatorId});
    }
}
