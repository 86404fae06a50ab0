/*
 * Mission definitions loaded from missions.json when the class loads, kept both as a flat array
 * and grouped by missionType. The int constants name the values that missionType and resetType
 * take.
 */
package ze.gamelogic.data;

import com.badlogic.gdx.utils.Array;

import java.util.HashMap;
import java.util.Map;

import ze.gamegdx.load.LoaderImp;
import ze.gamegdx.util.Util;

public class MissionDto {
	public static final int  WIN_LEVEL_IN_DAY = 1,
			COLLECT_STAR_IN_DAY = 3,
			ENDLESS_SCORE_IN_DAY = 2,
			DAILY_REWARD = 4,
			LUCKY_SPIN = 5,
			UNLOCK_MODE_ENDLESS = 6;
	public static final int DAILY_RESET = 0, LONGTERM_RESET = 1, ONESHOT_MISSION = 2;
	public static Map<Integer, Array<MissionDto>> mapMissionByType;
	public static MissionDto[] missionDtos;
	static {
		loadJson();
	}

	public int id, missionType, reward, resetType, target;
	public String desc;

	public static void loadJson() {
		String data = LoaderImp.getTextData("missions.json");
		missionDtos = Util.fromJson(data, MissionDto[].class);

		// A new map is built on every call, so reloading replaces the earlier grouping completely.
		mapMissionByType = new HashMap<>();
		for (int i = 0; i < missionDtos.length; i++) {
			MissionDto dto = missionDtos[i];
			int type = dto.missionType;
			// An Array is created the first time a type appears, so each key maps to a non-empty
			// list in file order.
			if (mapMissionByType.get(type) == null) {
				mapMissionByType.put(type, new Array<>());
			}
			mapMissionByType.get(type).add(dto);
		}

	}


}
