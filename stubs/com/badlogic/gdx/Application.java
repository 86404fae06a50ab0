// Stand-in for libGDX Application with nested ApplicationType.
package com.badlogic.gdx;

public interface Application {
    enum ApplicationType { Android, Desktop, HeadlessDesktop, Applet, WebGL, iOS }

    ApplicationType getType();

    Preferences getPreferences(String name);

    void log(String tag, String message);

    void postRunnable(Runnable runnable);
}
