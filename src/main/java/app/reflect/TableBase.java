package app.reflect;

/** Base of the chat SDK's table classes: each works on one table through store. */
public abstract class TableBase {
    public final TableStore store;

    protected TableBase(String tableName) {
        this.store = new TableStore(tableName);
    }
}
