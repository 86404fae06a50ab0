// Stand-in for libGDX scene2d.ui TextArea (obfuscated name e.c.a.z.a.k.p): a multi-line TextField.
package e.c.a.z.a.k;

public class p extends r {
    public p(String text, r.a style) {
        super(text, style);
    }

    public int getLines() {
        return getText().split("\n", -1).length;
    }
}
