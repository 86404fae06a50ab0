// Stand-in for libGDX utils.JsonReader (obfuscated name e.c.a.a0.r): parses with Gson (lenient).
package e.c.a.a0;

import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;

public class r {
    /** parse(file) */
    public s a(e.c.a.u.a file) {
        return q(file.r());
    }

    /** parse(json) */
    @SuppressWarnings("deprecation")
    public s q(String json) {
        JsonReader reader = new JsonReader(new StringReader(json));
        reader.setLenient(true);
        return new s(JsonParser.parseReader(reader), null);
    }
}
