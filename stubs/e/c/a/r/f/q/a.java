// Stand-in for libGDX assets.loaders.resolvers.InternalFileHandleResolver (obfuscated name e.c.a.r.f.q.a).
package e.c.a.r.f.q;

public class a implements e.c.a.r.f.e_2 {
    @Override
    public e.c.a.u.a resolve(String fileName) {
        return e.c.a.i_2.e != null ? e.c.a.i_2.e.a(fileName) : new e.c.a.u.a(fileName, e.c.a.u.a.Type.Internal, null);
    }
}
