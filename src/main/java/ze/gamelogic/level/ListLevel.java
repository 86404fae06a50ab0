/*
 * Builds the shared level list from JSON level data and then reorders it by chapter. loadListLevel
 * picks the data source, load parses it into the static listLevel, and loadLevelOrder, which needs
 * listLevel already loaded, assigns a chapter and score to each level and rearranges the list.
 * getListLevel parses the same format into a separate instance without touching the shared state.
 */
package ze.gamelogic.level;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

import ze.GMain;
import ze.gamegdx.core.Pref;
import ze.gamegdx.util.Debug;
import ze.gamelogic.mvc.controller.GameController;

public class ListLevel{
	public Array<Level> levels = new Array<>();
	public Array<Level> orderlevel = new Array<>();
	/**
	 * Replaced by every load of non-empty data, and null until the first one.
	 */
	public static ListLevel listLevel;
	public static Level current_level;
	private static void load(String data)
	{
		try {
			// Empty data leaves the previous listLevel untouched.
			if(data.equals(""))
			{
				return;
			}
			JsonReader jr = new JsonReader();
			JsonValue json = jr.parse(data);
			listLevel = new ListLevel();
			JsonValue levels = json.get("levels");
			// Each level's index is its position in the levels array, and speed and time fall back
			// to 0 when absent or unreadable.
			for(int i=0;i<levels.size;i++)
			{
				JsonValue level = levels.get(i);
				Array<int[]> rows = new Array<>(); 
				level.getInt("index");
				JsonValue rowDatas = level.get("rows");
				for(int j=0;j<rowDatas.size;j++)
				{
					int [] data_a_row =
						new int[rowDatas.get(j).size];
					for(int k=0;k<data_a_row.length;k++)
					{
						data_a_row[k] = rowDatas.get(j).getInt(k);
					}
					rows.add(data_a_row);
				}
				float speed = 0;
				int time = 0;
				try {
					speed = level.getFloat("speed");
				} catch (Exception e) {
				}
				try {
					time = level.getInt("time");
				} catch (Exception e) {
				}
				Level item = new Level(i,rows,speed,time);
				listLevel.levels.add(item);
			}
			findMax(listLevel);
             
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void loadLevelOrder()
	{
		try {
			JsonReader jr = new JsonReader();
			String chapterstr = GMain.getPlatform().GetConfigString("levelorder", "");
			JsonValue jr_chapters = null;
			// A non-empty remote config overrides the bundled file and can turn reordering off
			// with enable set to false, which keeps levels in file order.
			if(chapterstr.equals(""))
			{
			    jr_chapters = jr.parse(Gdx.files.internal("level/levelorder.json"));
			}
			else
			{
				jr_chapters = jr.parse(chapterstr);
				if(jr_chapters.has("enable"))
				{
					if(!jr_chapters.getBoolean("enable"))
					{
						return;
					}
				}
			}
			listLevel.orderlevel.clear();
			Array<Array<Level>> chapters = new Array<Array<Level>>();
			for(int i = 0; i < jr_chapters.size; i++)
			{
			   int index = jr_chapters.get(i).getInt("index");
			   // A null score counts as 0 and a null chapter as -1, meaning no chapter.
			   int score = jr_chapters.get(i).get("score").isNull() ? 0 : jr_chapters.get(i).getInt("score");
			   int chapter = jr_chapters.get(i).get("chapter").isNull() ? -1: jr_chapters.get(i).getInt("chapter");
			   // Entries whose index is past the loaded levels are skipped.
			   if(listLevel.levels.size > index)
			   {
				   listLevel.levels.get(index).chapter = chapter;
				   listLevel.levels.get(index).score = score;
				   if(chapter != -1)
				   {
					   // Grows the group list until chapter n has a slot, so a first entry for
					   // chapter 2 creates groups 0, 1 and 2, possibly leaving some empty.
					   while(chapters.size < chapter + 1)
					   {
						   Array<Level> list = new Array<Level>();
						   chapters.add(list);
					   }
					   chapters.get(chapter).add(listLevel.levels.get(index));
				   }
			   }
			}
			// Levels without a chapter, including those the order data never names, form one last
			// group.
			Array<Level> chapternull = new Array<Level>();
			for (int i = 0; i < listLevel.levels.size; i++) {
				if(listLevel.levels.get(i).chapter == -1)
				{
					chapternull.add(listLevel.levels.get(i));
				}
			}
			if(chapternull.size > 0)
			{
				chapters.add(chapternull);
			}
			
			for(int i = 0; i < chapters.size; i++)
			{
				// Sorting by ascending score makes score the position within a chapter.
				chapters.get(i).sort(Level.chapterOrderSort);
			}
			
			for(int i = 0; i < chapters.size; i++)
			{
				Array<Level> levels  = chapters.get(i);
				for (int j = 0; j < levels.size; j++) {
					listLevel.orderlevel.add(levels.get(j));
				}
			}
			// After the swap, levels holds the chapter order and orderlevel keeps the file order.
			Array<Level> temp = listLevel.levels; 
			listLevel.levels = listLevel.orderlevel;
			listLevel.orderlevel = temp;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void loadListLevel()
	{
		GameController.gameMode = GameController.GameMode.ADVENTURE;
		String file_data = "";
		// Both lists are filled only after loadLevelOrder has reordered, so when reordering is
		// disabled the data is reloaded on every call.
		if(listLevel!=null && listLevel.levels.size >0
				&& listLevel.orderlevel.size > 0)
		{
			Debug.Log("level loaded!");
			return;
		}
		if(GameController.gameMode == GameController.GameMode.MAP)
		{
			file_data = "level/map.txt"; 
		}
		else if(GameController.gameMode == GameController.GameMode.ADVENTURE)
		{
			// Remote config data takes precedence over the bundled adventure file.
			String data = GMain.getPlatform().GetConfigString("adventureData", "");
			if(data.equals(""))
			{
				data = Gdx.files.internal("level/adventure.txt").readString(); 
			}
			load(data);
			loadLevelOrder();
			return;
		}
		else if(GameController.gameMode == GameController.GameMode.TIME)
		{
			file_data = "level/time.txt"; 
		}
		// Saved data is looked up under a key built from the mode name, falls back to the bundled
		// file, and the bundled file is parsed again if the saved data gave no levels.
		String data = Pref.getString("data" + GameController.gameMode, "");
		if(data.equals(""))
		{
			data = Gdx.files.internal(file_data).readString();
		}
		load(data);
		if(listLevel.levels.size==0)
		{
			load(Gdx.files.internal(file_data).readString());
		}
		return;
	}
	/**
	 * Logs the largest distinct-type count among the levels, 0 for an empty list.
	 */
	public static void findMax(ListLevel listLevel)
	{
		int max = 0;
		for(int i=0;i<listLevel.levels.size;i++)
		{
			if(listLevel.levels.get(i).count_egg_type > max)
			{
				max = listLevel.levels.get(i).count_egg_type;
			}
		}
		Debug.Log("max size",max);
	}
	/**
	 * Unlike load, keeps the JSON index as each level's index, returns an empty list for empty
	 * data, and silently returns whatever levels parsed before any exception.
	 */
	public static ListLevel getListLevel(String data)
	{
		ListLevel listLevel = new ListLevel();
		try
		{
			if(data.equals(""))
			{
				return listLevel;
			}
			JsonReader jr = new JsonReader();
			JsonValue json = jr.parse(data);
			
			JsonValue levels = json.get("levels");
			for(int i=0;i<levels.size;i++)
			{
				JsonValue level = levels.get(i);
				Array<int[]> rows = new Array<>(); 
				int index = level.getInt("index");
				JsonValue rowDatas = level.get("rows");
				for(int j=0;j<rowDatas.size;j++)
				{
					int [] data_a_row =
						new int[rowDatas.get(j).size];
					for(int k=0;k<data_a_row.length;k++)
					{
						data_a_row[k] = rowDatas.get(j).getInt(k);
					}
					rows.add(data_a_row);
				}
				float speed = 0;
				int time = 0;
				try {
					speed = level.getFloat("speed");
				} catch (Exception e) {
				}
				try {
					time = level.getInt("time");
				} catch (Exception e) {
				}
				Level item = new Level(index,rows,speed,time);
				listLevel.levels.add(item);
			}
		}catch(Exception ex)
		{
			
		}
		return listLevel;
	}
}
