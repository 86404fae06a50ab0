/*
 * Resolves a wheel spin into a reward slot: claim turns the spin's start angle into a slice index,
 * shows the matching configured reward, and outside debug mode stamps the spin time into the saved
 * session. canClaim and deltaTimeToClaim measure the cooldown as a millisecond difference against
 * the configured time.
 */
package popular.luckyspin;

import com.badlogic.gdx.math.MathUtils;

import java.util.Date;

import popular.gui_json.ConfigValue;
import popular.save.SavingData;
import popular.save.SessionData;

import ze.gamegdx.util.DateUtil;
import ze.gamelogic.ui.RewardUI;

public class LuckySpinImp implements ILuckySpin {
    public SessionData.SpinGift spinGift ;
    public long time;
    public int[] rewards;

    public LuckySpinImp(){
        spinGift = SavingData.instance.sessionData.spinGift;
        time = ConfigValue.instance.timeSpin;
        rewards = ConfigValue.instance.spinRewardValues;
    }
    @Override
    public boolean canClaim() {
        return deltaTime() >= time;
    }

    @Override
    public void claim(int startAngle, boolean localDebuging) {
        //check đoạn cuối để tính giải thưởng
        int stopAngle = 360 - Math.abs(startAngle) % 360;

        // With 7 rewards a slice is 51.43 degrees.
        float part = 360f / rewards.length;
        // Trace: startAngle -100 gives stopAngle 360 - 100 = 260, and with 7 rewards 260 / 51.43 =
        // 5.05, so index 5; the order of rewards must follow the wheel's slice order.
        int id = (int) ((stopAngle + 0 * part) / part);
        // Clamped into 0..length-1 because a stop angle of 360 gives rewards.length.
        id = MathUtils.clamp(id, 0, rewards.length - 1);

        int reward = rewards[id];

        new RewardUI().setMoney(reward).show();
        // Debug spins show the reward but leave last_getted alone, so the cooldown does not
        // restart.
        if (!localDebuging) {
            spinGift.last_getted = DateUtil.getCurrentTime();
            SavingData.instance.sessionData.save();
        }
    }

    @Override
    public String currentTime() {
        return DateUtil.getCurrentDate().toString();
    }

    @Override
    public long deltaTime() {
        Date now = DateUtil.getCurrentDate();
        Date lastSpin = DateUtil.getDate(spinGift.last_getted);

        return now.getTime() - lastSpin.getTime();
    }


    @Override
    public long deltaTimeToClaim() {
        // Negative once a spin is available.
        return time - deltaTime();
    }

}
