// Stand-in for libGDX utils.JsonValue (obfuscated name e.c.a.a0.s): a view of a Gson JsonElement with
// libGDX's navigation (missing names/indices give null; getX(name) throws when the name is missing).
package e.c.a.a0;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class s {
    private final JsonElement element;
    private final String name;
    /** size: number of children of an array or object */
    public int k;

    public s(JsonElement element, String name) {
        this.element = element == null ? JsonNull.INSTANCE : element;
        this.name = name;
        if (this.element.isJsonArray()) k = this.element.getAsJsonArray().size();
        else if (this.element.isJsonObject()) k = this.element.getAsJsonObject().size();
    }

    public String name() {
        return name;
    }

    /** getFloat(name) */
    public float D(String name) {
        return require(name).asFloat();
    }

    /** getInt(index) */
    public int F(int index) {
        s v = x(index);
        if (v == null) throw new IllegalArgumentException("Indexed value not found: " + index);
        return v.asInt();
    }

    /** getInt(name) */
    public int G(String name) {
        return require(name).asInt();
    }

    /** has(name) */
    public boolean L(String name) {
        return y(name) != null;
    }

    /** isNull() */
    public boolean X() {
        return element.isJsonNull();
    }

    /** get(index): the index-th child, or null */
    public s x(int index) {
        if (index < 0 || index >= k) return null;
        if (element.isJsonArray()) return new s(element.getAsJsonArray().get(index), null);
        List<Map.Entry<String, JsonElement>> entries = new ArrayList<>(element.getAsJsonObject().entrySet());
        Map.Entry<String, JsonElement> e = entries.get(index);
        return new s(e.getValue(), e.getKey());
    }

    /** get(name): the named child, or null */
    public s y(String name) {
        if (!element.isJsonObject()) return null;
        JsonObject o = element.getAsJsonObject();
        return o.has(name) ? new s(o.get(name), name) : null;
    }

    /** getBoolean(name) */
    public boolean z(String name) {
        return require(name).asBoolean();
    }

    private s require(String name) {
        s v = y(name);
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
        return element.toString();
    }
}
