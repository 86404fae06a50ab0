/*
 * Builds an index from asset name to AssetNode, queues every node in a libGDX AssetManager, and
 * serves loaded assets by name through static getters. loadAsset either scans the asset
 * directories and writes the index as JSON to asset_log.txt (dev mode), or reads that file back;
 * it then queues each node by kind without blocking. A caller must poll update() until it returns
 * true and then call finish(), which indexes atlas regions, turns on font markup and passes the
 * nodes to ParticlePool. The static getters go through the instance stored by the most recent
 * constructor, so one LoaderImp must exist before any getter runs.
 */
package ze.gamegdx.load;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.ParticleEffectLoader;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine.SkeletonData;

import java.util.HashMap;
import java.util.Map;

import ze.gamegdx.encrypt.EncryptUtil;
import ze.gamegdx.util.Debug;
import ze.gamegdx.util.GUI;
import ze.gamegdx.util.Util;
import ze.gamelogic.mvc.controller.ParticlePool;

public class LoaderImp implements ILoader{
    public AssetManager assetManager;
    /**
     * This is set by the constructor, and every static getter dereferences it.
     */
    public static LoaderImp instance;

    /**
     * In dev mode the directories are scanned and the index file is rewritten. Otherwise the
     * loader depends on an index file written by an earlier scan.
     */
    public boolean load_recursive =  Util.isDevMode;
    public FileHandle file_asset = Util.getFile("assetdata/asset_log.txt");

    public LoaderImp() {
        instance = this;
        assetManager = new AssetManager();
        EncryptUtil.setLoader(assetManager);
        mapNodes = new HashMap<>();
        mapAtlas = new HashMap<>();
    }
    /**
     * Finds the node by name and fetches the asset by its path. The asset must already be loaded,
     * because AssetManager.get throws when it is not. An unknown name logs a message and returns
     * null.
     */
    public static BitmapFont getFont(String name) {
        AssetNode node = instance.mapNodes.get(name);
        if(node == null){
            Debug.Log("asset not found", name);
            return null;
        }
        return instance.assetManager.get(node.url, BitmapFont.class);
    }

    public static Texture getTexture(String name) {
        AssetNode node = instance.mapNodes.get(name);
        if(node == null){
            Debug.Log("asset not found", name);
            return null;
        }
        return instance.assetManager.get(node.url, Texture.class);
    }

    public static Sound getSound(String name) {
        AssetNode node = instance.mapNodes.get(name);
        if(node == null){
            Debug.Log("asset not found", name);
            return null;
        }
        return instance.assetManager.get(node.url, Sound.class);
    }

    /**
     * An unknown name gives an empty string here instead of null.
     */
    public static String getTextData(String name) {
        AssetNode node = instance.mapNodes.get(name);
        if(node == null){
            Debug.Log("asset not found", name);
            return "";
        }
        return instance.assetManager.get(node.url, String.class);
    }

    public static Music getMusic(String name) {
        AssetNode node = instance.mapNodes.get(name);
        if(node == null){
            Debug.Log("asset not found", name);
            return null;
        }
        return instance.assetManager.get(node.url, Music.class);
    }

    public static TextureAtlas getTextureAtlas(String name) {
        AssetNode node = instance.mapNodes.get(name);
        if(node == null){
            Debug.Log("asset not found", name);
            return null;
        }
        return instance.assetManager.get(node.url, TextureAtlas.class);
    }

    /**
     * An unknown name gives a new empty effect, so callers never receive null.
     */
    public static ParticleEffect getParticle(String name) {
        AssetNode node = instance.mapNodes.get(name);
        if(node == null){
            Debug.Log("asset not found", name);
            return new ParticleEffect();
        }
        return instance.assetManager.get(node.url, ParticleEffect.class);
    }

    /**
     * This first tries the region-to-atlas index, which stays empty until finish() runs. Otherwise
     * it wraps the standalone texture of that name. A missing texture makes the wrap throw, and
     * the catch then returns the default region.
     */
    public static TextureRegion getTextureRegion(String name) {
        try {
            TextureAtlas atlas = instance.mapAtlas.get(name);
            if(atlas != null) return atlas.findRegion(name);
            return new TextureRegion(getTexture(name));
        }
        catch (Exception err) {
            Debug.Log("texture region not found", name);
            return GUI.default_region;
        }
    }

    private void setFonts() {

        Array<BitmapFont> fonts = new Array<>();
        assetManager.getAll(BitmapFont.class, fonts);
        for (BitmapFont font :
                fonts) {
            // enable markup on each font
            font.getData().markupEnabled = true;
        }
    }

    /**
     * Keyed by node name. A later file with the same name replaces the earlier node.
     */
    public Map<String, AssetNode> mapNodes;
    /**
     * Maps region name to its atlas. If two atlases share a region name, the one visited last
     * wins.
     */
    public Map<String, TextureAtlas> mapAtlas;
    @Override
    public void loadRecursive() {
        createNodes();
        saveToFile();
    }

    public static void setFilterLinear(Texture texture)
    {
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }
    public void createNodes()
    {
        Map<String, AssetNode.Type> map = new HashMap<>();
        map.put("atlas", AssetNode.Type.TEXTURE_ATLAS);
        map.put("font", AssetNode.Type.FONT);
        map.put("particle", AssetNode.Type.PARTICLE);
        map.put("sound/effect", AssetNode.Type.SOUND);
        map.put("sound/music", AssetNode.Type.MUSIC);
        map.put("texture", AssetNode.Type.TEXTURE);
        map.put("spine", AssetNode.Type.TEXTURE_ATLAS);
        map.put("spine", AssetNode.Type.SPINE);
        map.put("data", AssetNode.Type.TEXT);
        // HashMap iteration order is unspecified, so when two directories yield the same node
        // name, which node survives is not fixed.
        for (Map.Entry<String, AssetNode.Type> entry:
             map.entrySet()) {
            createNodes(entry.getKey(), entry.getValue());
        }
    }

    public void createNodes(String path, AssetNode.Type type)
    {
        FileHandle file = Util.getFile(path);
        createNodes(file, type);
    }

    /**
     * Walks the tree depth first and gives every file under the root the root's kind. A file is
     * kept only when checkType accepts its extension. For example, "texture/ui/btn.png" becomes
     * node "btn", while "texture/readme.txt" is skipped.
     */
    public void createNodes(FileHandle file, AssetNode.Type type)
    {
        if(file.isDirectory())
        {

            for (FileHandle f :
                    file.list()) {
                createNodes(f, type);
            }
        }
        else
        {
            String extension = file.extension();

            if(AssetNode.checkType(type, extension))
            {
                AssetNode node = new AssetNode(file, type);
                mapNodes.put(node.name, node);
            }
        }
    }

    @Override
    public void saveToFile() {
        // The JSON holds AssetNode's public fields, which is the format loadFromFile reads back.
        String content = Util.toJson(mapNodes);
        Util.writeFile(file_asset.path(), content, false);
    }

    @Override
    public boolean update() {
        // Each call advances the queue; it returns true once every queued asset is loaded.
        // LoadingAssetUI calls it every frame.
        return assetManager.update();
    }

    @Override
    public void finish() {
        // getAll returns only loaded assets, so this step belongs after update() has returned
        // true.
        loadMapAtlas();
        setFonts();
        ParticlePool.instance.load(mapNodes);
    }


    @Override
    public void dispose() {
        assetManager.dispose();
    }
    public void loadAsset() {
        if(load_recursive)
        {
            loadRecursive();
        }
        else
        {
            loadFromFile();
        }
        // Queues the nodes only; nothing is loaded until update() or finishLoading runs.
        loadAssetNodes();
    }

    public void loadAssetNode(AssetNode node) {
        switch (node.type) {
            case TEXT:
                assetManager.load(node.url, String.class);
                break;
            case TEXTURE:
                assetManager.load(node.url, Texture.class);
                break;
            case FONT:
                assetManager.load(node.url, BitmapFont.class);
                break;
            case SOUND:
                // On WebGL, sounds and music are never queued, so getSound and getMusic then find
                // no loaded asset for the path.
                if(!Util.isWebGL()) assetManager.load(node.url, Sound.class);
                break;
            case MUSIC:
                if(!Util.isWebGL()) assetManager.load(node.url, Music.class);
                break;
            case TEXTURE_ATLAS:
                assetManager.load(node.url, TextureAtlas.class);
                break;
            case PARTICLE:
                ParticleEffectLoader.ParticleEffectParameter param = new ParticleEffectLoader.ParticleEffectParameter();
                // Setting atlasFile makes the particle loader take emitter images from that atlas.
                // Paths containing "local" skip it and keep the loader's default image lookup; for
                // example, "particle/local/fire.p" skips the atlas, while "particle/fire.p" uses
                // it.
                if(!node.url.contains("local")) param.atlasFile = "atlas/particleAtlas.atlas";
                assetManager.load(node.url, ParticleEffect.class, param);
                break;
            case SPINE:
                assetManager.load(node.url, SkeletonData.class);
                break;
            // TEXTURE_REGION nodes queue nothing.
            default:
                break;
        }
    }

    public void loadAssetNodes() {
        for (AssetNode node : mapNodes.values()) {
            loadAssetNode(node);
        }
    }

    @Override
    public void loadFromFile() {
        // Replaces the whole index with the deserialized map; AssetNode.class sets the value type.
        mapNodes = Util.json.fromJson(HashMap.class, AssetNode.class, file_asset.readString());
    }

    public void loadMapAtlas() {
        Array<TextureAtlas> atlases = new Array<>();
        instance.assetManager.getAll(TextureAtlas.class, atlases);
        // Every region of every loaded atlas is keyed by region name, which is what
        // getTextureRegion looks up.
        for(TextureAtlas atlas : atlases)
            for (TextureAtlas.AtlasRegion region : atlas.getRegions())
                mapAtlas.put(region.name, atlas);
    }

    public void reload()
    {
        loadRecursive();
        loadAssetNodes();
        // Blocks the calling thread until the queue is empty.
        assetManager.finishLoading();
        Util.showNotify("RELOADED!");
    }

    public static SkeletonData getSkeletonData(String name) {
        AssetNode node = instance.mapNodes.get(name);
        if(node == null)
        {
            Debug.Log("asset not found", name);
            return null;
        }
        return instance.assetManager.get(node.url, SkeletonData.class);
    }

}
