/*
 * Gson adapter exposing the adapter it wraps, which RuntimeTypeWrapper unwraps through delegate().
 */
package app.reflect;

import com.google.gson.TypeAdapter;

public abstract class ResolvableTypeAdapter<T extends Object> extends TypeAdapter<T> {
    public abstract TypeAdapter<T> delegate();
}
