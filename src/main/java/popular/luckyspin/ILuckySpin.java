/*
 * Contract for a cooldown wheel spin: check, claim from a start angle, report times.
 */
package popular.luckyspin;

public interface ILuckySpin{
    boolean canClaim();
    void claim(int startAngle, boolean localDebuging);
    String currentTime();
    long deltaTime();
    long deltaTimeToClaim();
}
