package ze.gamegdx.encrypt.loader;

import e.c.a.r.c_2;
import e.c.a.r.f.b_2;
import e.c.a.r.f.e_2;

/**
 * One shared info field means two text loads running at the same time would overwrite each other's
 * data.
 */
public class TextLoader extends b_2<String, TextLoader.TextParameter> {
    public TextInfo info;

    public TextLoader(e_2 resolver) {
        super(resolver);
        this.info = new TextInfo();
    }

    @Override
    public e.c.a.a0.a<e.c.a.r.a> getDependencies(String fileName, e.c.a.u.a file, TextParameter parameter) {
        return null;
    }

    static public class TextInfo {
        public String data;
    }

    static public class TextParameter extends c_2<String> {
    }

    @Override
    public void loadAsync(e.c.a.r.e_2 manager, String fileName, e.c.a.u.a file, TextLoader.TextParameter parameter) {
        // The file is read off the render thread and loadSync just hands over the result.
        this.info.data = file.r();
    }

    @Override
    public String loadSync(e.c.a.r.e_2 manager, String fileName, e.c.a.u.a file, TextLoader.TextParameter parameter) {
        return this.info.data;
    }
}
