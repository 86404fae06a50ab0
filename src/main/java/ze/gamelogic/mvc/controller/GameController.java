/*
 * Runs one round of an egg-shooting puzzle on a staggered grid of rows. newRound resets score,
 * timers and shooter state, builds a fresh BoardView, fills it from a level, the tutorial or the
 * classic generator, and queues two eggs in egg_shoots. shotEgg launches the front egg along the
 * first segment of the aiming arrow. checkExplosion pops the landed egg's same-colour cluster or
 * an item's pattern, drops every group cut off from the last row of array_rows, and removes
 * emptied rows. Much of the state is static, so the constructor, which records instance and
 * allocates the two-slot queue, must run before any round starts; setWinGame and setLoseGame both
 * finish through setEndGame.
 */
package ze.gamelogic.mvc.controller;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine.AnimationState;

import popular.gui_json.ConfigValue;
import popular.save.SavingData;
import popular.save.SessionData;

import ze.GMain;
import ze.gamegdx.core.GActor;
import ze.gamegdx.core.GScreen;
import ze.gamegdx.core.GSound;
import ze.gamegdx.core.Pref;
import ze.gamegdx.util.Debug;
import ze.gamegdx.util.GUI;
import ze.gamegdx.util.Util;
import ze.gamelogic.data.MissionDto;
import ze.gamelogic.intersection_detect.TwoPoint;
import ze.gamelogic.level.ListLevel;
import ze.gamelogic.mvc.view.ArrowView;
import ze.gamelogic.mvc.view.BirdView;
import ze.gamelogic.mvc.view.BoardView;
import ze.gamelogic.mvc.view.EdgeView;
import ze.gamelogic.mvc.view.EggView;
import ze.gamelogic.mvc.view.GamePlayView;
import ze.gamelogic.mvc.view.ListItemView;
import ze.gamelogic.mvc.view.RowView;
import ze.gamelogic.ui.CompletedTutorialUI;
import ze.gamelogic.ui.GameOverUI;
import ze.gamelogic.ui.LevelWinUI;
import ze.gamelogic.ui.PlayUI;
import ze.gamelogic.ui.UnlockEndlessUI;

public class GameController {
    /**
     * Egg count of the longer rows, always odd. Rows holding getEven() eggs are treated as the
     * offset rows in neighbour lookups, and setEggSize divides the board width by this value.
     */
    public static int ODD;

    /**
     * Divisor for countStar's ratio. newRound sets it to the number of eggs on the freshly loaded
     * board, so it is a count rather than a duration.
     */
    public float max_star_time;
    /**
     * Star thresholds, highest first: a ratio below stars[1] earns 3 stars, below stars[0] earns
     * 2, anything else earns 1.
     */
    public float[] stars;
    public float percent;

    /**
     * Shared clock shown by PlayUI; setTime is the path that also refreshes the label.
     */
    public static float time;

    /**
     * START is set by newRound, shotEgg fires only in PLAYING, and END is set by setEndGame and
     * held briefly by pushBoard.
     */
    public enum GameState {
        START, PLAYING, END,
    }

    public static GameController instance;

    public GameState gameState;
    public static int score;

    /**
     * Index into ListLevel.listLevel.levels, and also the key under which stars are saved.
     */
    public static int current_level;
    /**
     * Feeds the classic row width in setOdd.
     */
    public static int hard_mode;

    public static EggView egg_shooting;
    /**
     * Two-slot queue: [0] is the egg loaded at the shooter and [1] is the next egg waiting at the
     * dinosaur.
     */
    public static EggView[] egg_shoots;
    /**
     * Cleared when a shot starts or a round is cleared. Set again once the loaded egg finishes
     * moving into the shooter, and at the end of newRound.
     */
    public static boolean can_shoot;
    public static GameMode gameMode;
    public int count_shoot;
    /**
     * Upper bound of the classic colour range; newRound starts it at 4 and addCountEggEndless
     * raises it.
     */
    public int count_egg_endless;

    /**
     * Clears the notify layer first, so only one message shows at a time. The label starts fully
     * transparent, fades in and out over 0.5s each, then removes itself. If creating it throws,
     * nothing is shown.
     */
    public static void flyText(String text) {
        GScreen.getNotifyLayer().clearChildren();
        Label label;
        try {
            label = (Label) GActor.label(text, "font_white").parent(GScreen.getNotifyLayer()).get();
            label.setTouchable(Touchable.disabled);
            label.getColor().a = 0;
            label.addAction(Actions.sequence(Actions.fadeIn(0.5f), Actions.fadeOut(0.5f), Actions.removeActor()));
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Classic uses hard_mode*2+7, e.g. hard_mode 1 gives 9. Other modes take the first row length
     * of the current level and round an even value up, e.g. 8 becomes 9 and 7 stays 7.
     * current_level must therefore be a valid level index.
     */
    public void setOdd(GameMode gameMode) {
        if (gameMode == GameMode.CLASSIC) {
            ODD = hard_mode * 2 + 7;
        } else {
            int count_egg = ListLevel.listLevel.levels.get(current_level).rows.get(0).length;
            if (count_egg % 2 == 0) {
                count_egg += 1;
                ODD = count_egg;
            }else ODD = count_egg;
        }
    }

    public static int getEven() {
        return ODD - 1;
    }

    public static float time_out_of_board;

    public enum GameMode {
        CLASSIC, MAP, ADVENTURE, TIME
    }

    public GameController() {
        instance = this;
        egg_shoots = new EggView[2];
    }

    /**
     * Returns without effect unless shooting is enabled, the round is PLAYING and the arrow has at
     * least one segment. The direction is point1 to point2 of that first segment.
     */
    public void shotEgg() {
        if (!can_shoot) return;
        if (gameState != GameState.PLAYING) return;
        if (ArrowView.instance.listDuongThang.size <= 0) return;
        egg_shooting = egg_shoots[0];
        // Reads the stage position before reparenting and restores it centred (align 1), so the
        // egg does not jump when it moves into groupEggShooting.
        Vector2 pos = egg_shooting.getStagePosition();
        GamePlayView.instance.groupEggShooting.addActor(egg_shooting);
        egg_shooting.setPosition(pos.x, pos.y, 1);
        TwoPoint tp = ArrowView.instance.listDuongThang.first();
        Vector2 direction = GPool.newVector(tp.point2.x - tp.point1.x, tp.point2.y - tp.point1.y);
        // A flat or downward aim stops here before can_shoot is cleared, so the player can simply
        // aim again.
        if (direction.y <= 0) return;
        can_shoot = false;
        GSound.playEffect("hit.mp3");
        egg_shooting.setDirection(direction);
        ArrowView.instance.resetNa();
    }

    /**
     * Order matters: setOdd must precede setEggSize, and clearRound runs while the old BoardView
     * still exists so its actions and counters are reset before it is removed and replaced.
     */
    public void newRound(GameMode gameMode) {
        gameState = GameState.START;
        setPause(false);
        this.gameMode = gameMode;
        count_shoot = 0;
        setScore(0);
        percent = 0;
        time_out_of_board = 0;
        setOdd(gameMode);
        clearRound();
        if (BoardView.instance != null)
            BoardView.instance.remove();
        for (int i = 0; i < egg_shoots.length; i++) {
            if (egg_shoots[i] != null)
                egg_shoots[i].remove();
        }

        new BoardView(GamePlayView.instance);
        if (ListItemView.instance.curItem != null)
            ListItemView.instance.curItem.unChoose();
        setEggSize();

        if (gameMode == GameMode.CLASSIC) {
            // Classic starts with colours 1..4 and resets the bird counters.
            count_egg_endless = 4;
            BoardView.instance.initBoard();
            BirdView.count_shooted = BirdView.count_created = 0;
        }
        else {

            // The tutorial board replaces the level until the saved flag marks it completed.
            if (!SavingData.instance.sessionData.tutorialCompleted) {
                BoardView.instance.loadTutorial();
            } else
                BoardView.instance.loadLevel();

            // The star time is the number of eggs placed on the board.
            stars = new float[]{0.75f, 0.5f};
            max_star_time = getCountEgg();
        }

        // Only TIME mode resets the shared clock; other modes keep whatever value it holds.
        if (gameMode == GameMode.TIME) {
            setTime(0);
        }
        PlayUI.instance.showScoreLabel(gameMode == GameMode.CLASSIC);
        PlayUI.instance.showTimeLabel();
        setSpeed();
        PlayUI.instance.setLevel();
        BoardView.instance.moveBoardWhenStartGame();
        createEggShooting();
        // The eggs were just queued, so shooting is allowed immediately rather than waiting for
        // the move action.
        can_shoot = true;
        ArrowView.instance.resetNa();
        if (gameMode == GameMode.ADVENTURE)
        {
            GMain.TrackLevelEvent("nlevel_start_" + current_level + "_" + ListLevel.listLevel.levels.get(current_level).index);
        }

        BoardView.countVideoClassic = 0;
        BoardView.countVideoEndless = 0;

        GamePlayView.instance.dinasour_spine.setAnimation(0, "01 Idle", true);

    }

    /**
     * Marks each row whose slots are all empty. Walking from the end keeps the indices still to be
     * visited valid if setRemove shrinks array_rows.
     */
    private void removeRowsNull() {
        for (int i = BoardView.instance.array_rows.size - 1; i >= 0; i--) {
            RowView row = BoardView.instance.array_rows.get(i);
            if (row.checkAllNull()) {
                row.setRemove();
            }
        }
    }

    /**
     * Classic advances at 0.2, adventure uses the level's own speed, and MAP and TIME keep the
     * board still.
     */
    private void setSpeed() {
        if (gameMode == GameMode.CLASSIC) {
            BoardView.instance.speed = 0.2f;
        } else if (gameMode == GameMode.ADVENTURE) {
            BoardView.instance.speed = ListLevel.listLevel.levels.get(current_level).speed;
        } else {
            BoardView.instance.speed = 0f;
        }
    }

    /**
     * Shared by win and loss. Classic also reports the score with an empty board id and records
     * the daily endless-score mission. Both queued eggs then fade out over 0.5s and are removed.
     */
    public void setEndGame() {

        GSound.playEffect("End.mp3");
        gameState = GameState.END;
        if (gameMode == GameMode.CLASSIC) {
            GMain.getPlatform().ReportScore("", score);
            SessionData.instance.mission.recordMissionIfValid(MissionDto.ENDLESS_SCORE_IN_DAY, score);
        }
        for (int i = 0; i < egg_shoots.length; i++) {
            if (egg_shoots[i] != null)
                egg_shoots[i].addAction(Actions.sequence(Actions.fadeOut(0.5f), Actions.removeActor()));
        }
    }

    /**
     * Listeners and tracks are cleared first, so a pending Throw completion cannot switch the
     * dinosaur back to Idle. Sad plays once and then Sad Idle loops.
     */
    public void setLoseGame() {

        GamePlayView.instance.dinasour_spine.state.clearListeners();
        GamePlayView.instance.dinasour_spine.state.clearTracks();
        GamePlayView.instance.dinasour_spine.state.setAnimation(0, "04 Sad", false).setListener(new AnimationState.AnimationStateAdapter() {
            @Override
            public void complete(AnimationState.TrackEntry entry) {
                super.complete(entry);
                GamePlayView.instance.dinasour_spine.state.setAnimation(0, "05 Sad Idle", true);
            }
        });

        setEndGame();
        BoardView.instance.setOffLed();
        Debug.Log("end game!");
        // The game-over screen opens only when the board's crush effect reaches this action.
        BoardView.instance.setEffectCrush(Actions.run(() -> {
            GSound.playEffect("bom1.mp3");
            GSound.playEffect("aww.mp3");
            new GameOverUI().show();
            GMain.getPlatform().ReportScore("",score);
        }));

        if (gameMode == GameMode.ADVENTURE)
        {
            GMain.TrackLevelEvent("nlevel_failed_" + current_level + "_" + ListLevel.listLevel.levels.get(current_level).index);
        }
    }

    /**
     * Progress is kept per mode under "countLevel" plus the mode name. It advances, and the daily
     * win mission counts, only when the level just won equals the stored count; replaying an
     * earlier level changes neither.
     */
    public void setWinGame() {
        GamePlayView.instance.dinasour_spine.setAnimation(0, "03 Happy", true);
        GSound.playEffect("tada.mp3");
        setEndGame();

        int countLevel = Pref.getInteger("countLevel" + gameMode, 0);
        if (countLevel == current_level) {
            Pref.putInteger("countLevel" + gameMode, countLevel + 1);

            SessionData.instance.mission.recordMission(MissionDto.WIN_LEVEL_IN_DAY, 1);
        }
        // Saves stars only when they improve, and credits the mission with the gain, e.g. from 1
        // to 3 stars adds 2.
        Runnable done = () -> {
            int levelCompleted = current_level;
            int stars = countStar();
            int starsOld = Util.getOrDefault(SessionData.instance.starCount, "" + levelCompleted, 0);
            if (stars > starsOld) {
                SessionData.instance.starCount.put("" + levelCompleted, stars);
                SessionData.instance.save();
                SessionData.instance.mission.recordMission(MissionDto.COLLECT_STAR_IN_DAY, stars - starsOld);
            }
            new LevelWinUI().setStars(stars).show();
        };
        if (!SavingData.instance.sessionData.tutorialCompleted) {
            new CompletedTutorialUI(done).show();
        } else {
            // countLevel is the value read before the increment. The unlock screen appears once,
            // since the flag is saved right after, and it runs done when closed.
            if (countLevel >= ConfigValue.instance.levelUnlockEndless && !SavingData.instance.sessionData.endlessUnlocked) {
                new UnlockEndlessUI(done).show();
                SavingData.instance.sessionData.endlessUnlocked = true;
                SavingData.instance.sessionData.save();

                SessionData.instance.mission.recordMission(MissionDto.UNLOCK_MODE_ENDLESS, 1);
            } else {
                done.run();
            }
        }
        Debug.Log("end game!");

        if (gameMode == GameMode.ADVENTURE)
        {
            GMain.TrackLevelEvent("nlevel_completed_" + current_level + "_" + ListLevel.listLevel.levels.get(current_level).index);

            GMain.getPlatform().TrackLevelCompleted(current_level);
        }
    }

    /**
     * Stops board actions, zeroes its counters, empties the shooting group, resets the star
     * display and blocks shooting.
     */
    public void clearRound() {
        if (BoardView.instance != null) {
            BoardView.instance.clearActions();
            BoardView.instance.time_counter = 0;
            BoardView.instance.second_counter = 0;
        }
        GamePlayView.instance.groupEggShooting.clearChildren();
        GamePlayView.instance.setInitStar();
        can_shoot = false;
    }

    public void setTime(float t) {
        time = t;
        PlayUI.instance.setTime();
    }

    /**
     * Shifts the queue so the waiting egg becomes the loaded one, and creates a fresh egg behind
     * it. The old [0] is dropped here, so shotEgg must already have taken it into egg_shooting.
     */
    public void updateEggShooting() {
        egg_shoots[0] = egg_shoots[1];
        egg_shoots[1] = EggView.newEgg();
        egg_shoots[1].init(GamePlayView.instance.groupEggShooting);
        updatePositionEggShooting();
    }

    /**
     * [0] is resized to the board egg size, reparented to the shooter without moving, and slides
     * to the shooter over 0.3s. On arrival, shooting is re-enabled and, if a finger is still down,
     * the arrow is redrawn from the touch.
     */
    public void updatePositionEggShooting() {
        egg_shoots[0].clearActions();
        egg_shoots[0].setSize(EggView.EGG_WIDTH, EggView.EGG_HEIGHT);
        GUI.addActorNotChangePosition(egg_shoots[0], GamePlayView.instance.shooter_body);
        egg_shoots[0].addAction(Actions.sequence(Actions.moveToAligned(GamePlayView.instance.egg_shooter_pos.x, GamePlayView.instance.egg_shooter_pos.y, 1, 0.3f), Actions.run(
                () -> {
                    can_shoot=true;
                    if (Gdx.input.isTouched())
                        ArrowView.instance.setArrowByInput();
                }
        )));
        // [1] starts 250 below the dinosaur spot and after 0.2s rises 250 over 0.3s, ending on
        // that spot at a fixed size of 67.
        GActor.get(egg_shoots[1]).pos(GamePlayView.instance.egg_dinasour_pos).moveBy(0f, -250f).action(Actions.delay(0.2f, Actions.moveBy(0f, 250f, 0.3f)));
        egg_shoots[1].setSize(67, 67);
        GamePlayView.instance.dinasour_spine.state.setAnimation(0, "02 Throw", false).setListener(new AnimationState.AnimationStateAdapter() {
            @Override
            public void complete(AnimationState.TrackEntry entry) {
                super.complete(entry);
                GamePlayView.instance.dinasour_spine.state.setAnimation(0, "01 Idle", true);
            }
        });
    }

    /**
     * Both eggs start near the dinosaur, [0] centred on it, so the first egg visibly travels to
     * the shooter.
     */
    public void createEggShooting() {
        for (int i = 0; i < egg_shoots.length; i++) {
            egg_shoots[i] = EggView.newEgg();
            egg_shoots[i].init(GamePlayView.instance.groupEggShooting);
        }
        egg_shoots[0].setPosition(GamePlayView.instance.egg_dinasour_pos.x, GamePlayView.instance.egg_dinasour_pos.y, 1);
        GActor.get(egg_shoots[1]).pos(GamePlayView.instance.egg_dinasour_pos).moveBy(0, -50f);
        updatePositionEggShooting();
    }

    /**
     * With an item selected, the targets come from the item's pattern and the item is consumed
     * even if no egg is hit. Otherwise the cluster includes the landed egg itself, and fewer than
     * 3 matching eggs, e.g. touching only one egg of its colour, pops nothing.
     */
    public void checkExplosion(EggView egg) {
        if (egg == null) return;
        Array<EggView> eggs = new Array<EggView>();
        ListItemView.ItemView itemView = ListItemView.instance.curItem;
        if (itemView != null) {
            setEggsItem(egg, itemView, eggs);
            itemView.used();
        } else {
            eggs.add(egg);
            setEggsSame(egg.eggType, egg, eggs);
        }
        if (eggs.size<3&&itemView==null) return;
        setExplosion(eggs, false);
        // Falling groups are resolved only after the pops, and rows are cleared last.
        setEggsNotRoot();
        removeRowsNull();
    }

    /**
     * Adds 100 points per egg, falling eggs included, e.g. 5 eggs add 500. The first four popped
     * eggs always get the true flag, and later ones have a 1 in 4 chance. A break sound plays only
     * for pops.
     */
    public void setExplosion(Array<EggView> arr, boolean fall) {
        setScore(score + arr.size * 100);
        int i = 0;
        for (EggView egg : arr) {
            if (!fall) {
                egg.setExplosion(i < 4 ? true : MathUtils.random(0, 3) == 0);
                i++;
            } else egg.setFall();
        }
        if (!fall) {
            if (MathUtils.random(0, 1) == 0) GSound.playEffect("egg_break2.mp3");
            else GSound.playEffect("egg_break.mp3");
        }
    }

    public void setScore(int score) {
        this.score = score;
        PlayUI.instance.setScore(score);
    }

    /**
     * Flood-fills each unvisited egg's group regardless of colour and drops the group when none of
     * its eggs sits in the last row. arr collects every visited egg, so each group is tested once.
     */
    public void setEggsNotRoot() {
        Array<EggView> arr = new Array<EggView>();
        Array<EggView> array = new Array<EggView>();
        for (RowView row : BoardView.instance.array_rows) {
            for (int i = 0; i < row.eggViews.length; i++) {
                if (row.eggViews[i] != null) {
                    array.clear();
                    EggView egg = row.eggViews[i];
                    if (!arr.contains(egg, true)) {
                        array.add(egg);
                        setEggAround(egg, array);
                        if (checkEggNotRoot(array)) {
                            setExplosion(array, true);
                        }
                        arr.addAll(array);
                    }
                }
            }
        }
    }

    /**
     * Depth-first fill across all six neighbours with identity checks. Recursion depth grows with
     * the size of the group.
     */
    public void setEggAround(EggView egg, Array<EggView> arr) {
        for (EggView neighbor : getEggsAround(egg)) {
            if (!arr.contains(neighbor, true)) {
                arr.add(neighbor);
                setEggAround(neighbor, arr);
            }
        }
    }

    /**
     * Returns true only when no egg in the group sits in the last row of array_rows, so an empty
     * group also counts as cut off.
     */
    public boolean checkEggNotRoot(Array<EggView> eggs) {
        for (int i = 0; i < eggs.size; i++) {
            EggView egg = eggs.get(i);
            if (BoardView.instance.array_rows.indexOf(egg.rowView, true) == BoardView.instance.array_rows.size - 1)
                return false;
        }
        return true;
    }

    /**
     * Eggs are square, e.g. a distance of 630 with ODD 9 gives 70 by 70.
     */
    public void setEggSize() {
        float dis = EdgeView.instance.getDistance();
        EggView.EGG_WIDTH = dis / ODD;
        EggView.EGG_HEIGHT = dis / ODD;
    }

    public EggView getEggView(int index, int indexRow) {
        if (!checkIndex(index, indexRow)) return null;
        return BoardView.instance.array_rows.get(indexRow).eggViews[index];
    }

    /**
     * The last row of array_rows is rejected, so item patterns never reach it.
     */
    public boolean checkIndex(int index, int indexRow) {
        int count_egg = BoardView.getRowEggCount(indexRow);
        if (index < 0 || index >= count_egg) return false;
        if (indexRow < 0 || indexRow >= BoardView.instance.array_rows.size - 1) return false;
        return true;
    }

    /**
     * Builds 19 cells: five across the row, four shifted cells in each adjacent row, and three in
     * each row two away. Rows two apart line up, so no shift is applied there. Out-of-range cells
     * are filtered later by getEggView.
     */
    public Array<TwoUnit> getBombUnits(TwoUnit twoUnit) {
        Array<TwoUnit> units = new Array<TwoUnit>();
        units.add(twoUnit);
        units.add(new TwoUnit(twoUnit.x - 1, twoUnit.y));
        units.add(new TwoUnit(twoUnit.x - 2, twoUnit.y));
        units.add(new TwoUnit(twoUnit.x + 1, twoUnit.y));
        units.add(new TwoUnit(twoUnit.x + 2, twoUnit.y));
        boolean isTangle = BoardView.isRowLe(twoUnit.y);
        int[] sides = new int[]{-1, 1};
        for (int side : sides) {
            int y = twoUnit.y + side * 1;
            int dx = isTangle ? 0 : 1;
            units.add(new TwoUnit(twoUnit.x + dx, y));
            units.add(new TwoUnit(twoUnit.x - 1 + dx, y));
            units.add(new TwoUnit(twoUnit.x - 2 + dx, y));
            units.add(new TwoUnit(twoUnit.x + 1 + dx, y));
            y = twoUnit.y + side * 2;
            units.add(new TwoUnit(twoUnit.x, y));
            units.add(new TwoUnit(twoUnit.x - 1, y));
            units.add(new TwoUnit(twoUnit.x + 1, y));
        }
        return units;
    }

    /**
     * Starts from the landed cell and its neighbours, skipping empty cells and the last row. It
     * keeps each neighbour's colour cluster of at least two eggs, so a lone red neighbour is
     * ignored while two touching blues are both taken.
     */
    public Array<TwoUnit> getMatchUnits(TwoUnit twoUnit) {
        Array<EggView> neighbors = new Array<EggView>();
        Array<TwoUnit> around = getTwoUnitsAround(twoUnit);
        for (int i = 0; i < around.size; ++i) {
            TwoUnit tu = around.get(i);
            int count_egg = BoardView.getRowEggCount(tu.y);
            if (tu.x < 0 || tu.x >= count_egg || tu.y < 0 || tu.y >= BoardView.instance.array_rows.size) {
                continue;
            }
            EggView egg = BoardView.instance.array_rows.get(tu.y).eggViews[tu.x];
            if (egg == null) continue;
            if (egg.rowView.getIndex() == BoardView.instance.array_rows.size - 1) continue;
            neighbors.add(egg);
        }
        Array<EggView> matched = new Array<EggView>();
        for (int i = 0; i < neighbors.size; i++) {
            EggView egg = neighbors.get(i);
            Array<EggView> cluster = new Array<EggView>();
            cluster.add(egg);
            setEggsSame(egg.eggType, egg, cluster);
            if (cluster.size >= 2) {
                matched.addAll(cluster);
            }
        }
        Array<TwoUnit> units = new Array<TwoUnit>();
        units.add(twoUnit);
        for (int i = 0; i < matched.size; i++) {
            EggView egg = matched.get(i);
            TwoUnit tu = new TwoUnit(egg.getIndex(), egg.rowView.getIndex());
            // contains with false compares by TwoUnit.equals, so a cell reached through several
            // clusters is listed once.
            if (!units.contains(tu, false))
                units.add(tu);
        }
        Debug.Log("size", units.size);
        return units;
    }

    public Array<TwoUnit> getTwoUnitsByItem(ListItemView.ItemView itemView, TwoUnit twoUnit) {
        Array<TwoUnit> result = new Array<TwoUnit>();
        // Any other item type yields an empty list.
        switch (itemView.type) {
            case BOMB:
                result.addAll(getBombUnits(twoUnit));
                break;
            case RAINBOW:
                result.addAll(getMatchUnits(twoUnit));
                break;
            default:
                break;
        }
        return result;
    }

    private void setEggsItem(EggView egg, ListItemView.ItemView itemView, Array<EggView> eggs) {
        Array<TwoUnit> units = getTwoUnitsByItem(itemView, new TwoUnit(egg.getIndex(), egg.rowView.getIndex()));
        for (TwoUnit tu : units) {
            EggView target = getEggView(tu.x, tu.y);
            if (target == null) continue;
            eggs.add(target);
        }
    }

    /**
     * Same flood fill limited to eggs whose eggType matches, which gathers one colour cluster. The
     * caller must add the start egg first, or it is re-added when reached from a neighbour.
     */
    public void setEggsSame(int eggType, EggView eggView, Array<EggView> eggs) {
        for (EggView neighbor : getEggsAround(eggView)) {
            if (neighbor.eggType != eggType) continue;
            if (!eggs.contains(neighbor, true)) {
                eggs.add(neighbor);
                setEggsSame(eggType, neighbor, eggs);
            }
        }
    }

    /**
     * Returns up to six neighbours: left and right in the same row, and two each in the rows above
     * and below. In a shorter row the diagonals are index and index+1; in a longer row they are
     * index-1 and index. With ODD 9, index 3 in an 8-egg row looks at 3 and 4, and in a 9-egg row
     * at 2 and 3.
     */
    public Array<EggView> getEggsAround(EggView eggView) {
        Array<EggView> eggs = new Array<EggView>();
        int count_egg = eggView.rowView.eggViews.length;
        int index = eggView.rowView.getEggIndex(eggView);
        int xLe = count_egg == getEven() ? index : index - 1;
        RowView rowUp = eggView.rowView.getRowUp();
        RowView rowDown = eggView.rowView.getRowDown();
        RowView[] array = new RowView[]{eggView.rowView, eggView.rowView, rowUp, rowUp, rowDown, rowDown};
        int[] arrInt = new int[]{index - 1, index + 1, xLe, xLe + 1, xLe, xLe + 1};
        for (int i = 0; i < 6; i++) {
            EggView egg = checkEgg(array[i], arrInt[i]);
            if (egg == null) continue;
            eggs.add(egg);
        }
        return eggs;
    }

    public EggView checkEgg(RowView row, int index) {
        if (row == null) return null;
        if (index < 0) return null;
        if (index >= row.eggViews.length) return null;
        if (row.eggViews[index] == null) return null;
        else return row.eggViews[index];
    }

    /**
     * Coordinate version of the neighbour lookup, including the cell itself, 7 units in all. The
     * shift comes from BoardView.isRowLe on the row index rather than the row length, and bounds
     * are left to the caller.
     */
    public Array<TwoUnit> getTwoUnitsAround(TwoUnit twoUnit) {
        Array<TwoUnit> units = new Array<TwoUnit>();
        units.add(twoUnit);
        units.add(new TwoUnit(twoUnit.x - 1, twoUnit.y));
        units.add(new TwoUnit(twoUnit.x + 1, twoUnit.y));
        boolean isTangle = BoardView.isRowLe(twoUnit.y);
        int[] sides = new int[]{-1, 1};
        for (int side : sides) {
            int y = twoUnit.y + side * 1;
            int dx = isTangle ? 0 : 1;
            units.add(new TwoUnit(twoUnit.x + dx, y));
            units.add(new TwoUnit(twoUnit.x - 1 + dx, y));
        }
        return units;
    }

    /**
     * Counts every occupied slot in all rows, the last row included.
     */
    public int getCountEgg() {
        int count = 0;
        for (int i = 0; i < BoardView.instance.array_rows.size; i++) {
            RowView row = BoardView.instance.array_rows.get(i);
            for (int j = 0; j < row.eggViews.length; j++) {
                if (row.eggViews[j] != null) count++;
            }
        }
        return count;
    }

    /**
     * The ratio is time_counter over the starting egg count, e.g. 12 over 20 gives 0.6 and 2
     * stars. A count of zero yields an infinite or NaN ratio, which matches no threshold and gives
     * 1 star.
     */
    public int countStar() {
        percent = BoardView.instance.time_counter / (max_star_time);
        for (int i = stars.length - 1; i >= 0; i--) {
            if (percent < stars[i]) {
                return i + 2;
            }
        }
        return 1;
    }

    /**
     * Sets END so shotEgg refuses shots while the rows slide by dis over 0.5s. The closing action
     * returns true, so it runs once, restores PLAYING and sets speed 0.2 whatever the mode.
     */
    public void pushBoard(int dis) {
        GSound.playEffect("jumpBonus.mp3");
        BoardView.instance.speed = 0;
        gameState = GameState.END;
        BoardView.instance.group_row.clearActions();
        BoardView.instance.group_row.addAction(
                Actions.sequence(Actions.moveBy(0, dis, 0.5f), new Action() {
                    @Override
                    public boolean act(float delta) {
                        gameState = GameState.PLAYING;
                        BoardView.instance.speed = 0.2f;
                        return true;
                    }
                })
        );
        time_out_of_board = 0;
    }

    public static void nextLevel() {
        current_level++;
    }

    /**
     * Uses the same six positions as getEggsAround. A missing row above or below counts as a free
     * slot, while an index outside an existing row does not.
     */
    public boolean checkEggHaveNeighborSlot(EggView egg) {
        int count_egg = egg.rowView.eggViews.length;
        int index = egg.rowView.getEggIndex(egg);
        int xLe = count_egg == getEven() ? index : index - 1;
        RowView rowUp = egg.rowView.getRowUp();
        RowView rowDown = egg.rowView.getRowDown();
        RowView[] array = new RowView[]{egg.rowView, egg.rowView, rowUp, rowUp, rowDown, rowDown};
        int[] arrInt = new int[]{index - 1, index + 1, xLe, xLe + 1, xLe, xLe + 1};
        for (int i = 0; i < 6; i++) {
            if (checkIndexHaveNeighborSlot(array[i], arrInt[i]))
                return true;
        }
        return false;
    }

    public boolean checkIndexHaveNeighborSlot(RowView row, int index) {

        if (row == null) return true;
        if (index < 0) return false;
        if (index >= row.eggViews.length) return false;

        return row.eggViews[index] == null;
    }

    /**
     * Classic picks from 1 to count_egg_endless. Other modes pick a colour still on the board,
     * skipping type -1, so the player is never handed a colour that can no longer match; the
     * level's own pick is used only when the board is empty.
     */
    public int getRandomEgg() {
        if (gameMode == GameMode.CLASSIC) {
            // Both bounds are inclusive, so with 4 this yields 1 to 4.
            return MathUtils.random(1, count_egg_endless);
        } else {
            // Colours are deduplicated, so each colour still present is equally likely however
            // many eggs it has.
            Array<Integer> arr = new Array<Integer>();
            for (RowView rowView : BoardView.instance.array_rows) {
                for (int i = 0; i < rowView.eggViews.length; i++) {
                    if (rowView.eggViews[i] != null) {
                        if (rowView.eggViews[i].eggType != -1) {
                            int eggType = rowView.eggViews[i].eggType;
                            if (!arr.contains(eggType, true)) {
                                arr.add(eggType);
                            }
                        }
                    }
                }
            }
            if (arr.size == 0) {
                return ListLevel.current_level.getRandomEgg();
            } else return arr.random();
        }
    }

    public void addCountEggEndless() {
        count_egg_endless++;
    }

    /**
     * A grid cell: x is the slot in a row and y is the row index. equals compares both so
     * coordinate lookups can deduplicate. As an inner class it is created through the controller.
     */
    public class TwoUnit {
        public TwoUnit(int x, int y) {
            this.x = x;
            this.y = y;
        }

        public int x, y;

        @Override
        public boolean equals(Object o) {
            final TwoUnit tw = (TwoUnit) o;
            return x == tw.x && y == tw.y;
        }
    }

    /**
     * Pause state lives in GamePlayView; newRound clears it through this call.
     */
    public void setPause(boolean pause) {
        GamePlayView.instance.setPause(pause);
    }
}
