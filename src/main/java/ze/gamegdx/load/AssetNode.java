/*
 * Describes one game asset as a lookup name, a kind and a file path, and keeps a static table of
 * the file extensions each kind accepts. The table is filled once when the class loads. checkType
 * uses the table to decide whether a file fits a kind. The file-based constructor sets the kind
 * first and then derives the name, dropping the extension only for texture, atlas, region and font
 * kinds.
 */
package ze.gamegdx.load;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

import java.util.HashMap;
import java.util.Map;

public class AssetNode {
	public enum Type
	{
		TEXTURE,
		FONT,
		SOUND,
		MUSIC,
		PARTICLE,
		TEXTURE_ATLAS,
		TEXTURE_REGION,
		SPINE,
		TEXT,
	}
	public String name;
	public Type type;
	public String url;
	/**
	 * Each kind maps to its accepted extensions. SOUND and MUSIC get identical lists, so the
	 * extension alone cannot tell those two kinds apart.
	 */
	public static Map<Type, Array<String>> mapExtensions;
	//region static
	public static boolean checkType(Type type, String extension) {
		//exclude
		if(extension.equals("DS_Store")) return false;
			// A particle accepts any extension a texture would not. For example, "p" passes
			// because the texture list lacks it, while "png" fails.
			if(type == Type.PARTICLE)
			return !checkType(Type.TEXTURE, extension);

		Array<String> list = mapExtensions.get(type);

		// TEXTURE_REGION never gets a list, so it rejects every extension.
		if(list == null) return false;

		// The false argument compares with equals rather than identity. The match is case
		// sensitive, so "PNG" is rejected.
		return list.contains(extension, false);
	}

	public static void loadMapExtensions()
	{
		mapExtensions = new HashMap<>();
		Array<String> extensions;

		extensions = new Array<>();
		extensions.add("jpg");
		extensions.add("png");
		extensions.add("jpeg");
		mapExtensions.put(Type.TEXTURE, extensions);

		extensions = new Array<>();
		extensions.add("fnt");
		mapExtensions.put(Type.FONT, extensions);

		extensions = new Array<>();
		extensions.add("mp3");
		extensions.add("wav");
		extensions.add("ogg");
		mapExtensions.put(Type.SOUND, extensions);

		extensions = new Array<>();
		extensions.add("mp3");
		extensions.add("wav");
		extensions.add("ogg");
		mapExtensions.put(Type.MUSIC, extensions);

		extensions = new Array<>();
		extensions.add("atlas");
		mapExtensions.put(Type.TEXTURE_ATLAS, extensions);

		// the particle list stays empty; checkType handles particles separately
		extensions = new Array<>();
		mapExtensions.get(Type.TEXTURE_ATLAS).add("p");
		mapExtensions.put(Type.PARTICLE, extensions);


		extensions = new Array<>();
		extensions.add("json");
		mapExtensions.put(Type.SPINE, extensions);

		extensions = new Array<>();
		extensions.add("txt");
		extensions.add("json");
		extensions.add("csv");
		mapExtensions.put(Type.TEXT, extensions);
	}

	//endregion
	static {
		// Runs at class load, so the table exists before the first checkType call.
		loadMapExtensions();
	}

	public boolean isRemoveExtension()
	{
		if(type == Type.SPINE)
			return false;

		if(type == Type.TEXTURE || type == Type.TEXTURE_ATLAS || type == Type.TEXTURE_REGION)
			return true;

		if(type == Type.FONT)
			return true;

		return false;
	}

	/**
	 * Lets the JSON reader in LoaderImp.loadFromFile create nodes and then fill the public fields.
	 */
	public AssetNode() {
	}

	public AssetNode(FileHandle file, Type type)
	{
		// This must be set before the name, because isRemoveExtension reads the type. For example,
		// "ui/btn.png" as TEXTURE becomes "btn", while "hero.json" as SPINE keeps "hero.json".
		this.type = type;
		name = isRemoveExtension() ? file.nameWithoutExtension() : file.name();
		url = file.path();
	}
}
