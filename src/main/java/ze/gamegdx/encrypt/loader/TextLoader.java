/*
 * Reads a text asset as a String for an AssetManager in two phases. loadAsync reads the file and
 * stores the string in info, and loadSync, called afterwards, returns it. The shared info object
 * is the only link between the two calls.
 */
package ze.gamegdx.encrypt.loader;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

public class TextLoader extends AsynchronousAssetLoader<String, TextLoader.TextParameter> {
    /**
     * Holds the last string read; each loadAsync overwrites it.
     */
    public TextInfo info;

    public TextLoader(FileHandleResolver resolver) {
        super(resolver);
        this.info = new TextInfo();
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, TextParameter parameter) {
        // No dependencies; the manager treats null as none.
        return null;
    }

    static public class TextInfo {
        public String data;
    }

    static public class TextParameter extends AssetLoaderParameters<String> {
    }

    @Override
    public void loadAsync(AssetManager manager, String fileName, FileHandle file, TextLoader.TextParameter parameter) {
        this.info.data = file.readString();
    }

    @Override
    public String loadSync(AssetManager manager, String fileName, FileHandle file, TextLoader.TextParameter parameter) {
        return this.info.data;
    }
}
