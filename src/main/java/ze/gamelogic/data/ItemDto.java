/*
 * Item rows read from items.json; the static block fills itemDtos on first use, and loadJson can
 * reload them.
 */
package ze.gamelogic.data;

import ze.gamegdx.load.LoaderImp;
import ze.gamegdx.util.Util;

public class ItemDto {
	public static ItemDto[] itemDtos;
	public int id;
	public int init;
	public int cost;
	public int buy_value;
	static {
		loadJson();
	}

	public static void loadJson() {
		String data = LoaderImp.getTextData("items.json");
		itemDtos = Util.fromJson(data, ItemDto[].class);
	}
}
