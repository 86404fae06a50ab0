// Stand-in for libGDX assets.AssetLoaderParameters<T>.
package com.badlogic.gdx.assets;

public class AssetLoaderParameters<T> {
}
