package ze.gamegdx.encrypt.loader;

import e.c.a.r.f.b_2;
import e.c.a.r.f.e_2;
import e.c.a.r.f.p;
import e.c.a.u.a;
import e.c.a.v.k_2;
import e.c.a.v.m;

import ze.GMain;
import ze.gamegdx.encrypt.EncryptUtil;
import ze.gamegdx.util.Util;

/**
 * Keeps per-load state in one info field, so loads through one instance must not overlap.
 */
public class TextureByteLoader extends b_2<m, p.b_2> {
    public TextureLoaderInfo info;

    public TextureByteLoader(e_2 resolver) {
        super(resolver);
        this.info = new TextureLoaderInfo();
    }

    @Override
    public e.c.a.a0.a<e.c.a.r.a> getDependencies(String fileName, a file, p.b_2 parameter) {
        return null;
    }

    static public class TextureLoaderInfo {
        public m texture;
        public e.c.a.v.p data;
        public byte[] bytes;
        public String filename;
    }

    @Override
    public void loadAsync(e.c.a.r.e_2 manager, String fileName, a file, p.b_2 parameter) {
        this.info.filename = fileName;
        // Reads from the path through Util.getFile instead of the resolved file, then removes the
        // marker and key if present.
        byte[] bytes = EncryptUtil.getProceededByte(Util.getFile(fileName).q());
        // Texture data given in the parameter is used as it is; otherwise the data is built from
        // the decrypted bytes.
        if (parameter != null && parameter.d != null) {
            this.info.data = parameter.d;
            this.info.texture = parameter.c;
        } else {
            k_2.c_2 format;
            this.info.texture = null;
            if (parameter != null) {
                format = parameter.a;
                this.info.texture = parameter.c;
            } else {
                format = null;
            }
            // The pixmap is built from decrypted bytes because the stored file may be encrypted.
            this.info.data = new e.c.a.v.u.b_2(file, GMain.getPlatform().getPixmap(bytes), format, true);
        }
        this.info.bytes = bytes;
        // Data that is already prepared is not prepared again.
        if (this.info.data.c()) return;
        this.info.data.b();
    }

    @Override
    public m loadSync(e.c.a.r.e_2 manager, String fileName, a file, p.b_2 parameter) {
        m texture = null;
        if (this.info == null) return texture;
        if (this.info.texture != null) {
            // An existing texture gets reloaded with the new data instead of being replaced.
            this.info.texture.d0(this.info.data);
            texture = this.info.texture;
        } else {
            // The texture takes the data prepared in loadAsync, so its pixmap is not decoded again.
            texture = new m(this.info.data);
        }

        // Filter and wrap settings from the parameter are applied on both paths.
        if (parameter != null) {
            texture.J(parameter.e_4, parameter.f);
            texture.P(parameter.g, parameter.h);
        }
        return texture;
    }
}
