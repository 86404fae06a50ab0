/*
 * Runs the egg board: a stack of RowView rows inside group_row, which each act call scrolls down,
 * extends and checks for win and loss according to GameController.gameMode. array_rows is ordered
 * bottom to top: newRowView inserts one EGG_HEIGHT below index 0, while addRowTop and
 * addFirstRowLevel append above the last row. addEggNew snaps a landed egg into a free slot, then
 * hands off to the controller and may spawn a bird or shift the board. updateBoard stays idle
 * until moveBoardWhenStartGame sets PLAYING.
 */
package ze.gamelogic.mvc.view;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

import popular.gui_json.ConfigValue;

import ze.GMain;
import ze.gamegdx.core.GActor;
import ze.gamegdx.core.GScreen;
import ze.gamegdx.core.GSound;
import ze.gamegdx.load.LoaderImp;
import ze.gamegdx.util.Debug;
import ze.gamelogic.level.Level;
import ze.gamelogic.level.ListLevel;
import ze.gamelogic.mvc.controller.GPool;
import ze.gamelogic.mvc.controller.GameController;
import ze.gamelogic.ui.VideoUI;

public class BoardView extends MyGroupView {
    /**
     * Set by the constructor and read statically by the row helpers, BirdView and the methods
     * here, so only the latest board is used.
     */
    public static BoardView instance;
    /**
     * Reward videos already offered; checkLoseGame offers one only while the matching count is
     * zero, and countVideoEndless covers every mode other than CLASSIC.
     */
    public static int countVideoEndless;
    public static int countVideoClassic;
    public BirdView birdView;
    /**
     * Pixels group_row drops per act call; it is not scaled by delta, so the scroll rate follows
     * the frame rate.
     */
    public float speed;
    public Group group_row;
    public Array<RowView> array_rows = new Array<RowView>();
    public Image lineView;
    /**
     * ADVENTURE only: frame time gathers here, and each full second bumps time_counter and
     * refreshes the star display.
     */
    public float second_counter = 0;
    public long time_counter = 0;
    public float vibrate_counter = 0;
    public float time_vibrate = ConfigValue.instance.timeVibrate;
    public Image foot_dinosaurs = null;
    public Action action_led;
    public Group group_ui;
    public int current_rows;

    public BoardView(GamePlayView parent) {
        instance = this;
        group_row = new MyGroupView();
        group_ui = new MyGroupView();
        addActor(group_row);
        addActor(group_ui);
        createLineView();
        new EdgeView();
        parent.groupBoard.addActor(this);
        parent.boardView = this;
        setTouchable(Touchable.disabled);
        time_counter = 0;
        second_counter = 0;
    }

    public static int getRowEggCount(int index) {
        if (isRowLe(index)) {
            return GameController.ODD;
        } else {
            return GameController.ODD - 1;
        }
    }

    public static boolean isRowLe(int index) {
        // Even indices share row 0's isLe value and odd ones take the opposite, so the answer
        // follows whichever row sits at index 0 at the time.
        boolean isLe = !instance.array_rows.get(0).isLe();
        if (index % 2 == 0) {
            return !isLe;
        } else return isLe;
    }

    private void checkLoseGame() {
        // The first loss in each group pauses the game and offers a reward video, bumping the
        // counter so the next loss goes straight to setLoseGame; with no video ready, the game is
        // lost at once.
        if (isLose()) {
            if (GameController.gameMode == GameController.GameMode.CLASSIC) {
                // offer a reward video once before losing
                boolean showAds = BoardView.countVideoClassic == 0 && GMain.getPlatform().IsVideoRewardReady();
                if (showAds) {
                    GameController.instance.setPause(true);
                    new VideoUI().show();
                    BoardView.countVideoClassic++;
                } else {
                    GameController.instance.setLoseGame();
                }
            } else {
                boolean showAds = BoardView.countVideoEndless == 0 && GMain.getPlatform().IsVideoRewardReady();
                if (showAds) {
                    GameController.instance.setPause(true);
                    new VideoUI().show();
                    BoardView.countVideoEndless++;
                } else {
                    GameController.instance.setLoseGame();
                }
            }
        }
    }

    private void checkSpeedAdventure() {
        RowView r = instance.array_rows.get(0);
        Vector2 stage_pos = instance.group_row.localToStageCoordinates(GPool.newVector(r.getX(), r.getY()));
        // While the bottom row is above stage y 200 the board comes in fast at speed 3, then falls
        // back to the level's own speed.
        if (stage_pos.y > 200) {
            speed = 3;
        } else {
            speed = ListLevel.current_level.speed;
        }
    }

    private void checkSpeedClassic() {
        RowView r = instance.array_rows.get(0);
        Vector2 stage_pos = instance.group_row.localToStageCoordinates(GPool.newVector(r.getX(), r.getY()));
        // CLASSIC uses the same rule with fixed speeds: 1 above y 200, 0.2 after.
        if (stage_pos.y > 200) {
            speed = 1;
        } else {
            speed = 0.2f;
        }
    }

    private void checkTimeOutOfBoard() {
        if (GameController.gameMode == GameController.GameMode.TIME)
            return;
        // Time accrues only while the lowest non-empty row is at or under the line. isLose ends
        // the game once it passes 2 seconds, about 121 frames at 60 fps. Coming back above resets
        // it and stops the blinking.
        boolean out = isDownOfLine();
        if (!out) {
            GameController.time_out_of_board = 0;
            setOffLed();
        } else {
            setLed();
            GameController.time_out_of_board += Gdx.graphics.getDeltaTime();
        }
    }

    private void checkWinGame() {
        if (isWin()) {
            GameController.instance.setWinGame();
        }
    }

    private void createLineView() {
        Debug.Log("create line view");
        lineView = GamePlayView.instance.lineView;
        lineView.setTouchable(Touchable.disabled);
        // Stretched to full width and centred horizontally (align 1); setLineViewY sets its
        // vertical position by mode.
        GActor.get(lineView).stretchW();
        lineView.setX(0, 1);
        setLineViewY();
    }

    private boolean isWin() {
        if (GameController.gameMode == GameController.GameMode.CLASSIC)
            return false;
        // Any mode but CLASSIC is won once one row or none is left in array_rows.
        return instance.array_rows.size <= 1;
    }

    private void moveDownGroupRow() {
        group_row.moveBy(0, -speed);
    }

    private void updateTime() {
        float time = GameController.time;
        time += Gdx.graphics.getDeltaTime();
        GameController.instance.setTime(time);
    }

    @Override
    public void act(float delta) {
        updateBoard();
        super.act(delta);
    }

    public boolean addEggNew(EggView egg) {
        RowView row_view;
        // The row index is the rounded number of egg heights between the egg's y and the bottom
        // row's stage y. For example, 130 above with EGG_HEIGHT 60 gives 2.17, so row 2. Indices
        // past the top are clamped to the last row, and negative ones add a new bottom row.
        float first_row_y = instance.array_rows.first().getStagePositionY();
        float egg_y = egg.getY(1);
        float delta_y = egg_y - first_row_y;
        int index = Math.round(delta_y / EggView.EGG_HEIGHT);
        if (index >= 0) {
            index = index >= instance.array_rows.size ? instance.array_rows.size - 1 : index;
            row_view = instance.array_rows.get(index);
        } else {
            row_view = newRowView();
        }
        // The column is the rounded number of egg widths from slot 0's x, clamped to the row's
        // slot range.
        float delta_x = egg.getX(1) - RowView.getPosX(0, row_view.eggViews.length);
        int index_egg = Math.round(delta_x / EggView.EGG_WIDTH);
        index_egg = (index_egg < 0) ? 0 : ((index_egg >= row_view.eggViews.length) ? row_view.eggViews.length - 1 : index_egg);
        if (row_view.eggViews[index_egg] != null) {
            Debug.Log("egg ! null");
            // Slot taken: a temporary bottom row is inserted so that eggs in the former bottom row
            // have a row below whose slots can be offered. The nearest free neighbour of the
            // occupying egg wins, and the temporary row is dropped unless that winner lies in it.
            RowView rv = newRowView();
            Array<RowWithIndex> array = getEggsAround(row_view.eggViews[index_egg]);
            RowWithIndex rwi = getEggNear(array, egg);
            if (rwi != null) {
                if (rwi.rowView != rv) {
                    rv.setRemove();
                }
                row_view = rwi.rowView;
                index_egg = rwi.index;
            } else {
                rv.setRemove();
            }
        }

        // No free neighbour was found, so the egg is not placed and the caller gets false.
        if (row_view.eggViews[index_egg] != null)
            return false;

        row_view.addEggNewVer(egg, index_egg);

        // These steps run only once the egg is in its slot: explosion and shot state go through
        // the controller, then bird spawning, arrow reset, board movement and TIME-mode
        // re-anchoring.
        GameController.instance.checkExplosion(egg);
        GameController.instance.updateEggShooting();
        instance.checkCreateNewBird();
        ArrowView.instance.resetNa();
        instance.checkMoveDownGroupRowWhenShoot();
        setCurrentRows();
        GSound.playEffect("EggLands.mp3");
        return true;
    }

    public RowView addFirstRowLevel() {
        // Always an ODD-sized row, one EGG_HEIGHT above the current top whatever that row's size;
        // loadLevel uses it for the hidden top row.
        RowView last = array_rows.peek();
        int size = GameController.ODD;
        RowView row_view = new RowView(size);
        array_rows.add(row_view);
        group_row.addActor(row_view);
        row_view.setY(last.getY() + EggView.EGG_HEIGHT);
        return row_view;
    }

    public void addFootDinosaurs() {
        // bgtop is stretched to stage width and centred on the top row's y, and the foot image's
        // bottom (align 4) goes on bgtop's top edge (align 2). Both sit in group_row, so they
        // scroll with the eggs.
        Image bgtop = new Image(LoaderImp.getTextureRegion("bgtop"));
        group_row.addActor(bgtop);
        bgtop.setWidth(GScreen.getStageWidth());
        Image bgfoot = new Image(LoaderImp.getTextureRegion("stomed puzzle"));
        bgtop.setPosition(0, array_rows.peek().getY(), 1);
        group_row.addActor(bgfoot);
        bgfoot.setPosition(0, bgtop.getY(2), 4);
        foot_dinosaurs = bgfoot;
    }

    public RowView addRowTop() {
        RowView last_row_view = array_rows.peek();
        int size;
        // Sizes alternate: a top row of getEven() slots is followed by an ODD one, and any other
        // by getEven().
        if (last_row_view.eggViews.length == GameController.getEven()) {
            size = GameController.ODD;
        } else {
            size = GameController.getEven();
        }
        RowView row_view = new RowView(size);
        array_rows.add(row_view);
        group_row.addActor(row_view);
        row_view.setY(last_row_view.getY() + EggView.EGG_HEIGHT);
        return row_view;
    }

    public void checkCreateNewBird() {
        if (GameController.gameMode != GameController.GameMode.CLASSIC)
            return;
        // Integer division gives how many birds the score allows. For example, score 9000 with
        // count_egg_endless 2 gives 9000 / 4000 = 2, so a bird appears only if fewer than two were
        // created and none is flying.
        int number_new_bird = GameController.score / (GameController.instance.count_egg_endless * 2000);
        if (BirdView.count_created >= number_new_bird)
            return;
        if (birdView != null)
            return;

        birdView = new BirdView(1, group_ui);
    }

    public void checkMoveDownGroupRowWhenShoot() {
        // In MAP, and in ADVENTURE when speed is 0, the board steps down one egg height on every
        // tenth shot, since count_shoot wraps at 10.
        if (GameController.gameMode == GameController.GameMode.MAP
                || (GameController.gameMode == GameController.GameMode.ADVENTURE && speed == 0)) {
            GameController.instance.count_shoot++;
            GameController.instance.count_shoot %= 10;
            if (GameController.instance.count_shoot == 0) {
                group_row.moveBy(0, -EggView.EGG_HEIGHT);
            }
            float first_row_y = BoardView.instance.array_rows.first().getStagePositionY();
            // Keeps the bottom row at or under this height. For example, stage height 1280 and
            // EGG_HEIGHT 60 give 640 - 160 - 60 = 420, so a row at 450 pulls the board down 30.
            float max = GScreen.getStageHeight() / 2 - 160 - EggView.EGG_HEIGHT;
            if (first_row_y > max) {
                group_row.moveBy(0, -Math.abs(first_row_y - max));
            }
        }
    }

    public RowWithIndex getEggNear(Array<RowWithIndex> array, EggView egg) {
        if (array == null || array.size == 0)
            return null;
        // Picks the candidate slot closest to the egg's stage position; distances of 10000 or more
        // are never chosen, and a null or empty list gives null.
        float min_distance = 10000;
        RowWithIndex rwi_return = null;

        Vector2 stage_pos = egg.getStagePosition();
        for (RowWithIndex rwi : array) {
            float row_y = rwi.rowView.getStagePositionY();
            Vector2 point = GPool.newVector(RowView.getPosX(rwi.index, rwi.rowView.eggViews.length), row_y);
            float distance = point.dst(stage_pos);
            if (distance < min_distance) {
                min_distance = distance;
                rwi_return = rwi;
            }
        }
        return rwi_return;
    }

    public Array<RowWithIndex> getEggsAround(EggView egg) {
        Array<RowWithIndex> array = new Array<RowWithIndex>();

        // Collects only free slots beside the egg: those in its own row and in the rows just below
        // and above.
        int index = egg.rowView.getEggIndex(egg);
        RowWithIndex egg_left = new RowWithIndex(egg.rowView, index - 1);
        if (egg_left.check()) {
            array.add(egg_left);
        }
        RowWithIndex egg_right = new RowWithIndex(egg.rowView, index + 1);
        if (egg_right.check()) {
            array.add(egg_right);
        }

        int row_index = egg.rowView.getIndex();
        // neighbours in adjacent rows are shifted by one on odd-sized rows
        int left_index = index;
        int right_index = index + 1;
        // For example, with an ODD-length row and index 2, adjacent rows are checked at 1 and 2;
        // otherwise at 2 and 3.
        if (egg.rowView.eggViews.length == GameController.ODD) {
            left_index = index - 1;
            right_index = index;
        }

        if (row_index > 0) {
            RowView row_view = instance.array_rows.get(row_index - 1);
            //------------check left ------------
            RowWithIndex rwi = new RowWithIndex(row_view, left_index);
            if (rwi.check()) {
                array.add(rwi);
            }
            //--------------check right--------------
            rwi = new RowWithIndex(row_view, right_index);
            if (rwi.check()) {
                array.add(rwi);
            }
        }

        // The row above is checked only when row_index + 1 is at most size - 2, so the last row in
        // array_rows is never offered.
        if (row_index <= instance.array_rows.size - 3) {
            RowView row_view = instance.array_rows.get(row_index + 1);
            //------------check left ------------
            RowWithIndex rwi = new RowWithIndex(row_view, left_index);
            if (rwi.check()) {
                array.add(rwi);
            }
            //--------------check right--------------
            rwi = new RowWithIndex(row_view, right_index);
            if (rwi.check()) {
                array.add(rwi);
            }
        }
        return array;
    }

    public Array<EggView> getEggsInWorld() {
        Array<EggView> eggs_in_world = new Array<EggView>();
        for (int i = 0; i < array_rows.size; i++) {
            for (int j = 0; j < array_rows.get(i).eggViews.length; j++) {
                EggView egg = array_rows.get(i).eggViews[j];
                if (egg == null)
                    continue;
                if (!BaseActor.checkOutOfWorld(egg, 0, 100))
                    eggs_in_world.add(egg);
            }
        }
        return eggs_in_world;
    }

    public RowView getFirstRow() {
        // Appends an even-sized row without setting its y; initBoard calls it on an empty
        // array_rows so that it becomes the bottom row.
        RowView row_view = new RowView(GameController.getEven());
        array_rows.add(row_view);
        group_row.addActor(row_view);
        return row_view;
    }

    public void initBoard() {
        getFirstRow();
        for (int i = 0; i < 12; i++) {
            addRowTop();
        }
    }

    public boolean isDownOfLine() {
        RowView first_row = null;
        for (int i = 0; i < instance.array_rows.size; i++) {
            RowView r = instance.array_rows.get(i);
            // The lowest row holding at least one egg decides; when every row is empty, nothing
            // counts as below the line.
            if (!r.checkAllNull()) {
                first_row = r;
                break;
            }
        }
        if (first_row == null) {
            Debug.Log("first_row null!");
            return false;
        }
        Vector2 p = instance.group_row.localToStageCoordinates(GPool.newVector(first_row.getX(), first_row.getY()));
        float y = instance.lineView.getY(2);
        // True when that row's y minus half an egg height reaches the line's top edge (align 2).
        if (p.y - EggView.EGG_HEIGHT / 2f <= y)
            return true;
        return false;
    }

    public boolean isLose() {
        if (GameController.gameMode == GameController.GameMode.TIME)
            return isOutOfTime();
        // Other modes lose after more than 2 seconds below the line, as counted by
        // checkTimeOutOfBoard.
        return GameController.time_out_of_board > 2;
    }

    public boolean isOutOfTime() {
        return GameController.time > ListLevel.current_level.time;
    }

    public void loadLevel() {
        Level level = ListLevel.listLevel.levels.get(GameController.current_level);
        loadLevel(level);
    }

    public void loadTutorial() {
        Level level = ListLevel.listLevel.levels.first();
        loadLevel(level);
        TutorialController.loadTutorial();
    }

    public void moveBoardWhenStartGame() {
        float move_y = 0;
        if (GameController.gameMode == GameController.GameMode.CLASSIC)
            move_y = 200;

        GSound.playEffect("jumpBonus.mp3");
        // group_row starts a stage height up and slides to y 200 in CLASSIC, or 0 elsewhere, over
        // 2 seconds; only then does gameState become PLAYING.
        group_row.setY(GScreen.getStageHeight());
        group_row.addAction(
                Actions.sequence(Actions.moveTo(0, move_y, 2),
                        Actions.run(() -> {
                            GSound.playEffect("jump.mp3");
                            GameController.instance.gameState = GameController.GameState.PLAYING;
                        })
                ));
    }

    public RowView newRowView() {
        // Inserted at index 0, one EGG_HEIGHT below the old bottom row, so every existing row's
        // index grows by one.
        RowView row_view = new RowView(instance.array_rows.first());
        array_rows.insert(0, row_view);
        RowView last_row_view = array_rows.get(1);
        group_row.addActor(row_view);
        row_view.setY(last_row_view.getY() - EggView.EGG_HEIGHT);
        return row_view;
    }

    public EggView randomEggVibrate() {
        int limit_egg = 3;
        // Needs more than limit_egg rows. MathUtils.random with ints includes both ends, so one of
        // the four lowest rows is picked, and an empty slot gives null.
        if (array_rows.size <= limit_egg)
            return null;
        int row = MathUtils.random(0, limit_egg);
        RowView row_view = array_rows.get(row);
        int index = MathUtils.random(0, row_view.eggViews.length - 1);
        return row_view.eggViews[index];
    }

    public void setCurrentRows() {
        if (GameController.gameMode != GameController.GameMode.TIME)
            return;
        // dy is the current size minus the recorded count. For example, 10 recorded and 12 now
        // moves group_row up two egg heights; fewer rows move it down.
        int dy = current_rows - array_rows.size;
        dy *= -1;
        current_rows = array_rows.size;
        if (dy != 0) {
            group_row.moveBy(0, dy * EggView.EGG_HEIGHT);
        }
    }

    public void setEffectCrush(Action action) {
        if (foot_dinosaurs == null)
            addFootDinosaurs();
        float half_height = GScreen.getStageHeight() / 2f;
        // Takes the foot image's bottom centre in stage coordinates and drops group_row by its
        // distance from minus half the stage height, bouncing, over 1 second; the given action
        // runs after the drop.
        Vector2 stage_dino = group_row.localToStageCoordinates(GPool.newVector(foot_dinosaurs.getX(1), foot_dinosaurs.getY(4)));
        float dino_y = stage_dino.y;
        float len = Math.abs(dino_y - (-half_height));
        float dy = -len;
        group_row.addAction(Actions.sequence(Actions.moveBy(0, dy, 1f, Interpolation.bounceOut), action));
    }

    public void setLed() {
        // Starts the blink and sounds only once; setOffLed clears action_led, so the next time
        // below the line restarts them.
        if (action_led != null)
            return;
        GSound.playEffect("dino.mp3");
        GSound.playEffect("warning.mp3");

        float time_led = 0.1f;
        // Blinks the whole row group between alpha 0 and 1 every 0.1 seconds until cleared.
        action_led = Actions.forever(Actions.sequence(Actions.alpha(0f, time_led), Actions.alpha(1, time_led)));
        group_row.addAction(action_led);
    }

    public void setLineViewY() {
        float y;
        if (GameController.gameMode == GameController.GameMode.TIME)
            y = -EggView.EGG_HEIGHT / 2f - 10;
        else
            y = -320;
        lineView.setY(y, 1);
    }

    public void setOffLed() {
        action_led = null;
        // clearActions drops every action on group_row, not only the blink, and
        // checkTimeOutOfBoard calls this on each frame the board is above the line.
        group_row.clearActions();
        group_row.getColor().a = 1;
    }

    public void updateBoard() {
        // Time below the line is updated before the move and the lose check, so isLose sees this
        // frame's total. ADVENTURE's new speed takes effect on the next frame.
        if (GameController.instance.gameState != GameController.GameState.PLAYING)
            return;
        checkTimeOutOfBoard();
        moveDownGroupRow();
        checkLoseGame();
        checkWinGame();
        if (GameController.gameMode == GameController.GameMode.CLASSIC) {
            checkAddRowTop();
            checkSpeedClassic();
        } else if (GameController.gameMode == GameController.GameMode.TIME) {
            updateTime();
        } else if (GameController.gameMode == GameController.GameMode.ADVENTURE) {
            checkSpeedAdventure();
        }
        if (GameController.gameMode == GameController.GameMode.ADVENTURE) {
            second_counter += Gdx.graphics.getDeltaTime();
            if (second_counter >= 1) {
                second_counter = 0;
                time_counter++;
                GamePlayView.instance.setStar(GameController.instance.countStar());
            }
        }
        if (GameController.gameMode == GameController.GameMode.CLASSIC)
            updateEggVibrate();
    }

    public void updateEggVibrate() {
        vibrate_counter += Gdx.graphics.getDeltaTime();
        // The counter resets only when an egg is found, so an empty pick retries on the next
        // frame.
        if (vibrate_counter > time_vibrate) {
            EggView egg = randomEggVibrate();
            if (egg != null) {
                egg.setVibrate(true);
                vibrate_counter = 0;
            }
        }
    }

    private void checkAddRowTop() {
        if (instance.array_rows.size > 0) {
            RowView last_row_view = instance.array_rows.peek();
            Vector2 stage_pos = instance.group_row.localToStageCoordinates(GPool.newVector(last_row_view.getX(), last_row_view.getY()));
            // Once the top row has come down to half the screen height plus one egg, a row is
            // added above it, at most one per frame.
            if (stage_pos.y <= GMain.HEIGHT / 2 + EggView.EGG_HEIGHT) {
                addRowTop();
            }
        }
    }

    public void loadLevel(Level level) {
        ListLevel.current_level = level;

        level.randomEggType();

        // Level rows are read from last to first: the last becomes the bottom row with its own
        // length, and each earlier one is stacked above with addRowTop's alternating size.
        for (int i = level.rows.size - 1; i >= 0; i--) {
            int[] egg_types = level.rows.get(i);
            RowView rv;
            if (i == level.rows.size - 1) {
                rv = getFirstRow(egg_types.length);
            } else
                rv = addRowTop();
            for (int j = 0; j < egg_types.length; j++) {
                int id = egg_types[j];
                // -1 marks an empty slot
                if (id == -1) {
                    rv.eggViews[j].setNull();
                } else {
                    rv.eggViews[j].setEggType(id);
                }
            }
        }
        RowView rv = addFirstRowLevel();
        for (int i = 0; i < rv.eggViews.length; i++) {
            EggView egg = rv.eggViews[i];
            // The extra top row is hidden and marked with egg type -1.
            egg.eggType = -1;
            egg.setVisible(false);
        }
        // Baseline for setCurrentRows, taken after the level rows and the hidden row exist.
        current_rows = array_rows.size;
        addFootDinosaurs();
    }

    public RowView getFirstRow(int size) {
        RowView row_view = new RowView(size);
        array_rows.add(row_view);
        group_row.addActor(row_view);
        return row_view;
    }

    /**
     * A row plus a slot index in it; check() is true only for an in-range empty slot, a place
     * where an egg can go.
     */
    public class RowWithIndex {
        public int index;
        public RowView rowView;

        public RowWithIndex(RowView rowView, int index) {
            this.rowView = rowView;
            this.index = index;
        }

        public boolean check() {
            if (index >= 0 && index < rowView.eggViews.length) {
                if (rowView.eggViews[index] == null)
                    return true;
            }
            return false;
        }
    }

}
