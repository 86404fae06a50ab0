/*
 * Loads textures that may be stored encrypted by EncryptUtil. loadAsync reads the raw bytes and
 * decrypts them when they carry the marker. It then decodes them to a pixmap through the platform
 * object and prepares the texture data. loadSync turns that data into a Texture and applies the
 * filter and wrap settings from the parameter. The two phases pass their work through the info
 * field, which each loadAsync overwrites.
 */
package ze.gamegdx.encrypt.loader;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.TextureData;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.utils.Array;

import ze.GMain;
import ze.gamegdx.encrypt.EncryptUtil;
import ze.gamegdx.util.Util;

public class TextureByteLoader extends AsynchronousAssetLoader<Texture, TextureLoader.TextureParameter> {
    public TextureLoaderInfo info;

    public TextureByteLoader(FileHandleResolver resolver) {
        super(resolver);
        this.info = new TextureLoaderInfo();
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, TextureLoader.TextureParameter parameter) {
        return null;
    }

    static public class TextureLoaderInfo {
        public Texture texture;
        public TextureData data;
        public byte[] bytes;
        public String filename;
    }

    @Override
    public void loadAsync(AssetManager manager, String fileName, FileHandle file, TextureLoader.TextureParameter parameter) {
        this.info.filename = fileName;
        // The bytes come from Util.getFile(fileName), not from the resolved handle.
        // getProceededByte returns plain bytes unchanged, so encrypted and plain images both load.
        byte[] bytes = EncryptUtil.getProceededByte(Util.getFile(fileName).readBytes());
        // Texture data given in the parameter is used as it is; otherwise the data is built from
        // the decrypted bytes.
        if (parameter != null && parameter.textureData != null) {
            this.info.data = parameter.textureData;
            this.info.texture = parameter.texture;
        } else {
            Pixmap.Format format;
            this.info.texture = null;
            if (parameter != null) {
                format = parameter.format;
                this.info.texture = parameter.texture;
            } else {
                format = null;
            }
            // The handle is passed as the data's source, but the pixmap is already decoded from
            // the bytes; the last argument asks for mipmaps.
            this.info.data = new FileTextureData(file, GMain.getPlatform().getPixmap(bytes), format, true);
        }
        this.info.bytes = bytes;
        // Data supplied by the caller may already be prepared, so it is not prepared a second
        // time.
        if (this.info.data.isPrepared()) return;
        this.info.data.prepare();
    }

    @Override
    public Texture loadSync(AssetManager manager, String fileName, FileHandle file, TextureLoader.TextureParameter parameter) {
        Texture texture = null;
        if (this.info == null) return texture;
        // An existing texture from the parameter is reloaded with the new data and returned as the
        // same object.
        if (this.info.texture != null) {
            this.info.texture.load(this.info.data);
            texture = this.info.texture;
        } else {
            // The texture takes the data prepared in loadAsync, so its pixmap is not decoded again.
            texture = new Texture(this.info.data);
        }

        // Without a parameter the texture keeps its default filter and wrap.
        if (parameter != null) {
            texture.setFilter(parameter.minFilter, parameter.magFilter);
            texture.setWrap(parameter.wrapU, parameter.wrapV);
        }
        return texture;
    }
}
