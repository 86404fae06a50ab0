/*
 * Persisted match options: a player count defaulting to 2 and a bet starting at 0.
 */
package popular.save;

public class GameOption extends DataSave{
    public int count_player = 2;

    public int bet = 0;

}
