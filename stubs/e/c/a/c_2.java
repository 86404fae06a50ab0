// Stand-in for libGDX Application (obfuscated name e.c.a.c_2) with nested ApplicationType (c_2.a).
package e.c.a;

public interface c_2 {
    /** Application.ApplicationType */
    enum a { Android, Desktop, HeadlessDesktop, Applet, WebGL, iOS }

    a getType();

    /** getPreferences(name) */
    p j(String name);

    void log(String tag, String message);

    void postRunnable(Runnable runnable);
}
