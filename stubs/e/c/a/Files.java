// Stand-in for libGDX Files (never named by the project; type of Gdx.e): internal paths are the app's
// assets (the Activity's AssetManager), local paths are files under the app's files dir.
package e.c.a;

import java.io.File;

public class Files {
    /** Android assets; null when no Activity is around (then src/main/assets on disk is read). */
    public final android.content.res.AssetManager assets;
    /** Root of local files. */
    public final File localRoot;

    public Files(android.content.res.AssetManager assets, File localRoot) {
        this.assets = assets;
        this.localRoot = localRoot;
    }

    /** internal(path) */
    public e.c.a.u.a a(String path) {
        return new e.c.a.u.a(path, e.c.a.u.a.Type.Internal, this);
    }

    /** local(path) */
    public e.c.a.u.a g(String path) {
        return new e.c.a.u.a(path, e.c.a.u.a.Type.Local, this);
    }
}
