/*
 * Contract for a counted goal that can be completed, claimed once and reset.
 */
package popular.mission;

public interface IMission {
    boolean completed();
    boolean claimed();
    boolean canClaim();
    void record(int sum);
    void claim();
    void refresh();
}
