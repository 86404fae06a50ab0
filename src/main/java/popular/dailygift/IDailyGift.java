package popular.dailygift;

/**
 * IDailyGift - Interface for daily gift utility
 * Interface cho game implement để sử dụng daily gift utility
 */
public interface IDailyGift {
    /**
     * DailyGiftImp implements this on top of the saved session data.
     */
    boolean canTodayClaim();
    void claim(int rewardAmount);
    int countGettedDays();
    String currentTime();
}
