// Stand-in for libGDX utils.JsonValue: a view of a Gson JsonElement with libGDX's navigation (missing
// names/indices give null; getX(name) throws when the name is missing).
package com.badlogic.gdx.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JsonValue {
    private final JsonElement element;
    private final String name;
    /** Number of children of an array or object. */
    public int size;

    public JsonValue(JsonElement element, String name) {
        this.element = element == null ? JsonNull.INSTANCE : element;
        this.name = name;
        if (this.element.isJsonArray()) size = this.element.getAsJsonArray().size();
        else if (this.element.isJsonObject()) size = this.element.getAsJsonObject().size();
    }

    public String name() {
        return name;
    }

    public float getFloat(String name) {
        return require(name).asFloat();
    }

    public int getInt(int index) {
        JsonValue v = get(index);
        if (v == null) throw new IllegalArgumentException("Indexed value not found: " + index);
        return v.asInt();
    }

    public int getInt(String name) {
        return require(name).asInt();
    }

    public boolean has(String name) {
        return get(name) != null;
    }

    public boolean isNull() {
        return element.isJsonNull();
    }

    /** The index-th child, or null. */
    public JsonValue get(int index) {
        if (index < 0 || index >= size) return null;
        if (element.isJsonArray()) return new JsonValue(element.getAsJsonArray().get(index), null);
        List<Map.Entry<String, JsonElement>> entries = new ArrayList<>(element.getAsJsonObject().entrySet());
        Map.Entry<String, JsonElement> e = entries.get(index);
        return new JsonValue(e.getValue(), e.getKey());
    }

    /** The named child, or null. */
    public JsonValue get(String name) {
        if (!element.isJsonObject()) return null;
        JsonObject o = element.getAsJsonObject();
        return o.has(name) ? new JsonValue(o.get(name), name) : null;
    }

    public boolean getBoolean(String name) {
        return require(name).asBoolean();
    }

    private JsonValue require(String name) {
        JsonValue v = get(name);
        if (v == null) throw new IllegalArgumentException("Named value not found: " + name);
        return v;
    }

    private JsonPrimitive primitive(String what) {
        if (!element.isJsonPrimitive()) throw new IllegalStateException("Value cannot be converted to " + what + ": " + element);
        return element.getAsJsonPrimitive();
    }

    public int asInt() {
        JsonPrimitive p = primitive("int");
        if (p.isBoolean()) return p.getAsBoolean() ? 1 : 0;
        if (p.isNumber()) return (int) p.getAsDouble();
        // A decimal string such as "2.7" gives 2 here, where libGDX JsonValue parses strings with
        // Integer.parseInt and throws.
        return (int) Double.parseDouble(p.getAsString());
    }

    public float asFloat() {
        JsonPrimitive p = primitive("float");
        if (p.isBoolean()) return p.getAsBoolean() ? 1 : 0;
        return Float.parseFloat(p.getAsString());
    }

    public boolean asBoolean() {
        JsonPrimitive p = primitive("boolean");
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) return p.getAsDouble() != 0;
        return p.getAsString().equalsIgnoreCase("true");
    }

    public String asString() {
        if (element.isJsonNull()) return null;
        // An object or array gives its JSON text here, where libGDX JsonValue.asString throws
        // IllegalStateException.
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    public boolean isArray() {
        return element instanceof JsonArray;
    }

    public boolean isObject() {
        return element instanceof JsonObject;
    }

    @Override
    public String toString() {
        // Gives only the JSON text, where libGDX JsonValue puts the name and a colon in front of a
        // named child.
        return element.toString();
    }
}
