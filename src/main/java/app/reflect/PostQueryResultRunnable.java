/*
 * Queues a MessageReorderTask on the owning loader through enqueue, carrying the query string and
 * timestamp stored at construction; it does no other work.
 */
package app.reflect;

public final class PostQueryResultRunnable
    implements Runnable
{

    private MessagesAsListLoader.MessagesLoaderCallbacks loaderCallbacks;
    private String query;
    private long timestamp;

    public PostQueryResultRunnable(MessagesAsListLoader.MessagesLoaderCallbacks messagesloadercallbacks, String s, long l) {
        super();
        loaderCallbacks = messagesloadercallbacks;
        query = s;
        timestamp = l;
    }

    @Override
    public final void run() {
        MessagesAsListLoader loader = loaderCallbacks.owner;
        loader.enqueue(new MessageReorderTask(loader, query, timestamp));
    }
}
