// Stand-in for libGDX assets.AssetLoaderParameters<T> (obfuscated name e.c.a.r.c_2).
package e.c.a.r;

public class c_2<T> {
}
