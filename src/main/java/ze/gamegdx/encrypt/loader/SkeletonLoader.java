package ze.gamegdx.encrypt.loader;

import e.c.a.r.c_2;
import e.c.a.r.f.e_2;
import e.c.a.r.f.n_2;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;

public class SkeletonLoader extends n_2<SkeletonData, SkeletonLoader.SkeletonParameter> {
    public SkeletonLoader(e_2 resolver) {
        super(resolver);
    }

    // The skeleton depends on the atlas of the same name.
    @Override
    public e.c.a.a0.a<e.c.a.r.a> getDependencies(String fileName, e.c.a.u.a file, SkeletonParameter parameter) {
        e.c.a.a0.a<e.c.a.r.a> dependencies = new e.c.a.a0.a<>();
        // With file name "hero.json", n() gives "hero", so the atlas is "hero.atlas" beside it.
        String atlasPath = file.n() + ".atlas";
        dependencies.b(new e.c.a.r.a<>(atlasPath, e.c.a.v.s.n_2.class));
        return dependencies;
    }

    @Override
    public SkeletonData load(e.c.a.r.e_2 manager, String fileName, e.c.a.u.a file, SkeletonParameter parameter) {
        // The atlas is already loaded here because getDependencies queued it before this call.
        e.c.a.v.s.n_2 atlas = manager.G(file.n() + ".atlas", e.c.a.v.s.n_2.class);
        return new SkeletonJson(atlas).readSkeletonData(file);
    }

    static public class SkeletonParameter extends c_2<SkeletonData> {
    }
}
