// Stand-in for libGDX Application (obfuscated name e.c.a.c_2) with nested ApplicationType (c_2.a).
package com.badlogic.gdx;

public interface Application {
    /** Application.ApplicationType */
    enum ApplicationType { Android, Desktop, HeadlessDesktop, Applet, WebGL, iOS }

    ApplicationType getType();

    /** getPreferences(name) */
    Preferences getPreferences(String name);

    void log(String tag, String message);

    void postRunnable(Runnable runnable);
}
