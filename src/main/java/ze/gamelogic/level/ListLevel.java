package ze.gamelogic.level;

import e.c.a.a0.a;
import e.c.a.a0.r;
import e.c.a.a0.s;
import e.c.a.i_2;

import ze.GMain;
import ze.gamegdx.core.Pref;
import ze.gamegdx.util.Debug;
import ze.gamelogic.mvc.controller.GameController;

public class ListLevel{
	public a<Level> levels = new a<>();
	public a<Level> orderlevel = new a<>();
	public static ListLevel listLevel;
	public static Level current_level;
	/**
	 * Replaces the static listLevel on success; an empty string leaves the previous list
	 * untouched, and errors are only printed.
	 */
	private static void load(String data)
	{
		try {
			if(data.equals(""))
			{
				return;
			}
			r jr = new r();
			s json = jr.q(data);
			listLevel = new ListLevel();
			s levels = json.y("levels");
			for(int i=0;i<levels.k;i++)
			{
				s level = levels.x(i);
				a<int[]> rows = new a<>(); 
				// The index is read but unused here; levels are numbered by their position in the
				// file.
				level.G("index");
				s rowDatas = level.y("rows");
				for(int j=0;j<rowDatas.k;j++)
				{
					int [] data_a_row =
						new int[rowDatas.x(j).k];
					for(int k=0;k<data_a_row.length;k++)
					{
						data_a_row[k] = rowDatas.x(j).F(k);
					}
					rows.b(data_a_row);
				}
				float speed = 0;
				int time = 0;
				// Missing speed or time falls back to 0 instead of failing the whole load.
				try {
					speed = level.D("speed");
				} catch (Exception e) {
				}
				try {
					time = level.G("time");
				} catch (Exception e) {
				}
				Level item = new Level(i,rows,speed,time);
				listLevel.levels.b(item);
			}
			findMax(listLevel);
             
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Assigns chapter and score from the order config, then rebuilds levels as chapters in
	 * ascending order, each sorted by score, with unassigned levels last.
	 */
	public static void loadLevelOrder()
	{
		try {
			r jr = new r();
			String chapterstr = GMain.getPlatform().GetConfigString("levelorder", "");
			s jr_chapters = null;
			if(chapterstr.equals(""))
			{
			    jr_chapters = jr.a(i_2.e.a("level/levelorder.json"));
			}
			else
			{
				jr_chapters = jr.q(chapterstr);
				// A remote config with enable false keeps the file order untouched.
				if(jr_chapters.L("enable"))
				{
					if(!jr_chapters.z("enable"))
					{
						return;
					}
				}
			}
			listLevel.orderlevel.clear();
			a<a<Level>> chapters = new a<a<Level>>();
			for(int i = 0; i < jr_chapters.k; i++)
			{
			   int index = jr_chapters.x(i).G("index");
			   int score = jr_chapters.x(i).y("score").X() ? 0 : jr_chapters.x(i).G("score");
			   int chapter = jr_chapters.x(i).y("chapter").X() ? -1: jr_chapters.x(i).G("chapter");
			   // Entries whose index is past the loaded levels are ignored.
			   if(listLevel.levels.c > index)
			   {
				   listLevel.levels.get(index).chapter = chapter;
				   listLevel.levels.get(index).score = score;
				   if(chapter != -1)
				   {
					   // Grows the chapter list so chapter numbers can arrive in any order,
					   // leaving gaps as empty lists.
					   while(chapters.c < chapter + 1)
					   {
						   a<Level> list = new a<Level>();
						   chapters.b(list);
					   }
					   chapters.get(chapter).b(listLevel.levels.get(index));
				   }
			   }
			}
			a<Level> chapternull = new a<Level>();
			for (int i = 0; i < listLevel.levels.c; i++) {
				if(listLevel.levels.get(i).chapter == -1)
				{
					chapternull.b(listLevel.levels.get(i));
				}
			}
			if(chapternull.c > 0)
			{
				chapters.b(chapternull);
			}
			
			for(int i = 0; i < chapters.c; i++)
			{
				chapters.get(i).sort(Level.chapterOrderSort);
			}
			
			for(int i = 0; i < chapters.c; i++)
			{
				a<Level> levels  = chapters.get(i);
				for (int j = 0; j < levels.c; j++) {
					listLevel.orderlevel.b(levels.get(j));
				}
			}
			// Swap so levels holds the ordered list and orderlevel the original order;
			// loadListLevel treats both being non-empty as already loaded.
			a<Level> temp = listLevel.levels; 
			listLevel.levels = listLevel.orderlevel;
			listLevel.orderlevel = temp;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void loadListLevel()
	{
		// The mode is forced to ADVENTURE, so only that branch below runs.
		GameController.gameMode = GameController.GameMode.ADVENTURE;
		String file_data = "";
		if(listLevel!=null && listLevel.levels.c >0
				&& listLevel.orderlevel.c > 0)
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
			String data = GMain.getPlatform().GetConfigString("adventureData", "");
			if(data.equals(""))
			{
				data = i_2.e.a("level/adventure.txt").r(); 
			}
			load(data);
			loadLevelOrder();
			return;
		}
		else if(GameController.gameMode == GameController.GameMode.TIME)
		{
			file_data = "level/time.txt"; 
		}
		String data = Pref.getString("data" + GameController.gameMode, "");
		if(data.equals(""))
		{
			data = i_2.e.a(file_data).r();
		}
		load(data);
		// If stored data parsed to nothing, retry once with the bundled file.
		if(listLevel.levels.c==0)
		{
			load(i_2.e.a(file_data).r());
		}
		return;
	}
	public static void findMax(ListLevel listLevel)
	{
		int max = 0;
		for(int i=0;i<listLevel.levels.c;i++)
		{
			if(listLevel.levels.get(i).count_egg_type > max)
			{
				max = listLevel.levels.get(i).count_egg_type;
			}
		}
		Debug.Log("max size",max);
	}
	/**
	 * Unlike load, keeps the index from the data and returns a fresh list, swallowing any parse
	 * error with whatever levels were read so far.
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
			r jr = new r();
			s json = jr.q(data);
			
			s levels = json.y("levels");
			for(int i=0;i<levels.k;i++)
			{
				s level = levels.x(i);
				a<int[]> rows = new a<>(); 
				int index = level.G("index");
				s rowDatas = level.y("rows");
				for(int j=0;j<rowDatas.k;j++)
				{
					int [] data_a_row =
						new int[rowDatas.x(j).k];
					for(int k=0;k<data_a_row.length;k++)
					{
						data_a_row[k] = rowDatas.x(j).F(k);
					}
					rows.b(data_a_row);
				}
				float speed = 0;
				int time = 0;
				try {
					speed = level.D("speed");
				} catch (Exception e) {
				}
				try {
					time = level.G("time");
				} catch (Exception e) {
				}
				Level item = new Level(index,rows,speed,time);
				listLevel.levels.b(item);
			}
		}catch(Exception ex)
		{
			
		}
		return listLevel;
	}
}
