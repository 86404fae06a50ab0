// Stand-in for the Spine runtime's SkeletonRenderer (obfuscated name e.e.a.r): draws nothing.
package e.e.a;

public class r {
    public boolean premultipliedAlpha;

    public r() {
    }

    /** setPremultipliedAlpha(boolean). */
    public void e(boolean premultipliedAlpha) {
        this.premultipliedAlpha = premultipliedAlpha;
    }

    /** draw(Batch, Skeleton): plain, nothing is drawn. */
    public void b(e.c.a.v.s.a batch, n_2 skeleton) {
    }
}
