// Stand-in for libGDX scene2d Touchable (obfuscated name e.c.a.z.a.i_2).
package e.c.a.z.a;

public enum i_2 {
    enabled, disabled, childrenOnly
}
