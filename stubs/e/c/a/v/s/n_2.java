// Stand-in for libGDX g2d.TextureAtlas (obfuscated name e.c.a.v.s.n_2) with AtlasRegion (n_2.a): reads the
// .atlas text (page file names, region names, xy and size); page textures know their size from the png
// header (or the page's size: line when the png is missing).
package e.c.a.v.s;

import e.c.a.v.m;

import java.util.HashMap;
import java.util.Map;

public class n_2 {
    /** TextureAtlas.AtlasRegion */
    public static class a extends o {
        /** name */
        public String i;
        public int index = -1;

        public a(m texture, int x, int y, int width, int height) {
            super(texture, x, y, width, height);
        }
    }

    private final e.c.a.a0.a<a> regions = new e.c.a.a0.a<>();
    private final e.c.a.a0.a<m> textures = new e.c.a.a0.a<>();

    public n_2() {
    }

    public n_2(e.c.a.u.a packFile) {
        load(packFile);
    }

    private void load(e.c.a.u.a packFile) {
        String pageName = null, regionName = null;
        m pageTexture = null;
        int pageW = 0, pageH = 0;
        Map<String, String> attrs = new HashMap<>();
        for (String raw : packFile.r().split("\r?\n")) {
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

    private m pageTexture(e.c.a.u.a packFile, String name, int w, int h) {
        e.c.a.u.a file = packFile.sibling(name);
        m t;
        if (file.exists()) {
            t = new m(file);
            if (t.getWidth() == 0 && w > 0) t = new m(w, h);
        } else {
            t = new m(w, h);
        }
        textures.b(t);
        return t;
    }

    private void addRegion(m texture, String name, Map<String, String> attrs) {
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
        a region = new a(texture, x, y, w, h);
        region.i = name;
        if (attrs.containsKey("index")) region.index = ints(attrs.get("index"))[0];
        regions.b(region);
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

    /** findRegion(name): the first region of that name, or null */
    public a h(String name) {
        for (a r : regions) if (r.i.equals(name)) return r;
        return null;
    }

    /** getRegions() */
    public e.c.a.a0.a<a> i() {
        return regions;
    }

    public e.c.a.a0.a<m> getTextures() {
        return textures;
    }

    public void dispose() {
    }
}
