// Stand-in for libGDX utils.Disposable.
package com.badlogic.gdx.utils;

public interface Disposable {
    void dispose();
}
