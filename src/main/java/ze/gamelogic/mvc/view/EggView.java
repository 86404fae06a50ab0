/*
 * Defines a pooled scene2d actor for one egg, which either sits in a board row or flies after
 * being shot. Each frame, `act` checks for collisions before moving, then runs any queued actions.
 * A flying egg mirrors its x direction at a side edge. It is consumed if it hits the bird, and it
 * stops once the board accepts it next to an egg that has a free neighbour slot. Board eggs leave
 * through `setExplosion`, `setFall` or `setNull`, which clear their slot in `rowView.eggViews`.
 * All of these steps work through the shared singletons `BoardView.instance`,
 * `GameController.instance` and `EdgeView.instance`.
 */
package ze.gamelogic.mvc.view;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;

import popular.gui_json.ConfigValue;

import ze.gamegdx.core.GActor;
import ze.gamegdx.core.GParticle;
import ze.gamegdx.core.GScreen;
import ze.gamegdx.load.LoaderImp;
import ze.gamegdx.util.GUI;
import ze.gamelogic.mvc.controller.GPool;
import ze.gamelogic.mvc.controller.GameController;

public class EggView extends BaseActor implements Pool.Poolable {
    public static float EGG_HEIGHT = 72;
    public static float EGG_WIDTH = 63;
    /**
     * Fixed step used instead of the frame delta, so a flying egg moves the same distance every
     * frame: 1800 * 0.015 = 27 units along its unit direction.
     */
    public static float delta_time = 0.015f;

    /**
     * Circles overlap only when the distance between centres is strictly less than the sum of the
     * radii; circles that just touch do not count.
     */
    public static boolean circleIntersection(float x1, float y1, float r1, float x2, float y2,
                                             float r2) {
        float dx = x1 - x2, dy = y1 - y2;
        return (float) Math.sqrt(dx * dx + dy * dy) < r1 + r2;
    }

    /**
     * Collision radius slightly smaller than half the sprite width: 63 / 2 * 0.8 = 25.2, so two
     * eggs collide when their centres are closer than 50.4.
     */
    public static float getEggRadius() {
        return EGG_WIDTH / 2 * 0.8f;
    }

    public static EggView newEgg() {
        // Reuses a freed instance when one is available; the pool keeps at most 500 free eggs.
        return Pools.get(EggView.class, 500).obtain();
    }

    public static void setEggItem(BaseActor egg, ListItemView.ItemView item) {
        egg.textureRegion = LoaderImp.getTextureRegion(ListItemView.ItemView.icons[item.id]);
    }

    public static void setEggType(Image img, int eggType) {
        img.setDrawable(new TextureRegionDrawable(LoaderImp.getTextureRegion("e" + eggType)));
    }

    public static void setEggType(BaseActor egg, int eggType) {
        egg.textureRegion = LoaderImp.getTextureRegion("e" + eggType);
    }

    public static void showExplosionEffect(Vector2 pos) {
        // Picks one of two particle names with equal chance and attaches the effect to the sprite
        // layer at the given stage position.
        GParticle pe = (GParticle) GActor.particle("manhtrung" + (MathUtils.random(0, 1) == 1 ? "" : "2")).parent(GScreen
                .getSpriteLayer()).pos(pos).get();
        pe.pe.scaleEffect(3);
    }

    public int eggType;
    public boolean is_vibrate = false;
    public Vector2 cur_pos;
    /**
     * Unit vector, or zero when the egg is not flying; both `checkCollisionNew` and `moveEgg` do
     * nothing while it is zero.
     */
    public Vector2 direction = GPool.newVector(0, 0);
    public RowView rowView;

    private EggView() {
    }

    private void setCollisionWithBird() {
        // Detaches from the stage before the egg goes back to the pool, so a reused instance
        // starts without a parent.
        remove();
        BoardView.instance.birdView.setCollied();
        GameController.instance.updateEggShooting();

        GameController.instance.setScore(GameController.score + 500);
        Pools.free(this);
    }

    private boolean snapBubble() {
        // If the board refuses the egg, the direction is left unchanged and the egg keeps flying.
        boolean is_add = GamePlayView.instance.boardView.addEggNew(this);
        if (!is_add) return false;

        // A zero vector stays zero through `nor`, so this stops the egg.
        setDirection(GPool.newVector(0, 0));

        return true;
    }

    @Override
    public void act(float delta) {
        // Collision runs before movement, so a hit is judged at the position reached in the
        // previous frame.
        checkCollisionNew();
        moveEgg();
        super.act(delta);
    }

    public void checkCollisionNew() {
        final Vector2 direction = this.direction;
        if (direction.x == 0 && direction.y == 0) return;

        // Backs the egg up along its path by the distance it overshot the wall, using the left
        // wall when x is negative and the right wall otherwise, then flips only the x component.
        if (getEdgeCollision()) {
            float dmove = getX() < 0 ? Math.abs(getX(8) - EdgeView.instance.leftX) : Math
                    .abs(getX(16) - EdgeView.instance.rightX);
            Vector2 movebyMove = GPool.newVector(direction).scl(-dmove);
            moveBy(movebyMove.x, movebyMove.y);

            this.setDirection(GPool.newVector(-direction.x, direction.y));
        }

        Vector2 egg_pos = getStagePosition();
        float egg_radius = getEggRadius();

        // kiem tra ban trung voi chim
        BirdView birdView = BoardView.instance.birdView;
        if (birdView != null) {
            Vector2 bird_pos = birdView.getEggPosition();
            // The bird is tested with the same egg-sized radius.
            float bird_radius = getEggRadius();
            if (circleIntersection(egg_pos.x, egg_pos.y, egg_radius, bird_pos.x, bird_pos.y,
                    bird_radius)) {
                setCollisionWithBird();
                return;
            }
        }

        // kiem tra ban trung voi trung trong board
        if (egg_pos.y + direction.y * 1800 * delta_time + EGG_HEIGHT <
                BoardView.instance.array_rows.first().getStagePositionY() - EGG_HEIGHT)
            return;

        // Row indices are measured in `group_row` coordinates. For example, an offset of 150 above
        // the first row gives (int)(150 / 72) = 2, so rows 2 and 3 are scanned. Negative offsets
        // truncate toward zero, and out-of-range indices are skipped.
        final Vector2 group_pos = BoardView.instance.group_row.stageToLocalCoordinates(GPool
                .newVector(egg_pos.x, egg_pos.y));

        float first_row_y = BoardView.instance.array_rows.first().getY();
        int index_row = (int) ((group_pos.y - first_row_y) / EGG_HEIGHT);
        Array<RowView> list_row_check_egg = new Array();
        for (int i = 0; i <= 1; i++) {
            int index = index_row + i;
            if (index >= 0 && index <= BoardView.instance.array_rows.size - 1) {
                list_row_check_egg.add(BoardView.instance.array_rows.get(index));
            }
        }

        EggView egg;
        for (int i = 0; i < list_row_check_egg.size; i++) {
            RowView row_check = list_row_check_egg.get(i);
            for (int j = 0; j < row_check.eggViews.length; j++) {
                if (row_check.eggViews[j] != null) {
                    egg = row_check.eggViews[j];
                    // Only eggs that still have an empty neighbour slot can catch the flying egg.
                    if (GameController.instance.checkEggHaveNeighborSlot(egg)) {
                        Vector2 egg_pos_temp = egg.getStagePosition();
                        if (circleIntersection(egg_pos.x, egg_pos.y, egg_radius, egg_pos_temp.x,
                                egg_pos_temp.y, egg_radius)) {
                            snapBubble();
                            return;
                        }
                    }
                }
            }
        }
    }

    public boolean getEdgeCollision() {
        // `getX(8)` and `getX(16)` are the left and right edges, so the egg collides as soon as
        // its sprite touches either wall.
        if (getX(8) <= EdgeView.instance.leftX) return true;
        if (getX(16) >= EdgeView.instance.rightX) return true;
        return false;
    }

    public int getIndex() {
        return rowView.getEggIndex(this);
    }

    public Vector2 getStagePosition() {
        return GUI.getStagePositionCenter(this);
    }

    public void init(Group groupColor) {
        newEggView();
        groupColor.addActor(this);
    }

    public void moveEgg() {
        final Vector2 direction = this.direction;
        if (direction.x == 0 && direction.y == 0) return;

        Vector2 pos = getStagePosition();
        // Moves from the current centre and re-places the egg by its centre, because align 1 is
        // centre.
        float x = pos.x + direction.x * 1800 * EggView.delta_time;
        float y = pos.y + direction.y * 1800 * EggView.delta_time;
        setPosition(x, y, 1);
    }

    public void newEggView() {
        setSize(EGG_WIDTH, EGG_HEIGHT);
        this.eggType = GameController.instance.getRandomEgg();
        setEggType();
    }

    /**
     * Called by the pool on free; it zeroes the current direction vector in place so a reused egg
     * starts still.
     */
    public void reset() {
        eggType = -1;
        direction.set(0, 0);
    }

    public void setDirection(Vector2 direction) {
        // Normalises the passed vector in place and keeps that same object rather than a copy.
        this.direction = direction.nor();
    }

    public void setEggType() {
        setEggType(this, eggType);
    }

    public void setEggType(int eggType) {
        this.eggType = eggType;
        setEggType();
    }

    public void setExplosion(boolean isShowEgg) {
        // A negative index means the egg is no longer in its row, so no slot is cleared.
        int index = rowView.getEggIndex(this);
        if (index >= 0) {
            rowView.eggViews[index] = null;
        }

        // The stage position is read before `remove()`, while the egg is still attached.
        if (isShowEgg) showExplosionEffect(getStagePosition());
        remove();
        if (is_vibrate) {
            setVibrate(false);
            GameController.instance.setScore(GameController.score + ConfigValue.instance.vibrateBonus);
            GameController.flyText("+" + ConfigValue.instance.vibrateBonus + " BONUS");
        }
    }

    public void setFall() {
        // Vibration is stopped first because stopping calls `clearActions`, which would otherwise
        // cancel the fall action added below.
        if (is_vibrate) {
            setVibrate(false);
        }

        int index = rowView.getEggIndex(this);
        if (index >= 0) {
            rowView.eggViews[index] = null;
        }
        // Re-parents the egg to the UI layer while keeping its on-screen spot, then drops it by
        // one stage height over one second before detaching it.
        GUI.addActorNotChangePosition(this, BoardView.instance.group_ui);
        addAction(Actions.sequence(Actions.moveBy(0, -GScreen.getStageHeight(),
                        1f),
                Actions.run(() -> remove())));
    }

    public void setNull() {
        int index = rowView.getEggIndex(this);
        rowView.eggViews[index] = null;
        remove();
    }

    public void setRow(RowView rowView) {
        // `newEggView` then replaces this texture with one for a random egg type.
        setTextureRegion(LoaderImp.getTextureRegion("e1"));
        newEggView();
        this.rowView = rowView;
    }

    public void setVibrate(boolean is_vibrate) {
        this.is_vibrate = is_vibrate;
        // Stopping restores the position saved when vibration began and clears every action,
        // including the pending auto-stop.
        if (!is_vibrate && cur_pos != null) {
            clearActions();
            setPosition(cur_pos.x, cur_pos.y);
        } else {
            // Saves the resting position, bobs 10 units up and back every 0.2 s indefinitely, and
            // schedules an automatic stop after the configured duration.
            cur_pos = GPool.newVector(getX(), getY());
            addAction(Actions.forever(Actions.sequence(Actions.moveBy(0, 10f, 0.1f),
                    Actions.moveBy(0, -10f, 0.1f))));
            addAction(Actions.delay(ConfigValue.instance.vibrateDuration,
                    Actions.run(() -> setVibrate(false))));
        }
    }
}
