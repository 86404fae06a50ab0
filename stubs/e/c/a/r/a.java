// Stand-in for libGDX assets.AssetDescriptor<T> (obfuscated name e.c.a.r.a).
package e.c.a.r;

public class a<T> {
    public final String fileName;
    public final Class<T> type;
    public final c_2<T> params;

    public a(String fileName, Class<T> type) {
        this(fileName, type, null);
    }

    public a(String fileName, Class<T> type, c_2<T> params) {
        this.fileName = fileName.replace('\\', '/');
        this.type = type;
        this.params = params;
    }

    @Override
    public String toString() {
        return fileName + ", " + type.getName();
    }
}
