// Stand-in for libGDX utils.Disposable (obfuscated name e.c.a.a0.i_2).
package e.c.a.a0;

public interface i_2 {
    void dispose();
}
