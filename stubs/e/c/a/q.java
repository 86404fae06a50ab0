// Stand-in for libGDX Screen (obfuscated name e.c.a.q).
package e.c.a;

public interface q {
    void show();

    void render(float delta);

    void resize(int width, int height);

    void pause();

    void resume();

    void hide();

    void dispose();
}
