/*
 * Tracks a timed gift: the last claim time lives in the saved session, and canClaim,
 * deltaTimeToClaim and claim compare or reset it against the configured interval.
 */
package popular.hourgift;

import java.util.Date;

import popular.gui_json.ConfigValue;
import popular.save.SavingData;
import popular.save.SessionData;

import ze.gamegdx.util.DateUtil;

public class HourGiftImp implements IHourGift {
    public SessionData.HourGift hourGift;
    public long time;
    public int reward;

    public HourGiftImp(){
        // Shares the saved session's HourGift object, so claim's update lands in what
        // SessionData.save writes.
        hourGift = SavingData.instance.sessionData.hourGift;
        time = ConfigValue.instance.timeGiftHour;
        reward = ConfigValue.instance.giftHourValue;
    }
    @Override
    public boolean canClaim() {
        // time is compared directly with a millisecond difference, so for example 3600000 requires
        // an hour since the last claim.
        return deltaTime() >= time;
    }

    @Override
    public void claim() {
        hourGift.last_getted = DateUtil.getCurrentTime();
        SavingData.instance.sessionData.save();
    }

    @Override
    public String currentTime() {
        return DateUtil.getCurrentDate().toString();
    }

    @Override
    public long deltaTime() {
        Date now = DateUtil.getCurrentDate();
        Date lastClaim = DateUtil.getDate(hourGift.last_getted);

        return now.getTime() - lastClaim.getTime();
    }

    @Override
    public long deltaTimeToClaim() {
        // Goes negative once the gift is claimable; e.g. time 3600000 with 1000000 elapsed leaves
        // 2600000.
        return time - deltaTime();
    }
}
