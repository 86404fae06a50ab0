/*
 * Holds the persisted player session: money, flags, item and star counts keyed by decimal id
 * strings, gift timestamps and mission progress. Changes end in save(), which also refreshes the
 * start screen's money display when one exists. The mission methods save through the static
 * SessionData.instance, so that field must be set before any of them runs, and SavingData sets it
 * right after loading. updateMission resets missions once DateUtil.checkDayDif accepts the gap
 * since the last check.
 */
package popular.save;

import com.badlogic.gdx.utils.Array;

import java.util.HashMap;

import ze.gamegdx.util.DateUtil;
import ze.gamegdx.util.Util;
import ze.gamelogic.data.ItemDto;
import ze.gamelogic.data.MissionDto;
import ze.gamelogic.ui.StartUI;

public class SessionData extends DataSave{

    public static transient SessionData instance;
    public long money = 0;

    public boolean firstTime = true;
    public boolean endlessUnlocked = false;

    public boolean tutorialCompleted = false;


    public HashMap<String,Integer> itemCount = new HashMap<String, Integer>();
    public HashMap<String,Integer>starCount = new HashMap<String, Integer>();

    public Mission mission = new Mission();
    public DailyGift dailyGift = new DailyGift();
    public HourGift hourGift = new HourGift();
    public SpinGift spinGift = new SpinGift();






    public SessionData changeValue(){
        save();
        return this;
    }


    /**
     * The key is the id as a decimal string. With no entry, the item's init value from
     * ItemDto.itemDtos is returned, so itemId must be a valid index into that array.
     */
    public int getItemCount(int itemId){
        return Util.getOrDefault(itemCount,itemId+"",ItemDto.itemDtos[itemId].init);
    }

    /**
     * Each save, including every mission record, reset and claim, also calls
     * StartUI.instance.moneyUpdate() while a StartUI exists.
     */
    @Override
    public void save(){
        super.save();
        if(StartUI.instance!=null)StartUI.instance.moneyUpdate();
    }


    public void updateMission(){
        long time = DateUtil.getCurrentTime();

        // This runs only when DateUtil.checkDayDif accepts the gap between the stored and current
        // time. The time is stamped first; then resetType 0 missions always reset, resetType 1
        // missions reset only if already claimed, and other types keep their progress.
        if (DateUtil.checkDayDif(mission.last_getted,time)){
            mission.last_getted = time;

            for(MissionDto item:MissionDto.missionDtos){
                if(item.resetType==0){
                    mission.resetMission(item.id);
                }
                else if(item.resetType==1){
                    if(mission.getMissionClaimed(item.id)){
                        mission.resetMission(item.id);
                    }
                }
            }
            changeValue();
        }
    }


    public static class DailyGift{
        public int count_getted;
        public long last_getted;
    }

    public static class HourGift {
        public long last_getted;
    }

    public static class SpinGift{
        public long last_getted;
    }

    public static class Mission{

        public HashMap<String,Integer> misionCount = new HashMap<String, Integer>();
        public HashMap<String,Boolean> misionClaimed = new HashMap<String, Boolean>();
        public long last_getted;



        /**
         * Adds count to each unclaimed mission of this type that is still below its target, so
         * progress can pass the target: 5 plus 7 against a target of 10 stores 12. An unknown type
         * returns without saving.
         */
        public void recordMission(int type,int count){
            Array<MissionDto> list = MissionDto.mapMissionByType.get(type);
            if(list==null)return;

            for(MissionDto item:list){
                if(!shouldRecord(item))continue;
                misionCount.put(item.id+"",getMissionCount(item.id)+count);
            }
            SessionData.instance.save();
        }


        /**
         * Overwrites progress with count only when count reaches the target: with a target of 10,
         * a count of 12 stores 12, while a count of 8 changes nothing.
         */
        public void recordMissionIfValid(int type,int count){
            Array<MissionDto> list = MissionDto.mapMissionByType.get(type);
            if(list==null)return;

            for(MissionDto item:list){
                if(!shouldRecord(item))continue;
                if(item.target<=count)misionCount.put(item.id+"",count);
            }
            SessionData.instance.save();
        }

        public boolean shouldRecord(MissionDto item){
            return (!getMissionClaimed(item.id))&&getMissionCount(item.id)< item.target;

        }

        /**
         * True as soon as one mission has reached its target but is not yet claimed.
         */
        public boolean haveReward(){
            for(MissionDto item:MissionDto.missionDtos){
                if( getMissionCount(item.id)>= item.target&&(!getMissionClaimed(item.id))){
                    return true;
                }
            }
            return false;
        }

        public boolean getMissionClaimed(int id){
            return Util.getOrDefault(misionClaimed,id+"",false);
        }

        public int getMissionCount(int id){
            return Util.getOrDefault(misionCount,id+"",0);
        }

        public void resetMission(int id){
            misionCount.put(id+"",0);
            misionClaimed.put(id+"",false);
            SessionData.instance.save();
        }

        /**
         * This only sets the claimed flag; it does not compare progress with the target.
         */
        public void  claimMission(int id){
            misionClaimed.put(id+"",true);
            SessionData.instance.save();
        }
    }

}
