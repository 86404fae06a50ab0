/*
 * Contract for a cooldown gift: check, claim, and report elapsed and remaining time.
 */
package popular.hourgift;

public interface IHourGift{
    boolean canClaim();

    void claim();

    String currentTime();

    long deltaTime();

    long deltaTimeToClaim();
}
