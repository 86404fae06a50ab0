// Stand-in for the Spine runtime's SkeletonJson: reads a Spine skeleton JSON with Gson into SkeletonData (bones,
// slots, default-skin attachments, animation durations). Region attachments take their region from the given
// atlas. Plain: timelines are not kept, only each animation's duration.
package com.esotericsoftware.spine;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.esotericsoftware.spine.attachments.Attachment;
import com.esotericsoftware.spine.attachments.BoundingBoxAttachment;
import com.esotericsoftware.spine.attachments.MeshAttachment;
import com.esotericsoftware.spine.attachments.RegionAttachment;

public class SkeletonJson {
    private final TextureAtlas atlas;

    public SkeletonJson(TextureAtlas atlas) {
        this.atlas = atlas;
    }

    public SkeletonData readSkeletonData(FileHandle file) {
        JsonObject root = JsonParser.parseString(file.readString()).getAsJsonObject();
        SkeletonData data = new SkeletonData();
        JsonObject skel = root.has("skeleton") ? root.getAsJsonObject("skeleton") : new JsonObject();
        data.x = num(skel, "x", 0);
        data.y = num(skel, "y", 0);
        data.width = num(skel, "width", 0);
        data.height = num(skel, "height", 0);

        if (root.has("bones")) {
            for (JsonElement el : root.getAsJsonArray("bones")) {
                JsonObject b = el.getAsJsonObject();
                SkeletonData.BoneData bd = new SkeletonData.BoneData();
                bd.name = b.get("name").getAsString();
                if (b.has("parent")) bd.parent = boneIndex(data, b.get("parent").getAsString());
                // Shear, length and transform mode are not read, unlike the runtime's bone data.
                bd.x = num(b, "x", 0);
                bd.y = num(b, "y", 0);
                bd.rotation = num(b, "rotation", 0);
                bd.scaleX = num(b, "scaleX", 1);
                bd.scaleY = num(b, "scaleY", 1);
                data.bones.add(bd);
            }
        }

        // Only the default skin is read, and only for the slots' setup attachments; the Spine
        // runtime builds every skin into SkeletonData.
        JsonObject skin = defaultSkin(root.get("skins"));
        if (root.has("slots")) {
            for (JsonElement el : root.getAsJsonArray("slots")) {
                JsonObject s = el.getAsJsonObject();
                SkeletonData.SlotData sd = new SkeletonData.SlotData();
                sd.name = s.get("name").getAsString();
                sd.bone = boneIndex(data, s.get("bone").getAsString());
                if (s.has("color")) sd.color = rgba(s.get("color").getAsString());
                if (s.has("dark")) sd.dark = rgba(s.get("dark").getAsString());
                if (s.has("attachment") && !s.get("attachment").isJsonNull()) {
                    String name = s.get("attachment").getAsString();
                    JsonObject map = skin != null && skin.has(sd.name) ? skin.getAsJsonObject(sd.name) : null;
                    JsonObject att = map != null && map.has(name) ? map.getAsJsonObject(name) : new JsonObject();
                    sd.attachment = attachment(name, att);
                }
                data.slots.add(sd);
            }
        }

        if (root.has("animations")) {
            for (Map.Entry<String, JsonElement> en : root.getAsJsonObject("animations").entrySet())
                data.animations.put(en.getKey(), maxTime(en.getValue()));
        }
        return data;
    }

    private Attachment attachment(String name, JsonObject att) {
        String type = att.has("type") ? att.get("type").getAsString() : "region";
        String path = att.has("path") ? att.get("path").getAsString() : name;
        switch (type) {
            case "boundingbox": {
                BoundingBoxAttachment box = new BoundingBoxAttachment(name);
                if (att.has("vertices")) {
                    JsonArray v = att.getAsJsonArray("vertices");
                    box.vertices = new float[v.size()];
                    for (int i = 0; i < v.size(); i++) box.vertices[i] = v.get(i).getAsFloat();
                }
                return box;
            }
            case "mesh":
            case "linkedmesh":
                // Mesh and linked mesh attachments get no vertices, UVs or region here, unlike the
                // runtime, which reads them and takes their region from the atlas.
                return new MeshAttachment(name);
            default: {
                RegionAttachment region = new RegionAttachment(name);
                // A path missing from the atlas leaves the region null here, whereas the runtime's
                // atlas attachment loader throws.
                if (atlas != null) region.setRegion(atlas.findRegion(path));
                return region;
            }
        }
    }

    /** Spine 3.8 writes skins as an array of {name, attachments}; older versions as {skinName: {...}}. */
    private static JsonObject defaultSkin(JsonElement skins) {
        if (skins == null || skins.isJsonNull()) return null;
        if (skins.isJsonArray()) {
            for (JsonElement el : skins.getAsJsonArray()) {
                JsonObject s = el.getAsJsonObject();
                if (s.has("name") && "default".equals(s.get("name").getAsString()) && s.has("attachments"))
                    return s.getAsJsonObject("attachments");
            }
            return null;
        }
        JsonObject o = skins.getAsJsonObject();
        return o.has("default") ? o.getAsJsonObject("default") : null;
    }

    /** Largest "time" value anywhere inside the element (0 if none). */
    private static float maxTime(JsonElement el) {
        float max = 0;
        if (el.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : el.getAsJsonObject().entrySet()) {
                JsonElement v = en.getValue();
                if (en.getKey().equals("time") && v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber())
                    max = Math.max(max, v.getAsFloat());
                else
                    max = Math.max(max, maxTime(v));
            }
        } else if (el.isJsonArray()) {
            for (JsonElement v : el.getAsJsonArray()) max = Math.max(max, maxTime(v));
        }
        return max;
    }

    private static int boneIndex(SkeletonData data, String name) {
        for (int i = 0; i < data.bones.size(); i++)
            if (data.bones.get(i).name.equals(name)) return i;
        // The runtime throws SerializationException for an unknown bone, not
        // IllegalArgumentException.
        throw new IllegalArgumentException("Bone not found: " + name);
    }

    private static float num(JsonObject o, String key, float def) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsFloat() : def;
    }

    private static float[] rgba(String hex) {
        float[] c = {1, 1, 1, 1};
        for (int i = 0; i < 4 && i * 2 + 2 <= hex.length(); i++)
            c[i] = Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16) / 255f;
        return c;
    }
}
