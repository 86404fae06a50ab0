package ze.gamegdx.encrypt;

import e.c.a.c_2;
import e.c.a.i_2;
import e.c.a.r.e_2;
import e.c.a.u.a;
import e.c.a.v.m;
import com.esotericsoftware.spine.SkeletonData;

import ze.gamegdx.encrypt.loader.SkeletonLoader;
import ze.gamegdx.encrypt.loader.TextLoader;
import ze.gamegdx.encrypt.loader.TextureByteLoader;
import ze.gamegdx.util.Util;

public class EncryptUtil {
    private static int keyCrypt = 12;
    private static final String zenText = "zen";
    private static final boolean encrypt = Util.isDevMode;

    static {
        // Runs once when the class first loads, so touching any member rewrites the desktop asset
        // folders before use.
        ProceedAllFiles();
    }

    /**
     * Works in place: the caller's array is changed and returned, not copied.
     */
    public static final byte[] GetEncryptBytes(byte[] bytes) {
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = encryptByte(bytes[i]);
        }
        return bytes;
    }

    // On desktop, encrypts (dev mode) or decrypts every image in the asset folders in place.
    public static final void ProceedAllFiles() {
        // Only the desktop build rewrites files; on other platforms assets are decoded as they are
        // read.
        if (i_2.a.getType() != c_2.a.Desktop) return;
        String[] folders;
        int index;
        int i;
        for (folders = new String[]{"atlas", "texture", "spine"}, i = folders.length, index = 0; index < i; ) {
            String folder = folders[index];
            ProceedFolder(i_2.e.g(folder));
            index++;
        }
    }

    public static final void ProceedFile(a file) {
        if (file.j().endsWith(".png") || file.j().endsWith(".jpg"))
            if (encrypt) {
                encrypt(file);
            } else {
                decrypt(file);
            }
    }

    public static final void ProceedFolder(a file) {
        if (file.f()) {
            a[] children = file.h();
            int i = children.length;
            for (int index = 0; index < i; index++) {
                file = children[index];
                ProceedFolder(file);
            }
        } else {
            ProceedFile(file);
        }
    }

    public static final void decrypt(a file) {
        byte[] bytes = file.q();
        // Files without the marker are left as they are, so running this twice does no harm.
        if (!isEncryptedFile(bytes))
            return;
        file.y(getDecryptBytes(bytes), false);
    }

    public static final byte decryptByte(byte value) {
        return (byte) (value - keyCrypt);
    }

    public static final void encrypt(a file) {
        byte[] bytes = file.q();
        // Already-marked files are skipped so the key is never added twice.
        if (isEncryptedFile(bytes))
            return;
        // The bytes are written back encrypted first, then the marker is appended with
        // append=true.
        file.y(GetEncryptBytes(bytes), false);
        file.y(zenText.getBytes(), true);
    }

    public static final byte encryptByte(byte value) {
        return (byte) (value + keyCrypt);
    }

    // Drops the three-byte marker at the end and decrypts the rest.
    public static final byte[] getDecryptBytes(byte[] bytes) {
        // Assumes at least three bytes; the marker itself is not decrypted.
        byte[] result = new byte[bytes.length - 3];
        for (int i = 0; i < bytes.length - 3; i++)
            result[i] = decryptByte(bytes[i]);
        return result;
    }

    /**
     * Gives back plain bytes whether or not the input was encrypted.
     */
    public static final byte[] getProceededByte(byte[] bytes) {
        if (!isEncryptedFile(bytes))
            return bytes;
        return getDecryptBytes(bytes);
    }

    // Encrypted files end with the marker "zen".
    public static final boolean isEncryptedFile(byte[] bytes) {
        // Throws on arrays shorter than three bytes.
        String tail = "";
        for (int i = 0; i < 3; i++)
            tail = tail + (char) bytes[bytes.length - 3 + i];
        return tail.equals(zenText);
    }

    /**
     * Replaces the manager's loaders for these three types so every load goes through the marker
     * check.
     */
    public static void setLoader(e_2 manager) {
        manager.d0(m.class, new TextureByteLoader(new e.c.a.r.f.q.a()));
        manager.d0(SkeletonData.class, new SkeletonLoader(new e.c.a.r.f.q.a()));
        manager.d0(String.class, new TextLoader(new e.c.a.r.f.q.a()));
    }
}
