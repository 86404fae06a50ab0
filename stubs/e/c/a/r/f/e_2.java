// Stand-in for libGDX assets.loaders.FileHandleResolver (obfuscated name e.c.a.r.f.e_2).
package e.c.a.r.f;

public interface e_2 {
    e.c.a.u.a resolve(String fileName);
}
