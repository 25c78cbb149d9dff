/*
 * Abstract target that stores named values and exposes the JSON parser it uses.
 */
package app.reflect;

public abstract class JsonSink {
    public int mode = 0;

    public abstract JsonParser2 getJsonParser();

    public abstract void put(String str, Object obj);
}
