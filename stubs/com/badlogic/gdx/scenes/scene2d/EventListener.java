// Stand-in for libGDX scene2d EventListener (never named by the project): receives the events fired
// at an actor; returns true when it handled the event.
package com.badlogic.gdx.scenes.scene2d;

public interface EventListener {
    /**
     * Takes InputEvent here; libGDX's handle takes any Event.
     */
    boolean handle(InputEvent event);
}
