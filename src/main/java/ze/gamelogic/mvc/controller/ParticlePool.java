/*
 * Keeps one particle effect pool per particle asset, keyed by asset name and reached through the
 * shared instance.
 */
package ze.gamelogic.mvc.controller;

import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;

import java.util.HashMap;
import java.util.Map;

import ze.gamegdx.load.AssetNode;
import ze.gamegdx.load.LoaderImp;

public class ParticlePool {
	public static ParticlePool instance = new ParticlePool();
	public Map<String, ParticleEffectPool> poolMap = new HashMap<>();
	public void load(Map<String, AssetNode> assets)
	{
		for (Map.Entry<String, AssetNode> entry : assets.entrySet()) {
		    AssetNode node = entry.getValue();
		    if(node.type == AssetNode.Type.PARTICLE)
			{
			 	// Each pool starts with room for 10 effects and keeps at most 20 free, and loading
			 	// again replaces pools with the same key.
			 	poolMap.put(entry.getKey(), new ParticleEffectPool( LoaderImp.getParticle(entry.getKey()), 10, 20));
			}
		}
	}
}
