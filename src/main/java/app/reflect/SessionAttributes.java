/*
 * Holds a session's named values in a Hashtable, so null keys and values are rejected.
 */
package app.reflect;

import java.util.Hashtable;
import java.util.Map;

final public class SessionAttributes
{
    public Map<String, Object> values;

    public SessionAttributes()
    {
        values = new Hashtable<String, Object>();
    }
}
