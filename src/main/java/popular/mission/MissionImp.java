/*
 * Counts progress toward a target with a one-time claim flag; refresh clears both for a new
 * period.
 */
package popular.mission;

public class MissionImp implements IMission {
    public int current;
    public int target;
    public MissionType type;
    public boolean claimed;

    public MissionImp(int target, MissionType type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public boolean canClaim() {
        // True only between reaching the target and the first claim.
        return completed() && !claimed();
    }

    @Override
    public void claim() {
        claimed = true;
    }

    @Override
    public boolean claimed() {
        return claimed;
    }

    @Override
    public boolean completed() {
        return current >= target;
    }

    @Override
    public void record(int sum) {
        // Not capped: with target 10, record(4) three times leaves current at 12, still completed.
        current += sum;
    }

    @Override
    public void refresh() {
        current = 0;
        claimed = false;
    }

    public enum MissionType{
        DAILY,
        LONG
    }
}
