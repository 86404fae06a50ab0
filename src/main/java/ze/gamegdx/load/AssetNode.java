package ze.gamegdx.load;

import e.c.a.a0.a;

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
	 * Filled once by the static initializer; checkType depends on it being set before any lookup.
	 */
	public static Map<Type, a<String>> mapExtensions;
	//region static
	public static boolean checkType(Type type, String extension) {
		//exclude
		if(extension.equals("DS_Store")) return false;
			// Particles match any extension a texture would not match, so particle files need no
			// entry of their own in the extension map.
			if(type == Type.PARTICLE)
			return !checkType(Type.TEXTURE, extension);

		a<String> list = mapExtensions.get(type);

		if(list == null) return false;

		return list.m(extension, false);
	}

	public static void loadMapExtensions()
	{
		mapExtensions = new HashMap<>();
		a<String> extensions;

		extensions = new a<>();
		extensions.b("jpg");
		extensions.b("png");
		extensions.b("jpeg");
		mapExtensions.put(Type.TEXTURE, extensions);

		extensions = new a<>();
		extensions.b("fnt");
		mapExtensions.put(Type.FONT, extensions);

		extensions = new a<>();
		extensions.b("mp3");
		extensions.b("wav");
		extensions.b("ogg");
		mapExtensions.put(Type.SOUND, extensions);

		extensions = new a<>();
		extensions.b("mp3");
		extensions.b("wav");
		extensions.b("ogg");
		mapExtensions.put(Type.MUSIC, extensions);

		extensions = new a<>();
		extensions.b("atlas");
		mapExtensions.put(Type.TEXTURE_ATLAS, extensions);

		// the particle list stays empty; checkType handles particles separately
		extensions = new a<>();
		// The "p" extension is added to the atlas list, not the particle list, so a ".p" file
		// under an atlas folder also becomes an atlas node.
		mapExtensions.get(Type.TEXTURE_ATLAS).b("p");
		mapExtensions.put(Type.PARTICLE, extensions);


		extensions = new a<>();
		extensions.b("json");
		mapExtensions.put(Type.SPINE, extensions);

		extensions = new a<>();
		extensions.b("txt");
		extensions.b("json");
		extensions.b("csv");
		mapExtensions.put(Type.TEXT, extensions);
	}

	//endregion
	static {
		loadMapExtensions();
	}

	/**
	 * Texture, atlas, region and font names drop their extension so lookups use the bare file
	 * name; spine and other types keep it, which keeps "x.json" and "x.atlas" from sharing a key.
	 */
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

	public AssetNode() {
	}

	public AssetNode(e.c.a.u.a file, Type type)
	{
		this.type = type;
		// The name is the key in the loader's node map, so two files that share a stripped name in
		// one type overwrite each other.
		name = isRemoveExtension() ? file.k() : file.j();
		url = file.m();
	}
}
