/*
 * Holds missions by code and persists after each change: record adds progress, claimMission claims
 * a finished mission and runs a callback, and updateMissions registers the built-in missions and
 * resets daily ones when DateUtil.checkDayDif reports a change. Every change calls save on the
 * shared session.
 */
package popular.mission;

import java.util.HashMap;
import java.util.Map;

import popular.save.SavingData;

import ze.gamegdx.util.DateUtil;

public class MissionData {
    public Map<String, MissionImp> mapMissions = new HashMap<>();
    public long time;

    public void addMission(String code, MissionImp imp){
        // First registration wins, so repeated updateMissions calls keep the stored mission
        // objects and their progress.
        if(mapMissions.get(code) == null){
            mapMissions.put(code, imp);
        }
    }
    public void claimMission(String code, Runnable runnable){
        final IMission mission = mapMissions.get(code);
        if(mission != null){
            // Unknown codes and missions not ready to claim do nothing; the callback runs only
            // after the claim is saved.
            if(mission.canClaim()) {
                mission.claim();
                save();
                runnable.run();
            }
        }
    }

    public void record(final String code, final int sum){
        final MissionImp mission = mapMissions.get(code);
        // Progress for unregistered codes is ignored.
        if(mission != null){
            mission.record(sum);
            save();
        }
    }

    public void save(){
        SavingData.instance.sessionData.save();
    }

    public void updateMissions(){
        //--- add missions
        addMission("WIN", new MissionImp(10, MissionImp.MissionType.DAILY));
        addMission("PLAY", new MissionImp(20, MissionImp.MissionType.DAILY));
        addMission("PLAY_LONG", new MissionImp(50, MissionImp.MissionType.LONG));
        //---- cập nhật mission daily
        if(DateUtil.checkDayDif(DateUtil.getCurrentTime(), time)) {
            time = DateUtil.getCurrentTime();
            for (MissionImp item : mapMissions.values()) {
                if (item.type == MissionImp.MissionType.DAILY){
                    item.refresh();
                }
            }
        }
        save();
    }
}
