// Stand-in for libGDX utils.Json: hands on to Gson. Like libGDX Json it fills the (non-static, non-transient)
// fields of project classes, nested objects, arrays, Lists, Maps and utils.Array, and fails on a JSON key that
// names no field of the target class.
package com.badlogic.gdx.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Json {
    private final Gson gson;

    @SuppressWarnings("deprecation")
    public Json() {
        // toJson writes standard quoted JSON through Gson, where libGDX Json writes its minimal
        // output type by default, leaving names and simple strings unquoted, and adds a class
        // entry when a value's actual type differs from the declared one.
        gson = new GsonBuilder()
                .setLenient()
                .disableHtmlEscaping()
                .serializeSpecialFloatingPointValues()
                .registerTypeAdapterFactory(new ArrayFactory())
                .registerTypeAdapterFactory(new KnownFieldsFactory())
                .create();
    }

    /** elementType is the value type of a Map or the element type of a collection. */
    @SuppressWarnings("unchecked")
    public <T> T fromJson(Class<T> type, Class elementType, String json) {
        TypeToken<?> token;
        if (elementType == null) token = TypeToken.get(type);
        else if (Map.class.isAssignableFrom(type)) token = TypeToken.getParameterized(type, String.class, elementType);
        else if (Collection.class.isAssignableFrom(type) || type == Array.class) token = TypeToken.getParameterized(type, elementType);
        else token = TypeToken.get(type);
        return (T) gson.fromJson(json, token);
    }

    public <T> T fromJson(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }

    private static boolean isProjectClass(Class<?> c) {
        if (c.isPrimitive() || c.isArray() || c.isEnum() || c.isInterface() || Modifier.isAbstract(c.getModifiers()))
            return false;
        if (Map.class.isAssignableFrom(c) || Collection.class.isAssignableFrom(c) || c == Array.class) return false;
        String n = c.getName();
        return !(n.startsWith("java.") || n.startsWith("javax.") || n.startsWith("android.") || n.startsWith("com.google.gson."));
    }

    /** Fails, as libGDX Json does, when a JSON object has a key that is no field of the class. */
    private static class KnownFieldsFactory implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Class<? super T> raw = type.getRawType();
            if (!isProjectClass(raw)) return null;
            TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
            TypeAdapter<JsonElement> elements = gson.getAdapter(JsonElement.class);
            Set<String> names = new HashSet<>();
            for (Class<?> c = raw; c != null && c != Object.class; c = c.getSuperclass())
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && !f.isSynthetic()) names.add(f.getName());
                }
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    delegate.write(out, value);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    JsonElement el = elements.read(in);
                    if (el != null && el.isJsonObject())
                        for (String key : el.getAsJsonObject().keySet())
                            if (!names.contains(key))
                                throw new JsonParseException("Field not found: " + key + " (" + raw.getName() + ")");
                    return delegate.fromJsonTree(el);
                }
            };
        }
    }

    /** utils.Array as a JSON array, its element type taken from the declared type argument. */
    private static class ArrayFactory implements TypeAdapterFactory {
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            if (type.getRawType() != Array.class) return null;
            Type elem = Object.class;
            if (type.getType() instanceof ParameterizedType) {
                elem = ((ParameterizedType) type.getType()).getActualTypeArguments()[0];
                if (elem instanceof WildcardType) elem = ((WildcardType) elem).getUpperBounds()[0];
                if (!(elem instanceof Class) && !(elem instanceof ParameterizedType)) elem = Object.class;
            }
            TypeAdapter<Object> elements = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(elem));
            return (TypeAdapter<T>) new TypeAdapter<Array>() {
                @Override
                public void write(JsonWriter out, Array value) throws IOException {
                    if (value == null) {
                        out.nullValue();
                        return;
                    }
                    out.beginArray();
                    for (Object o : (Array<Object>) value) elements.write(out, o);
                    out.endArray();
                }

                @Override
                public Array read(JsonReader in) throws IOException {
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        return null;
                    }
                    Array<Object> out = new Array<>();
                    in.beginArray();
                    while (in.hasNext()) out.add(elements.read(in));
                    in.endArray();
                    return out;
                }
            };
        }
    }
}
