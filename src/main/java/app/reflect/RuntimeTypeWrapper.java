/*
 * Wraps a declared-type Gson adapter so that writing can switch to the adapter for a value's
 * actual class, while reading always uses the declared adapter. The switch is kept only when it
 * would not replace a custom declared adapter with a reflective one.
 */
package app.reflect;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

final class RuntimeTypeWrapper<T> extends TypeAdapter<T> {
    private final Gson gson;
    private final TypeAdapter<T> delegate;
    private final Type declaredType;

    RuntimeTypeWrapper(Gson context, TypeAdapter<T> delegate, Type type) {
        this.gson = context;
        this.delegate = delegate;
        this.declaredType = type;
    }

    @Override
    public final T read(JsonReader in) throws IOException {
        return this.delegate.read(in);
    }

    @Override
    public final void write(JsonWriter out, T value) throws IOException {
        // For a declared Object field holding an Integer, runtimeType becomes Integer.class and
        // the Integer adapter is used. Null values and ParameterizedType declarations never
        // switch.
        TypeAdapter chosen = this.delegate;
        Type runtimeType = this.declaredType;
        if (value != null && (runtimeType instanceof Class || runtimeType instanceof TypeVariable)) {
            runtimeType = value.getClass();
        }
        if (runtimeType != this.declaredType) {
            chosen = this.gson.getAdapter(TypeToken.get(runtimeType));
            if (chosen instanceof ReflectiveTypeAdapterFactory.Adapter) {
                // Prefer the declared adapter unless it also resolves to a reflective one
                TypeAdapter tempAdapter = this.delegate;
                // Follows delegate() through nested ResolvableTypeAdapters, stopping when one
                // returns itself, to find the adapter that does the actual work.
                while (tempAdapter instanceof ResolvableTypeAdapter) {
                    TypeAdapter next = ((ResolvableTypeAdapter) tempAdapter).delegate();
                    if (next == tempAdapter) {
                        break;
                    }
                    tempAdapter = next;
                }
                if (!(tempAdapter instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                    chosen = this.delegate;
                }
            }
        }
        chosen.write(out, value);
    }
}
