// Stand-in for libGDX glutils.FileTextureData (obfuscated name e.c.a.v.u.b_2): a TextureData whose size
// comes from the preloaded pixmap or, when preparing without one, from the file's image header.
package e.c.a.v.u;

import e.c.a.v.k_2;

public class b_2 implements e.c.a.v.p {
    private final e.c.a.u.a file;
    private k_2 pixmap;
    private final k_2.c_2 format;
    private final boolean useMipMaps;
    private boolean prepared;

    public b_2(e.c.a.u.a file, k_2 preloadedPixmap, k_2.c_2 format, boolean useMipMaps) {
        this.file = file;
        this.pixmap = preloadedPixmap;
        this.format = format;
        this.useMipMaps = useMipMaps;
        this.prepared = preloadedPixmap != null;
    }

    @Override
    public void b() {
        if (prepared) throw new IllegalStateException("Already prepared");
        if (pixmap == null) {
            byte[] bytes = file.q();
            pixmap = new k_2(bytes, 0, bytes.length);
        }
        prepared = true;
    }

    @Override
    public boolean c() {
        return prepared;
    }

    @Override
    public int getWidth() {
        return pixmap == null ? 0 : pixmap.getWidth();
    }

    @Override
    public int getHeight() {
        return pixmap == null ? 0 : pixmap.getHeight();
    }

    public e.c.a.u.a getFileHandle() {
        return file;
    }
}
