// Stand-in for libGDX assets.AssetLoaderParameters<T> (obfuscated name e.c.a.r.c_2).
package com.badlogic.gdx.assets;

public class AssetLoaderParameters<T> {
}
