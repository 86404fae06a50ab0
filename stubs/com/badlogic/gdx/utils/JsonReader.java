// Stand-in for libGDX utils.JsonReader: parses with Gson (lenient).
package com.badlogic.gdx.utils;

import com.badlogic.gdx.files.FileHandle;

import com.google.gson.JsonParser;

import java.io.StringReader;

public class JsonReader {
    public JsonValue parse(FileHandle file) {
        return parse(file.readString());
    }

    @SuppressWarnings("deprecation")
    public JsonValue parse(String json) {
        com.google.gson.stream.JsonReader reader = new com.google.gson.stream.JsonReader(new StringReader(json));
        reader.setLenient(true);
        // Malformed text throws a Gson exception, not libGDX's SerializationException.
        return new JsonValue(JsonParser.parseReader(reader), null);
    }
}
