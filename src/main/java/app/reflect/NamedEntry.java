package app.reflect;

/**
 * Only name is fixed after construction. url and listener are public and can be reassigned.
 */
public class NamedEntry
{
    private String name; // The name of this entry.
    public String url;
    public InterceptorList listener;



    /**
     * @param name The name of this entry
     */
    public NamedEntry(String name, String url, InterceptorList logger)
    {
        super();
        this.name = name;
        this.url = url;
        listener = logger;
    }

    /**
     * Gets the name of this entry.
     *
     * @return name of this entry.
     */
    public String getName()
    {
        return name;
    }
}
