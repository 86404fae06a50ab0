// Stand-in for libGDX scene2d Touchable (obfuscated name e.c.a.z.a.i_2).
package com.badlogic.gdx.scenes.scene2d;

public enum Touchable {
    enabled, disabled, childrenOnly
}
