/*
 * Hides image assets with a byte shift and marks them with three bytes at the end. On desktop,
 * loading the class walks the local atlas, texture and spine folders and rewrites every .png and
 * .jpg file: encrypted in dev mode, restored to plain bytes otherwise. An encrypted file is its
 * bytes shifted up by keyCrypt, followed by the bytes of "zen". getProceededByte reverses that for
 * any byte array and passes plain data through. setLoader registers the loaders that read such
 * files through an AssetManager.
 */
package ze.gamegdx.encrypt;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.esotericsoftware.spine.SkeletonData;

import ze.gamegdx.encrypt.loader.SkeletonLoader;
import ze.gamegdx.encrypt.loader.TextLoader;
import ze.gamegdx.encrypt.loader.TextureByteLoader;
import ze.gamegdx.util.Util;

public class EncryptUtil {
    /**
     * Added on encrypt and subtracted on decrypt, wrapping within a byte, so 65 becomes 77 and
     * back again, and -6 becomes 6 and back again.
     */
    private static int keyCrypt = 12;
    private static final String zenText = "zen";
    /**
     * Sets the direction for the whole folder walk and is read once, when the class loads.
     */
    private static final boolean encrypt = Util.isDevMode;

    static {
        // Runs the first time the class is used, so Gdx.app must already be set by then.
        ProceedAllFiles();
    }

    /**
     * Shifts the array in place and returns that same array, so the caller's bytes are changed
     * too.
     */
    public static final byte[] GetEncryptBytes(byte[] bytes) {
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = encryptByte(bytes[i]);
        }
        return bytes;
    }

    // On desktop, encrypts (dev mode) or decrypts every image in the asset folders in place.
    public static final void ProceedAllFiles() {
        if (Gdx.app.getType() != Application.ApplicationType.Desktop) return;
        String[] folders;
        int index;
        int i;
        for (folders = new String[]{"atlas", "texture", "spine"}, i = folders.length, index = 0; index < i; ) {
            String folder = folders[index];
            ProceedFolder(Gdx.files.local(folder));
            index++;
        }
    }

    public static final void ProceedFile(FileHandle file) {
        if (file.name().endsWith(".png") || file.name().endsWith(".jpg"))
            if (encrypt) {
                encrypt(file);
            } else {
                decrypt(file);
            }
    }

    /**
     * Recurses depth first through subfolders. A path that is not a directory goes to ProceedFile,
     * which ignores any name not ending in .png or .jpg.
     */
    public static final void ProceedFolder(FileHandle file) {
        if (file.isDirectory()) {
            FileHandle[] children = file.list();
            int i = children.length;
            for (int index = 0; index < i; index++) {
                file = children[index];
                ProceedFolder(file);
            }
        } else {
            ProceedFile(file);
        }
    }

    public static final void decrypt(FileHandle file) {
        byte[] bytes = file.readBytes();
        // Files that are already plain are left alone, so a second run changes nothing.
        if (!isEncryptedFile(bytes))
            return;
        file.writeBytes(getDecryptBytes(bytes), false);
    }

    public static final byte decryptByte(byte value) {
        return (byte) (value - keyCrypt);
    }

    public static final void encrypt(FileHandle file) {
        byte[] bytes = file.readBytes();
        // The marker check keeps a file from being shifted twice.
        if (isEncryptedFile(bytes))
            return;
        // The first write replaces the file with the shifted bytes and the second appends the
        // marker, so the file grows by three bytes.
        file.writeBytes(GetEncryptBytes(bytes), false);
        file.writeBytes(zenText.getBytes(), true);
    }

    public static final byte encryptByte(byte value) {
        return (byte) (value + keyCrypt);
    }

    // Drops the three-byte marker at the end and decrypts the rest.
    public static final byte[] getDecryptBytes(byte[] bytes) {
        // Needs at least the three marker bytes; a 10-byte input gives 7 decrypted bytes.
        byte[] result = new byte[bytes.length - 3];
        for (int i = 0; i < bytes.length - 3; i++)
            result[i] = decryptByte(bytes[i]);
        return result;
    }

    public static final byte[] getProceededByte(byte[] bytes) {
        if (!isEncryptedFile(bytes))
            return bytes;
        return getDecryptBytes(bytes);
    }

    // Encrypted files end with the marker "zen".
    public static final boolean isEncryptedFile(byte[] bytes) {
        // Needs at least three bytes. The last three are read as characters and compared with the
        // marker.
        String tail = "";
        for (int i = 0; i < 3; i++)
            tail = tail + (char) bytes[bytes.length - 3 + i];
        return tail.equals(zenText);
    }

    /**
     * Call this before queueing assets, so that Texture, SkeletonData and String loads use these
     * loaders, each resolving names as internal files.
     */
    public static void setLoader(AssetManager manager) {
        manager.setLoader(Texture.class, new TextureByteLoader(new InternalFileHandleResolver()));
        manager.setLoader(SkeletonData.class, new SkeletonLoader(new InternalFileHandleResolver()));
        manager.setLoader(String.class, new TextLoader(new InternalFileHandleResolver()));
    }
}
