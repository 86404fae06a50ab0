// Stand-in for libGDX Gdx (obfuscated name e.c.a.i_2): the static service fields the backend sets.
package e.c.a;

public class i_2 {
    /** app */
    public static c_2 a;
    /** graphics */
    public static Graphics b;
    /** input */
    public static Input d;
    /** files */
    public static Files e;
    /** gl */
    public static GL20 g;
    /** gl20 */
    public static GL20 h;
}
