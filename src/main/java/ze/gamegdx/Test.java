/*
 * Test switch; alphaRemoveUI returns 0 while TEST_REMOVE_UI is true.
 */
package ze.gamegdx;

public class Test {
    public static boolean TEST_REMOVE_UI = true;

    public static float alphaRemoveUI() {
        return TEST_REMOVE_UI ? 0 : 1;
    }

}
