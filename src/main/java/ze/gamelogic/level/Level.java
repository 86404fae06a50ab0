/*
 * Holds one puzzle level as a grid of egg-type codes, where -1 or lower is an empty cell and any
 * other value is a type. The constructor counts distinct types, and randomEggType later remaps
 * every type to a shuffled new code in place, recording the new codes for getRandomEgg.
 */
package ze.gamelogic.level;

import com.badlogic.gdx.utils.Array;

import java.util.Comparator;
import java.util.HashMap;

public class Level {
	public int index;
	public Array<int[]> rows;
	public float speed;
	public int time;
	public int chapter;
	public int orderId;
	public int score;
	public int count_egg_type;
	public Array<Integer> listType;
	public static int count_egg = 12;
	/**
	 * Collects each distinct non-negative cell value in first-seen order, so rows {0,3} and {3,-1}
	 * give [0,3].
	 */
	public Array<Integer> getEggType()
	{
		Array<Integer> list = new Array<>();
		
		for(int i=0;i<rows.size;i++)
		{
			int [] row = rows.get(i);
			for(int j=0;j<row.length;j++)
			{
				if(row[j]>-1 && !list.contains(row[j], true))
				{
					list.add(row[j]);
				}
			}
		}
		return list;
	}
	public int getOdd()
	{
		// Width of the first row rounded up to odd: 8 gives 9 and 7 stays 7.
		int width = rows.get(0).length;
		if(width%2==0)
		{
			width++;
		}
		return width;
	}
	public int getRandomEgg()
	{
		return listType.random();
	}
	/**
	 * Pops one code per existing type from a shuffle of 0 to count_egg-1, so the level may hold at
	 * most count_egg types; types [0,3] might become [7,2], rewriting every 0 cell to 7 and every
	 * 3 cell to 2.
	 */
	public void randomEggType()
	{
		Array<Integer> list = new Array<>();
		for(int i=0;i<count_egg;i++)
		{
			list.add(i);
		}
		list.shuffle();
		Array<Integer> listEgg = getEggType();
		Array<Integer> listEggRetype = new Array<>();
		for(int i=0;i<listEgg.size;i++)
		{
			listEggRetype.add(list.pop());
		}
		listType = new Array<>(listEggRetype);
		
		HashMap<Integer, Integer> map = new HashMap<>();
		for(int i=0;i<listEgg.size;i++)
		{
			map.put(listEgg.get(i), listEggRetype.get(i));
		}
		for(int i=0;i<rows.size;i++)
		{
			int [] row = rows.get(i);
			for(int j=0;j<row.length;j++)
			{
				if(row[j]>-1)
				{
					row[j] = map.get(row[j]);
				}
			}
		}
	}
	public Level(int index,Array<int[]> rows,float speed, int time)
	{
		this.index = index;
		this.rows = rows;
		this.speed = speed;
		this.time = time;
		setCountEggType();
		chapter = -1;
		orderId = -1;
		score = 0;
	}
	public void setCountEggType()
	{
		Array<Integer> list = new Array<>();
		for(int i=0;i<rows.size;i++)
		{
			int [] row = rows.get(i);
			for(int j=0;j<row.length;j++)
			{
				if(row[j]>-1 && !list.contains(row[j], true))
				{
					list.add(row[j]);
				}
			}
		}
		count_egg_type = list.size;
	}
	public static Comparator<Level> chapterOrderSort = (lv1,lv2)->{
		return lv1.score - lv2.score;
	};
}
