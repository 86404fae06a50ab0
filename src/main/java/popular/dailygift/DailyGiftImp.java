/*
 * Runs a daily reward on the session's saved DailyGift record. canTodayClaim compares the current
 * time with the last claim time. claim raises the counter, stamps the time, saves the session and
 * shows a RewardUI with the amount. countGettedDays wraps the counter back to 0 after a seventh
 * claim, once a new claim is possible.
 */
package popular.dailygift;

import popular.save.SavingData;
import popular.save.SessionData;

import ze.gamegdx.util.DateUtil;
import ze.gamelogic.ui.RewardUI;

/**
 * DailyGiftImp - Implementation of IDailyGift
 * Implements interface dailygift from game
 */
public class DailyGiftImp implements IDailyGift {
    
    public SessionData.DailyGift dailyGift;
    
    public DailyGiftImp() {
        // Holds a reference to the session's own record, so the changes made here are changes to
        // the session data.
        dailyGift = SavingData.instance.sessionData.dailyGift;
    }
    
    @Override
    public boolean canTodayClaim() {
        return DateUtil.checkDayDif(DateUtil.getCurrentTime(), dailyGift.last_getted);
    }
    
    @Override
    public void claim(int rewardAmount) {
        dailyGift.count_getted++;
        dailyGift.last_getted = DateUtil.getCurrentTime();
        
        // Save data
        SavingData.instance.sessionData.save();
        
        // Show reward
        new RewardUI().setMoney(rewardAmount).show();
    }
    
    @Override
    public int countGettedDays() {
        // if quá 7days thì reset
        if (dailyGift.count_getted == 7) {
            // A count of 7 resets only once a claim is possible again, so on the day of the
            // seventh claim callers still see 7; this getter can therefore also write state.
            if (canTodayClaim()) {
                dailyGift.count_getted = 0;
            }
        }
        return dailyGift.count_getted;
    }
    
    @Override
    public String currentTime() {
        return DateUtil.getCurrentDate().toString();
    }
}
