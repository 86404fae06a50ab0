/*
 * Runs a tutorial of steps parsed once from tutorial.json, all held in static state. loadTutorial
 * adds the shared group to the UI layer, sets id to 0 and shows the first step; each nextTutorial
 * call adds that step's group and advances id until the steps run out, when id becomes -1. A step
 * with a mask uses HitGroup, so touches outside the mask rectangle are caught and touches inside
 * reach the game beneath. A step without a mask clears all shown steps on any tap.
 */
package ze.gamelogic.mvc.view;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import popular.gui_json.myaction.MyAction;

import ze.gamegdx.core.GActor;
import ze.gamegdx.core.GScreen;
import ze.gamegdx.load.LoaderImp;
import ze.gamegdx.util.GUI;
import ze.gamegdx.util.Util;

public class TutorialController {

    public static Group group;
    public static Tutorial[] tutorials;
    /**
     * After a step is shown this holds the next step's index, for example 1 after step 0, and -1
     * means no tutorial is running; isTut02 is therefore true after the first or second step.
     */
    public static int id = -1;

    /**
     * Removes the shown step groups but leaves id unchanged, so isTutorial stays true.
     */
    public static void clear() {
        if (group != null)
            group.clearChildren();
    }

    public static boolean isTut02() {
        return id == 1 || id == 2;
    }

    public static boolean isTutorial() {
        return TutorialController.id != -1;
    }

    public static void loadTutorial() {
        if (group == null) {
            group = new MyGroupView();
        }
        GScreen.getUILayer().addActor(group);

        // Parsed on the first call and reused after that.
        if (tutorials == null) {
            String text = LoaderImp.getTextData("tutorial.json");
            tutorials = Util.fromJson(text, Tutorial[].class);
        }
        TutorialController.id = 0;
        nextTutorial();
    }

    public static void nextTutorial() {
        // Past the last step id is reset to -1 and nothing is added, so with 3 steps the fourth
        // call ends the tutorial.
        if (id < 0 || tutorials == null || id >= tutorials.length) {
            TutorialController.id = -1;
            return;
        }
        TutorialController.group.addActor(loadTutorial(tutorials[id]));
        TutorialController.id++;
    }

    public static Group loadTutorial(Tutorial tut) {
        MyGroupView group;
        // With a mask, the step group is a HitGroup built from the mask rectangle.
        if (tut.mask == null) {
            group = new MyGroupView();
        } else {
            group = new HitGroup(tut.mask);
        }

        //Overlay
        Image mask = GActor.img("tutorial_mask")
                .color(GUI.newColor("#FFFFFFBF"))
                .parent(group)
                .size(2560, 2560)
                .pos(-74, -97, 1)
                .get();
        //Hand_icon
        Image hand = GActor.img("icon_hand")
                .parent(group)
                .pos(-36, -94, 1)
                .get();
        //Tooltip
        Label tooltip = GActor.label("Touch and release to shoot", "font_white")
                .alignLabel(8)
                .parent(group)
                .size(542.2f, 61.7f)
                .fontScl(1f)
                .wrap(true)
                .language("")
                .pos(61, -230, 1)
                .get();
        //ActionHand
        GActor.get(hand)
                .pos(tut.hand_pos[0], tut.hand_pos[1])
                .action(Actions.forever(Actions.sequence(Actions.fadeIn(0.2f), Actions.fadeOut(0.2f))));
        //SetText
        GActor.get(tooltip)
                .pos(tut.text_pos[0], tut.text_pos[1])
                .language("TUTORIAL_" + tut.id);

        if (tut.hand_action != null) {
            hand.addAction(tut.hand_action.generateAction());
        }

        // A stretched copy of the shared overlay, sent to the back so the mask, hand and tooltip
        // are drawn over it.
        Actor overLayClone = GActor.get(GUI.getOverlay()).stretch()
                .parent(group)
                .stretch()
                .pos(0, 0)
                .get();
        overLayClone.toBack();
        // The mask image is moved to the first two mask values; HitGroup reads all four, so mask
        // needs at least four entries.
        if (tut.mask != null) {
            GActor.get(mask)
                    .pos(tut.mask[0], tut.mask[1]);
        } else {
            // Without a mask the image is dropped and a tap on the group removes every shown step
            // through clear().
            mask.remove();
            group.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    super.clicked(event, x, y);
                    TutorialController.clear();
                }
            });
        }

        // Children ignore touches, so hit testing is left to the group itself; in a HitGroup its
        // hit method decides.
        for (Actor child : group.getChildren()) {
            child.setTouchable(Touchable.disabled);
        }
        // The step appears after a 1.5 s delay and fades in over 0.5 s; a masked step then drops
        // the overlay copy.
        group.addAction(Actions.sequence(Actions.alpha(0), Actions.delay(1.5f), Actions.alpha(1, 0.5f), Actions.run(() -> {
            if (tut.mask != null)
                overLayClone.remove();
        })));
        return group;
    }

    /**
     * One step as read from JSON. hand_pos and text_pos give x and y; mask gives the centre x,
     * centre y, width and height of the hole. The tooltip text comes from the language key built
     * from id.
     */
    public static class Tutorial {
        public int id;
        public MyAction hand_action;
        public String text;
        public int[] mask;
        public int[] hand_pos;
        public int[] text_pos;
    }

    /**
     * Catches touches outside a centred rectangle in local coordinates and returns null inside it,
     * so those touches pass through.
     */
    public static class HitGroup extends MyGroupView {

        public float _x, _y, _w, _h;

        public HitGroup(int[] rect) {
            _x = rect[0];
            _y = rect[1];
            _w = rect[2];
            _h = rect[3];
        }

        // Touches outside the rectangle are caught; inside it they pass through
        @Override
        public Actor hit(float x, float y, boolean t) {
            // With touchable checking on, a disabled group or a hidden one catches nothing. For
            // rect {100, 200, 50, 40}, points with x 75 to 125 and y 180 to 220 pass through, and
            // every other point returns this group.
            if (t && getTouchable() != Touchable.enabled) return null;
            if (!isVisible()) return null;

            boolean can_touch = false;
            if (x < _x - _w / 2f || x > _x + _w / 2f) can_touch = true;
            else if (y < _y - _h / 2f || y > _y + _h / 2f) can_touch = true;
            return can_touch ? this : null;
        }
    }
}
