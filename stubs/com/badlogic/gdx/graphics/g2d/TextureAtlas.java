// Stand-in for libGDX g2d.TextureAtlas with AtlasRegion: reads the .atlas text (page file names, region names, xy
// and size); page textures know their size from the png header (or the page's size: line when the png is missing).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Array;

import java.util.HashMap;
import java.util.Map;

public class TextureAtlas {
    public static class AtlasRegion extends TextureRegion {
        public String name;
        public int index = -1;

        public AtlasRegion(Texture texture, int x, int y, int width, int height) {
            super(texture, x, y, width, height);
        }
    }

    private final Array<AtlasRegion> regions = new Array<>();
    private final Array<Texture> textures = new Array<>();

    public TextureAtlas() {
    }

    public TextureAtlas(FileHandle packFile) {
        load(packFile);
    }

    private void load(FileHandle packFile) {
        String pageName = null, regionName = null;
        Texture pageTexture = null;
        int pageW = 0, pageH = 0;
        Map<String, String> attrs = new HashMap<>();
        for (String raw : packFile.readString().split("\r?\n")) {
            String line = raw.trim();
            boolean attr = line.indexOf(':') > 0;
            if (line.isEmpty()) { // end of a page
                if (regionName != null) addRegion(pageTexture, regionName, attrs);
                pageName = regionName = null;
                pageTexture = null;
            } else if (pageName == null) { // page file name
                pageName = line;
                pageW = pageH = 0;
            } else if (attr && pageTexture == null) { // page attribute
                if (line.startsWith("size")) {
                    int[] v = ints(line);
                    pageW = v[0];
                    pageH = v.length > 1 ? v[1] : 0;
                }
            } else if (attr) { // region attribute
                attrs.put(line.substring(0, line.indexOf(':')).trim(), line);
            } else { // region name
                if (pageTexture == null) pageTexture = pageTexture(packFile, pageName, pageW, pageH);
                if (regionName != null) addRegion(pageTexture, regionName, attrs);
                regionName = line;
                attrs.clear();
            }
        }
        if (regionName != null) addRegion(pageTexture, regionName, attrs);
    }

    private Texture pageTexture(FileHandle packFile, String name, int w, int h) {
        FileHandle file = packFile.sibling(name);
        Texture t;
        if (file.exists()) {
            t = new Texture(file);
            if (t.getWidth() == 0 && w > 0) t = new Texture(w, h);
        } else {
            t = new Texture(w, h);
        }
        textures.add(t);
        return t;
    }

    private void addRegion(Texture texture, String name, Map<String, String> attrs) {
        int x = 0, y = 0, w = 0, h = 0;
        if (attrs.containsKey("bounds")) {
            int[] b = ints(attrs.get("bounds"));
            x = b[0];
            y = b[1];
            w = b[2];
            h = b[3];
        } else {
            if (attrs.containsKey("xy")) {
                int[] v = ints(attrs.get("xy"));
                x = v[0];
                y = v[1];
            }
            if (attrs.containsKey("size")) {
                int[] v = ints(attrs.get("size"));
                w = v[0];
                h = v[1];
            }
        }
        AtlasRegion region = new AtlasRegion(texture, x, y, w, h);
        region.name = name;
        if (attrs.containsKey("index")) region.index = ints(attrs.get("index"))[0];
        regions.add(region);
    }

    private static int[] ints(String line) {
        String[] parts = line.substring(line.indexOf(':') + 1).split(",");
        int[] out = new int[parts.length];
        for (int k = 0; k < parts.length; k++) {
            try {
                out[k] = Integer.parseInt(parts[k].trim());
            } catch (NumberFormatException e) {
                out[k] = 0;
            }
        }
        return out;
    }

    /** The first region of that name, or null. */
    public AtlasRegion findRegion(String name) {
        for (AtlasRegion r : regions) if (r.name.equals(name)) return r;
        return null;
    }

    public Array<AtlasRegion> getRegions() {
        return regions;
    }

    public Array<Texture> getTextures() {
        return textures;
    }

    /**
     * libGDX disposes every page texture here; this stub releases nothing.
     */
    public void dispose() {
    }
}
