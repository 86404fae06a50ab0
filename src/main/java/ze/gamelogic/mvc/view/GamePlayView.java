/*
 * Builds the gameplay screen as one scene graph in the constructor and publishes it through the
 * static `instance`. Children added later draw on top: background and rope, the board group,
 * decorations, side panels, the touch/arrow layer, flying eggs, the shooter and finally the UI
 * bar. A full-screen invisible image turns touches into aiming and shooting through `arrow_view`
 * and `GameController`. Every frame, `act` parks the next egg at the dinosaur's egg spot unless
 * that egg is animating. The star and progress display is updated through `setStar`.
 */
package ze.gamelogic.mvc.view;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import popular.spine.GSpine;

import ze.gamegdx.core.GActor;
import ze.gamegdx.core.GClickListener;
import ze.gamegdx.core.GScreen;
import ze.gamegdx.load.LoaderImp;
import ze.gamegdx.util.GUI;
import ze.gamelogic.mvc.controller.GPool;
import ze.gamelogic.mvc.controller.GameController;
import ze.gamelogic.ui.PauseUI;

public class GamePlayView extends MyGroupView {
    public static GamePlayView instance;
    public Image[] arr_stars;
    public ArrowView arrow_view;
    public Image bg_left;
    public Image bg_right;
    public BoardView boardView;
    public Image board_img;
    public Image btn_next;
    public Image btn_pause;
    public GSpine dinasour_spine;
    public Vector2 egg_dinasour_pos;
    public Vector2 egg_shooter_pos;
    public Group groupBoard;
    public Group groupEggShooting;
    public Group groupStars;
    public Group groupView;
    public Label level_label;
    public Image lineView;

    public Image na_img;
    public Label score_label;

    public Group shooter_body;
    public Vector2 shooter_root;
    public Image star_progress;
    public int countStar = -1;

    public GamePlayView(Group parent) {
        instance = this;
        // The view must be attached to its parent before `initView`, because `shooter_root` is
        // converted to stage coordinates by walking up the parent chain.
        parent.addActor(this);
        initView();
        BaseActor.setCulling(this);
    }

    private void createBackground() {
    }

    private void initView() {
        Group group0 = (Group) GActor.group().parent(this).pos(0, 0, 1).transform(false).get();

        GActor.img("background").parent(group0).size(720, 1280).pos(0, 0, 1).get();
        Image lineView = (Image) GActor.img("rope").parent(group0).pos(0, -320, 1).get();
        // The launcher image starts hidden.
        Image na_img = (Image) GActor.img("naban").parent(group0).pos(-11, -513, 1).visible(false).get();

        Group groupBoard = (Group) GActor.group().parent(group0).pos(0, 0, 1).transform(false).get();
        // Decorations ignore touches, so input reaches the board and UI layers.
        Group group1 = (Group) GActor.group().parent(group0).pos(0, 0, 1).touchable(false).transform(false).get();
        GActor.img("bongright").parent(group1).pos(164, -425, 1).get();
        GActor.img("Item_bar").parent(group1).pos(0, -537, 1).get();
        Actor dino = (Image) GActor.img("Dino").parent(group1).pos(-210, -475, 1).get();
        // Hidden placeholder images, here and for `shooter_egg`, only mark positions that are read
        // into `egg_dinasour_pos` and `egg_shooter_pos` below.
        Actor dino_egg = (Image) GActor.img("e1").parent(group1).pos(-157.3f, -520, 1).visible(false).get();

        Group group_bg = (Group) GActor.group().parent(group0).pos(0, -31, 1).transform(false).get();
        Image bg_l = (Image) GActor.img("bgleft").parent(group_bg).pos(-324, 0, 1).get();
        Image bg_r = (Image) GActor.img("bgright").parent(group_bg).pos(325, 0, 1).get();

        Group groupView = (Group) GActor.group().parent(group0).pos(0, 0, 1).transform(false).get();
        Group groupEggShooting = (Group) GActor.group().parent(group0).pos(0, 0, 1).transform(false).get();
        Group group2 = (Group) GActor.group().parent(group0).pos(0, -437, 1).transform(false).get();

        Group shooter_body = (Group) GActor.group().parent(group2).size(122, 154).pos(0, 0, 1).transform
                (false).get();
        GActor.img("Than").parent(shooter_body).pos(61, 77, 1).get();
        GActor.img("dau").parent(shooter_body).pos(51, 77 + 53, 1).get();
        Actor shooter_egg = (Image) GActor.img("e1").parent(shooter_body).scl(0.7f, 0.7f).pos
                (61, 77 - 10, 1).visible(false).get();
        GActor.img("chan").parent(shooter_body).pos(61, 77 - 72, 1).get();

        Group group_ui = (Group) GActor.group().parent(group0).pos(0, 0, 1).transform(false).get();
        GActor.img("top_menu").parent(group_ui).pos(0, 562, 1).get();
        GActor.img("botton_lv").parent(group_ui).pos(-282, 559, 1).get();
        Label level_label = (Label) GActor.label("Level 1", "iciel Cadena").alignLabel(1).parent
                (group_ui).size(94.61f, 113.9f).fontScl(0.8f).fitLabel(0.8f).language("")
                .pos(-283.84f, 567.2f, 1).get();
        btn_pause = (Image) GActor.img("pause").parent(group_ui).pos
                (296, 578, 1).effBtn().get();
        // Reuses the pause texture and sits one button-width to the left of the pause button; it
        // stays hidden unless shown elsewhere.
        btn_next = (Image) GActor.img("pause").parent(group_ui).pos
                (296 - btn_pause.getWidth(), 578, 1).effBtn().get();

        Label score_label = (Label) GActor.label("Score: 1234", "iciel Cadena").alignLabel
                (8).parent(group_ui).size(323.5f, 62.9f).fontScl(0.8f)
                .fitLabel(0.8f).language("")
                .pos(-15.6f, 572f, 1).get();

        Group group_progress = (Group) GActor.group().parent(group_ui).pos(-13, 553, 1).transform(false)
                .get();
        GActor.img("pointbar_black").parent(group_progress).pos(0, 0, 1).get();
        Image pointbar_green = (Image) GActor.img("stars progressbar green").parent
                (group_progress).pos(0, 0, 1).get();
        Group groupStars = (Group) GActor.group().parent(group_progress).size(100, 100).pos(0, 0, 1).transform(false).get();
        GActor.img("star").parent(groupStars).pos(-104, 50, 1).get();
        GActor.img("star").parent(groupStars).pos(-25.4f, 50, 1).get();
        GActor.img("star").parent(groupStars).pos(52.8f, 50, 1).get();

        this.groupBoard = groupBoard;
        this.groupEggShooting = groupEggShooting;
        this.groupView = groupView;
        this.groupStars = groupStars;
        this.bg_left = bg_l;
        this.bg_right = bg_r;
        this.na_img = na_img;

        this.lineView = lineView;

        this.level_label = level_label;
        this.score_label = score_label;

        this.star_progress = pointbar_green;
        this.shooter_body = shooter_body;
        // Origin align 4 is bottom-centre, so rotating `shooter_body` pivots around its base.
        shooter_body.setOrigin(4);
        this.shooter_body.setTransform(true);
        egg_dinasour_pos = GPool.newVector(dino_egg.getX(1), dino_egg.getY(1));
        egg_shooter_pos = GPool.newVector(shooter_egg.getX(1), shooter_egg.getY(1));

        // Bottom-centre of the shooter in stage coordinates, captured once at build time.
        shooter_root = shooter_body.localToStageCoordinates(GPool.newVector(shooter_body.getWidth
                () / 2, 0));

        dinasour_spine = new GSpine(LoaderImp.getSkeletonData("Dino.json"));
        dino.getParent().addActor(dinasour_spine);
        // The Spine skeleton takes the static dinosaur's place, centred horizontally on its bottom
        // edge, and the static image is hidden.
        dinasour_spine.setPosition(dino.getX(1), dino.getY(4));
        dino.setVisible(false);

        // An empty image stretched over `groupView` acts as the touch surface for aiming; it is
        // added before `arrow_view`, so the arrow draws above it.
        groupView.addActor(board_img = new Image());
        GActor.get(board_img).stretch().pos(0, 0);

        GActor.get(btn_pause).addListener(() -> {
            GameController.instance.setPause(true);
            new PauseUI().show();
        });

        // Advances the level, then starts a new round in the current game mode.
        GActor.get(btn_next).addListener(() -> {
            GameController.nextLevel();
            GameController.instance.newRound(GameController.gameMode);
        });

        btn_next.setVisible(false);
        board_img.addListener(new GClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                EggView eggShooting = GameController.egg_shoots[0];
                // Pressing re-aims the arrow from the current input, shows it and clears any
                // tutorial.
                arrow_view.setArrowByInput();
                arrow_view.showArrow(true);
                TutorialController.clear();
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                GScreen.getStage().screenToStageCoordinates(GPool.newVector(Gdx.input.getX(), Gdx.input.getY()));
                arrow_view.setArrowByInput();
                super.touchDragged(event, x, y, pointer);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // Releasing fires through the controller and hides the arrow; the tutorial
                // advances only while on its second step.
                GameController.instance.shotEgg();
                arrow_view.showArrow(false);

                if (TutorialController.isTut02()) {
                    TutorialController.nextTutorial();
                }
            }

        });

        groupView.addActor(arrow_view = new ArrowView());
        groupView.addActor(arrow_view.cross);

        createBackground();

        createStars();
    }

    private void updateEggWillShoot() {
        Actor egg = GameController.egg_shoots[1];
        if (egg == null) return;
        // An egg with running actions is left where it is, so its animation is not overridden.
        if (egg.hasActions()) return;
        GActor.get(egg).pos(egg_dinasour_pos);
    }

    public void act(float delta) {
        super.act(delta);
        updateEggWillShoot();
    }

    public void createStars() {
        // Relies on `groupStars` holding exactly the three star images added in `initView`, in
        // left-to-right order.
        this.arr_stars = new Image[3];

        int index = 0;
        for (Object star : groupStars.getChildren()) {
            arr_stars[index++] = (Image) star;
        }
    }

    public void setInitStar() {
        setStar(3);
        // The whole progress group, bar and stars together, is shown only in ADVENTURE mode.
        groupStars.getParent().setVisible(GameController.gameMode == GameController.GameMode
                .ADVENTURE);
    }

    public void setStar(int countStar) {
        // Textures change only when the count changes; the initial -1 ensures the first call
        // always applies them. With a count of 2, the first two stars get "star" and the third
        // gets "star black".
        if (this.countStar != countStar) {
            this.countStar = countStar;
            int index = 0;
            for (Image star : arr_stars) {
                GUI.setTexture(star, LoaderImp.getTextureRegion((++index <= this.countStar ?
                        "star" :
                        "star black")));
            }
        }

        // Always refreshes the bar to 1 - percent of the width of the group's first child, the
        // black bar; a percent of 0.25 fills 75%.
        GUI.setImageProgress(star_progress, 1 - GameController.instance.percent,
                star_progress.getParent().getChild(0).getWidth());

    }
}
