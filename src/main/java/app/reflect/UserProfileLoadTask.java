package app.reflect;

/** Reads the profile of a message sender from the users table (null when unknown). */
public final class UserProfileLoadTask implements AsyncLoader.Task<AgentProfile> {
    private final UsersTable usersTable;
    private final String originatorId;

    public UserProfileLoadTask(UsersTable usersTable, String originatorId) {
        this.usersTable = usersTable;
        this.originatorId = originatorId;
    }

    @Override
    public AgentProfile execute() {
        return usersTable.readUserProfile(originatorId);
    }
}
