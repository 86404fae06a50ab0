// Stand-in for libGDX scene2d EventListener (never named by the project): receives the events fired
// at an actor; returns true when it handled the event.
package e.c.a.z.a;

public interface EventListener {
    boolean handle(f_2 event);
}
