/*
 * Represents one horizontal row of egg slots on the board, whose slot count is either
 * GameController.ODD or the even count, with slots centred on x 0. Static helpers convert between
 * slot index and x, and getIndex with editIndex choose the slot where a shot egg lands next to the
 * egg it hit. Neighbouring rows are found by this row's position in BoardView.instance.array_rows,
 * where a lower index is the row below. Slots may hold null, and checkAllNull reports an empty
 * row.
 */
package ze.gamelogic.mvc.view;

import com.badlogic.gdx.utils.Pools;

import ze.gamegdx.util.Debug;
import ze.gamelogic.mvc.controller.GPool;
import ze.gamelogic.mvc.controller.GameController;

public class RowView extends MyGroupView {

    public EggView[] eggViews;

    /**
     * Fills every slot with a pooled EggView, initialised and given this row, then centred at its
     * slot's x.
     */
    public RowView(int num_eggs) {
        eggViews = new EggView[num_eggs];
        for (int i = 0; i < eggViews.length; i++) {
            EggView eggView = Pools.obtain(EggView.class);
            eggView.init(this);
            eggView.setRow(this);
            addActor(eggView);
            eggView.setPosition(getPosX(i, num_eggs), 0, 1);
            eggViews[i] = eggView;
        }
    }

    // Creates an empty row whose size alternates with the given row
    public RowView(RowView rowView) {
        // Adds no eggs: every slot is null, and the length is the even count when the given row
        // has ODD slots, otherwise ODD.
        eggViews = new EggView[rowView.eggViews.length == GameController.ODD ? GameController.getEven() : GameController.ODD];
    }

    /**
     * odd is true when the shot egg is to the right of the hit egg on the stage. Column 0 means
     * the same row, so the slot is beside the hit egg. Otherwise the rows are offset by half an
     * egg: if the hit row has ODD slots, right keeps the index and left takes index - 1; otherwise
     * right takes index + 1 and left keeps it. The result may lie outside the row.
     */
    public static int getIndex(int column, EggView eggView, EggView eggHit) {
        boolean odd = eggView.getStagePosition().x > eggHit.getStagePosition().x;
        int index = eggHit.getIndex();
        int index_column = eggHit.rowView.eggViews.length;
        if (column == 0) {
            index = index + (odd ? +1 : -1);
        } else {
            if (odd) {
                if (index_column != GameController.ODD) {
                    index = index + 1;
                }
            } else {
                if (index_column == GameController.ODD) {
                    index = index - 1;
                }
            }
        }
        return index;
    }

    /**
     * Centres the row on x 0. With ODD slots, slot count / 2 sits at 0; other counts shift by half
     * an egg, so 4 slots (if 4 is not ODD) give -1.5, -0.5, 0.5 and 1.5 egg widths.
     */
    public static float getPosX(int index, int count) {
        if (count == GameController.ODD) {
            return EggView.EGG_WIDTH * (index - count / 2);
        } else {
            return EggView.EGG_WIDTH * (index - count / 2) + EggView.EGG_WIDTH / 2f;
        }
    }

    /**
     * Scans all slots for the one whose x is nearest; on a tie the lower index wins.
     */
    public static int posXToIndex(float posX, int count) {
        int index = 0;
        float dist_min = Math.abs(getPosX(index, count) - posX);
        for (int i = 1; i < count; i++) {
            float dist = Math.abs(getPosX(i, count) - posX);
            if (dist < dist_min) {
                dist_min = dist;
                index = i;
            }
        }
        Debug.Log("posXToIndex", index);
        Debug.Log("posX", posX);
        return index;
    }

    /**
     * The chosen slot is assigned even when already occupied; the previous egg is only logged and
     * stays in the row's children.
     */
    public void addEgg(EggView eggView, EggView eggHit, int column, int id) {
        Debug.Log("degree", id);
        int index = getIndexAndEdit(column, eggView, eggHit);
        EggView old = eggViews[index];
        if (old != null) {
            Debug.Log("notNull");
            Debug.Log("Hang: " + BoardView.instance.array_rows.indexOf(this, false));
            Debug.Log("Index: " + index);
        }
        eggViews[index] = eggView;
        eggView.rowView = this;
        addActor(eggView);
        eggView.setPosition(getPosX(index, eggViews.length), 0, 1);

    }

    /**
     * The caller chooses the index; neither the bounds nor the occupancy is checked.
     */
    public void addEggNewVer(EggView eggView, int index) {
        eggViews[index] = eggView;
        eggView.rowView = this;
        addActor(eggView);
        eggView.setPosition(getPosX(index, eggViews.length), 0, 1);

    }

    public boolean checkAllNull() {
        for (int i = 0; i < eggViews.length; i++) {
            if (eggViews[i] != null) return false;
        }
        return true;
    }

    /**
     * Clamps index into the row and returns it if that slot is empty. Otherwise it returns the
     * empty slot nearest finalEgg's centre x, or -1 when the row is full, so callers must not pass
     * a full row.
     */
    public int editIndex(EggView finalEgg, int index) {
        if (index <= 0) index = 0;
        else if (index >= eggViews.length) index = eggViews.length - 1;
        if (eggViews[index] == null) return index;
        float dist_min = 10000;
        int index_replace = -1;
        for (int i = 0; i < eggViews.length; i++) {
            if (eggViews[i] != null) continue;
            float distance = Math.abs(getPosX(i, eggViews.length) - finalEgg.getX(1));
            if (distance < dist_min) {
                dist_min = distance;
                index_replace = i;
            }
        }
        return index_replace;
    }

    public int getEggIndex(EggView eggView) {
        for (int i = 0; i < eggViews.length; i++) {
            if (eggViews[i] == eggView) return i;
        }
        return -1;
    }

    public int getIndexAndEdit(int column, EggView eggView, EggView eggHit) {
        int index = getIndex(column, eggView, eggHit);
        return editIndex(eggView, index);
    }

    /**
     * Returns null for the bottom row, and also when this row is not in array_rows, since indexOf
     * gives -1 and then -2.
     */
    public RowView getRowDown() {
        int id = BoardView.instance.array_rows.indexOf(this, false);
        id = id - 1;
        if (id < 0) return null;
        return BoardView.instance.array_rows.get(id);
    }

    /**
     * When this row is not in array_rows, indexOf gives -1, so this returns the first row rather
     * than null.
     */
    public RowView getRowUp() {
        int id = BoardView.instance.array_rows.indexOf(this, false);
        id = id + 1;
        if (id >= BoardView.instance.array_rows.size) return null;
        return BoardView.instance.array_rows.get(id);
    }

    public int getIndex() {
        return BoardView.instance.array_rows.indexOf(this, false);
    }

    /**
     * Converts the row's position from group_row coordinates to stage coordinates.
     */
    public float getStagePositionY() {
        return BoardView.instance.group_row.localToStageCoordinates(GPool.newVector(getX(), getY())).y;
    }

    /**
     * True for a row with an odd number of slots.
     */
    public boolean isLe() {
        return eggViews.length % 2 == 1;
    }

    /**
     * Detaches the row from the scene and from array_rows, matching by identity.
     */
    public void setRemove() {
        remove();
        BoardView.instance.array_rows.removeValue(RowView.this, false);
    }
}
