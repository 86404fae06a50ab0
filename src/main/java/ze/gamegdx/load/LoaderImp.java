package ze.gamegdx.load;

import e.c.a.r.e_2;
import e.c.a.r.f.i_2;
import e.c.a.u.a;
import e.c.a.v.m;
import e.c.a.v.s.b_2;
import e.c.a.v.s.f_2;
import e.c.a.v.s.n_2;
import e.c.a.v.s.o;
import com.esotericsoftware.spine.SkeletonData;

import java.util.HashMap;
import java.util.Map;

import ze.gamegdx.encrypt.EncryptUtil;
import ze.gamegdx.util.Debug;
import ze.gamegdx.util.GUI;
import ze.gamegdx.util.Util;
import ze.gamelogic.mvc.controller.ParticlePool;

public class LoaderImp implements ILoader{
    public e_2 assetManager;
    public static LoaderImp instance;

    /**
     * Dev builds rescan the asset folders and rewrite the log file; other builds read the saved
     * node list instead.
     */
    public boolean load_recursive =  Util.isDevMode;
    public a file_asset = Util.getFile("assetdata/asset_log.txt");

    public LoaderImp() {
        instance = this;
        assetManager = new e_2();
        EncryptUtil.setLoader(assetManager);
        mapNodes = new HashMap<>();
        mapAtlas = new HashMap<>();
    }
    public static b_2 getFont(String name) {
        AssetNode node = instance.mapNodes.get(name);
        if(node == null){
            Debug.Log("asset not found", name);
            return null;
        }
        return instance.assetManager.G(node.url, b_2.class);
    }

    public static m getTexture(String name) {
        AssetNode node = instance.mapNodes.get(name);
        if(node == null){
            Debug.Log("asset not found", name);
            return null;
        }
        return instance.assetManager.G(node.url, m.class);
    }

    public static e.c.a.s.b_2 getSound(String name) {
        AssetNode node = instance.mapNodes.get(name);
        if(node == null){
            Debug.Log("asset not found", name);
            return null;
        }
        return instance.assetManager.G(node.url, e.c.a.s.b_2.class);
    }

    public static String getTextData(String name) {
        AssetNode node = instance.mapNodes.get(name);
        if(node == null){
            Debug.Log("asset not found", name);
            return "";
        }
        return instance.assetManager.G(node.url, String.class);
    }

    public static e.c.a.s.a getMusic(String name) {
        AssetNode node = instance.mapNodes.get(name);
        if(node == null){
            Debug.Log("asset not found", name);
            return null;
        }
        return instance.assetManager.G(node.url, e.c.a.s.a.class);
    }

    public static n_2 getTextureAtlas(String name) {
        AssetNode node = instance.mapNodes.get(name);
        if(node == null){
            Debug.Log("asset not found", name);
            return null;
        }
        return instance.assetManager.G(node.url, n_2.class);
    }

    public static f_2 getParticle(String name) {
        AssetNode node = instance.mapNodes.get(name);
        if(node == null){
            Debug.Log("asset not found", name);
            // Returns an empty effect rather than null so callers can use it without a check.
            return new f_2();
        }
        return instance.assetManager.G(node.url, f_2.class);
    }

    /**
     * Looks in atlases first, then falls back to a whole texture of that name; any failure returns
     * the default region.
     */
    public static o getTextureRegion(String name) {
        try {
            n_2 atlas = instance.mapAtlas.get(name);
            if(atlas != null) return atlas.h(name);
            return new o(getTexture(name));
        }
        catch (Exception err) {
            Debug.Log("texture region not found", name);
            return GUI.default_region;
        }
    }

    private void setFonts() {

        e.c.a.a0.a<b_2> fonts = new e.c.a.a0.a<>();
        assetManager.P(b_2.class, fonts);
        for (b_2 font :
                fonts) {
            // enable markup on each font
            font.t().q = true;
        }
    }

    public Map<String, AssetNode> mapNodes;
    public Map<String, n_2> mapAtlas;
    @Override
    public void loadRecursive() {
        createNodes();
        saveToFile();
    }

    public static void setFilterLinear(m texture)
    {
        texture.J(m.b_2.Linear, m.b_2.Linear);
    }
    public void createNodes()
    {
        // HashMap iteration order is unspecified, so when two folders yield the same node name,
        // which one ends up in mapNodes is not fixed.
        Map<String, AssetNode.Type> map = new HashMap<>();
        map.put("atlas", AssetNode.Type.TEXTURE_ATLAS);
        map.put("font", AssetNode.Type.FONT);
        map.put("particle", AssetNode.Type.PARTICLE);
        map.put("sound/effect", AssetNode.Type.SOUND);
        map.put("sound/music", AssetNode.Type.MUSIC);
        map.put("texture", AssetNode.Type.TEXTURE);
        // The second put for "spine" replaces this one, so the spine folder is scanned only as
        // SPINE.
        map.put("spine", AssetNode.Type.TEXTURE_ATLAS);
        map.put("spine", AssetNode.Type.SPINE);
        map.put("data", AssetNode.Type.TEXT);
        for (Map.Entry<String, AssetNode.Type> entry:
             map.entrySet()) {
            createNodes(entry.getKey(), entry.getValue());
        }
    }

    public void createNodes(String path, AssetNode.Type type)
    {
        a file = Util.getFile(path);
        createNodes(file, type);
    }

    /**
     * Walks directories depth first; only files whose extension passes checkType for the folder's
     * type become nodes.
     */
    public void createNodes(a file, AssetNode.Type type)
    {
        if(file.f())
        {

            for (a f :
                    file.h()) {
                createNodes(f, type);
            }
        }
        else
        {
            String extension = file.d();

            if(AssetNode.checkType(type, extension))
            {
                AssetNode node = new AssetNode(file, type);
                // Later nodes with the same name replace earlier ones.
                mapNodes.put(node.name, node);
            }
        }
    }

    @Override
    public void saveToFile() {
        String content = Util.toJson(mapNodes);
        Util.writeFile(file_asset.m(), content, false);
    }

    @Override
    public boolean update() {
        return assetManager.i0();
    }

    /**
     * Atlases and fonts are read back from the manager here, so this must run only after update
     * reports loading done.
     */
    @Override
    public void finish() {
        loadMapAtlas();
        setFonts();
        ParticlePool.instance.load(mapNodes);
    }


    @Override
    public void dispose() {
        assetManager.dispose();
    }
    /**
     * The node map must exist before loadAssetNodes queues anything, so the scan or file load runs
     * first.
     */
    public void loadAsset() {
        if(load_recursive)
        {
            loadRecursive();
        }
        else
        {
            loadFromFile();
        }
        loadAssetNodes();
    }

    public void loadAssetNode(AssetNode node) {
        switch (node.type) {
            case TEXT:
                assetManager.a0(node.url, String.class);
                break;
            case TEXTURE:
                assetManager.a0(node.url, m.class);
                break;
            case FONT:
                assetManager.a0(node.url, b_2.class);
                break;
            case SOUND:
                // Sounds and music are not queued on WebGL, so getSound and getMusic find a node
                // there but nothing loaded for its url.
                if(!Util.isWebGL()) assetManager.a0(node.url, e.c.a.s.b_2.class);
                break;
            case MUSIC:
                if(!Util.isWebGL()) assetManager.a0(node.url, e.c.a.s.a.class);
                break;
            case TEXTURE_ATLAS:
                assetManager.a0(node.url, n_2.class);
                break;
            case PARTICLE:
                i_2.a param = new i_2.a();
                // Particle files whose path lacks "local" take their images from the shared
                // particle atlas.
                if(!node.url.contains("local")) param.a = "atlas/particleAtlas.atlas";
                assetManager.b0(node.url, f_2.class, param);
                break;
            case SPINE:
                assetManager.a0(node.url, SkeletonData.class);
                break;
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
        mapNodes = Util.json.f(HashMap.class, AssetNode.class, file_asset.r());
    }

    /**
     * Maps every region name to its atlas; a name found in two atlases keeps the last atlas read.
     */
    public void loadMapAtlas() {
        e.c.a.a0.a<n_2> atlases = new e.c.a.a0.a<>();
        instance.assetManager.P(n_2.class, atlases);
        for(n_2 atlas : atlases)
            for (n_2.a region : atlas.i())
                mapAtlas.put(region.i, atlas);
    }

    /**
     * Rescans and queues everything, then blocks until the queue is done before notifying.
     */
    public void reload()
    {
        loadRecursive();
        loadAssetNodes();
        assetManager.t();
        Util.showNotify("RELOADED!");
    }

    public static SkeletonData getSkeletonData(String name) {
        AssetNode node = instance.mapNodes.get(name);
        if(node == null)
        {
            Debug.Log("asset not found", name);
            return null;
        }
        return instance.assetManager.G(node.url, SkeletonData.class);
    }

}
