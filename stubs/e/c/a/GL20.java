// Stand-in for libGDX GL20 (never named by the project; type of Gdx.g / Gdx.h): every call does nothing.
package e.c.a;

public class GL20 {
    /** glColorMask */
    public void a(boolean r, boolean g, boolean b, boolean a) {
    }

    /** glEnable */
    public void b(int cap) {
    }

    /** glDepthMask */
    public void g0(boolean flag) {
    }

    /** glClear */
    public void o(int mask) {
    }

    /** glDisable */
    public void R(int cap) {
    }

    /** glDepthFunc */
    public void U(int func) {
    }

    /** glBlendFunc */
    public void u(int src, int dst) {
    }
}
