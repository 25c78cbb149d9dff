/*
 * Supplies Gson adapters for Map types, with two JSON shapes for writing, and reads either shape
 * back. create rejects non-Map types, resolves the key and value types, and builds a
 * MapTypeAdapter. That adapter wraps its key and value adapters in RuntimeTypeWrapper and gets its
 * empty maps from the Resolver. With complexMapKeySerialization off, keys are written as their
 * String.valueOf text. With it on, each key is first turned into a JSON tree, and any array or
 * object key switches the whole map to an array of [key, value] pairs.
 */
package app.reflect;

import com.nimbusds.jose.shaded.gson.JsonSyntaxException;
import com.nimbusds.jose.shaded.gson.internal.$Gson$Types;
import com.nimbusds.jose.shaded.gson.stream.JsonToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MapTypeAdapterFactory implements TypeAdapterFactory {
    /**
     * Resolver that yields the Supplier of empty maps for a requested map type.
     */
    private final Resolver constructor;
    /**
     * Read by every MapTypeAdapter through its factory reference to choose the write format.
     */
    final boolean complexMapKeySerialization;

    public MapTypeAdapterFactory(Resolver constructor, boolean complexMapKeySerialization) {
        this.constructor = constructor;
        this.complexMapKeySerialization = complexMapKeySerialization;
    }

    /**
     * Returning null for non-Map types lets Gson move on to the next factory.
     */
    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Type mapType = type.type;
        Class<? super T> rawType = type.rawType;
        if (!Map.class.isAssignableFrom(rawType)) {
            return null;
        }
        // types[0] is used as the key type and types[1] as the value type. Boolean keys use
        // BOOLEAN_AS_STRING, which also accepts a boolean given as a string, the form a promoted
        // property name takes.
        Type[] types = $Gson$Types.d(mapType, rawType);
        return new MapTypeAdapter(gson, types[0], (types[0] == Boolean.TYPE || types[0] == Boolean.class) ? TypeAdapters.BOOLEAN_AS_STRING : gson.getAdapter(TypeToken.get(types[0])), types[1], gson.getAdapter(TypeToken.get(types[1])), this.constructor.get(type));
    }

    final class MapTypeAdapter<K, V> extends TypeAdapter {
        /**
         * Outer factory, kept so complexMapKeySerialization is read at write time.
         */
        private MapTypeAdapterFactory factory;
        private final TypeAdapter<K> keyAdapter;
        private final Supplier<? extends Map<K, V>> mapConstructor;
        private final TypeAdapter<V> valueAdapter;

        public MapTypeAdapter(Gson gson, Type keyType, TypeAdapter<K> keyTypeAdapter, Type valueType, TypeAdapter<V> valueTypeAdapter, Supplier<? extends Map<K, V>> constructor) {
            this.factory = MapTypeAdapterFactory.this;
            this.keyAdapter = new RuntimeTypeWrapper<>(gson, keyTypeAdapter, keyType);
            this.valueAdapter = new RuntimeTypeWrapper<>(gson, valueTypeAdapter, valueType);
            this.mapConstructor = constructor;
        }

        @Override
        public final void write(JsonWriter out, Object object) throws IOException {
            Map<K, V> map = (Map<K, V>) object;
            if (map == null) {
                out.nullValue();
            } else if (!this.factory.complexMapKeySerialization) {
                out.beginObject();
                for (Map.Entry<K, V> entry : map.entrySet()) {
                    out.name(String.valueOf(entry.getKey()));
                    this.valueAdapter.write(out, entry.getValue());
                }
                out.endObject();
            } else {
                // Key trees and values are collected in parallel lists, so the same index pairs
                // each key with its value once the format is chosen.
                List<JsonElement> keyElements = new ArrayList<>(map.size());
                List<V> values = new ArrayList<>(map.size());
                int hasComplexKeys = 0;
                for (Map.Entry<K, V> entry2 : map.entrySet()) {
                    JsonElement keyElement = this.keyAdapter.toJsonTree(entry2.getKey());
                    keyElements.add(keyElement);
                    values.add(entry2.getValue());
                    // Becomes 1 once any key serializes to a JsonArray or JsonObject; primitive
                    // and null keys leave it at 0.
                    hasComplexKeys |= !(keyElement instanceof JsonArray) && !(keyElement instanceof JsonObject) ? 0 : 1;
                }
                // Keys that serialize to arrays or objects force the map into an array of [key, value] pairs
                if (hasComplexKeys != 0) {
                    // For example, a List key [1,2] mapped to "a" is written as [[[1,2],"a"]].
                    // Keys are written from their stored trees and values through the value
                    // adapter.
                    out.beginArray();
                    int size = keyElements.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        out.beginArray();
                        JsonElement jsonElement = keyElements.get(i2);
                        TypeAdapters.JSON_ELEMENT.write(out, jsonElement);
                        this.valueAdapter.write(out, values.get(i2));
                        out.endArray();
                    }
                    out.endArray();
                    return;
                }
                // No complex keys: each primitive key tree is turned back into a property name.
                out.beginObject();
                int size2 = keyElements.size();
                for (int i3 = 0; i3 < size2; i3++) {
                    JsonElement keyJsonElement = keyElements.get(i3);
                    boolean isPrimitive = keyJsonElement instanceof JsonPrimitive;
                    String key;
                    if (isPrimitive) {
                        if (!isPrimitive) {
                            throw new IllegalStateException("Not a JSON Primitive: ".concat(String.valueOf(keyJsonElement)));
                        }
                        JsonPrimitive primitive = (JsonPrimitive) keyJsonElement;
                        // Number keys use the number's string form, so 2.5 gives "2.5". Booleans
                        // give "true" or "false", and strings pass through unchanged.
                        if (primitive.value instanceof Number) {
                            key = String.valueOf(primitive.getAsNumber());
                        } else if (primitive.value instanceof Boolean) {
                            key = Boolean.toString(primitive.value instanceof Boolean ? ((Boolean) primitive.value).booleanValue() : Boolean.parseBoolean(primitive.getAsString()));
                        } else if (primitive.value instanceof String) {
                            key = primitive.getAsString();
                        } else {
                            throw new AssertionError();
                        }
                    } else if (keyJsonElement instanceof JsonNull) {
                        // A key that serialized to JSON null is named "null"; any other tree kind
                        // reaching this point throws AssertionError.
                        key = "null";
                    } else {
                        throw new AssertionError();
                    }
                    out.name(key);
                    this.valueAdapter.write(out, values.get(i3));
                }
                out.endObject();
            }
        }

        @Override
        public final Object read(JsonReader in) {
            JsonToken peek = in.peek();
            if (peek == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // A fresh map from the constructor Supplier is filled for each non-null JSON value.
            Map<K, V> map = this.mapConstructor.get();
            // Array form: each element is an inner [key, value] array, matching the complex-key
            // output of write.
            if (peek == JsonToken.BEGIN_ARRAY) {
                in.beginArray();
                while (in.hasNext()) {
                    in.beginArray();
                    K read = this.keyAdapter.read(in);
                    // put returning a previous value means the key was already present, which
                    // raises JsonSyntaxException.
                    if (map.put(read, this.valueAdapter.read(in)) == null) {
                        in.endArray();
                    } else {
                        throw new JsonSyntaxException("duplicate key: ".concat(String.valueOf(read)));
                    }
                }
                in.endArray();
            } else {
                in.beginObject();
                while (in.hasNext()) {
                    // Object form: promoteNameToValue lets the key adapter read the property name
                    // as if it were a value, so a name "7" can be read as an Integer key.
                    JsonReaderInternalAccess.INSTANCE.promoteNameToValue(in);
                    K key = this.keyAdapter.read(in);
                    if (map.put(key, this.valueAdapter.read(in)) != null) {
                        throw new JsonSyntaxException("duplicate key: ".concat(String.valueOf(key)));
                    }
                }
                in.endObject();
            }
            return map;
        }
    }
}
