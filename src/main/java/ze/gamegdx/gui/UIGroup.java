/*
 * Base for popup screens: each is an overlay image plus an inner group that holds all content,
 * attached to a parent layer when built. show and hide run the configured animations on the inner
 * group and keep a static stack of open screens. After each change, the ad view is placed next to
 * a control of the topmost screen, chosen by the screen's type. Loading, start and reward screens
 * are kept off the stack and never move the ad view. remove strips particle effects from the tree
 * before detaching.
 */
package ze.gamegdx.gui;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

import popular.gui_json.ConfigAction;

import ze.gamegdx.core.GActor;
import ze.gamegdx.core.GParticle;
import ze.gamegdx.core.GScreen;
import ze.gamegdx.load.LoadingAssetUI;
import ze.gamegdx.util.Debug;
import ze.gamegdx.util.GUI;
import ze.gamelogic.mvc.view.GamePlayView;
import ze.gamelogic.mvc.view.MyGroupView;
import ze.gamelogic.other.AdflyView;
import ze.gamelogic.other.GDX;
import ze.gamelogic.ui.BuyItemUI;
import ze.gamelogic.ui.ChooseHardUI;
import ze.gamelogic.ui.ChooseModeUI;
import ze.gamelogic.ui.CompletedTutorialUI;
import ze.gamelogic.ui.DailyGiftUI;
import ze.gamelogic.ui.GameOverUI;
import ze.gamelogic.ui.LanguageUI;
import ze.gamelogic.ui.LevelUI;
import ze.gamelogic.ui.LevelWinUI;
import ze.gamelogic.ui.LuckySpinUI;
import ze.gamelogic.ui.MissionUI;
import ze.gamelogic.ui.OptionUI;
import ze.gamelogic.ui.PauseUI;
import ze.gamelogic.ui.PlayUI;
import ze.gamelogic.ui.PopupUI;
import ze.gamelogic.ui.RewardUI;
import ze.gamelogic.ui.StartUI;
import ze.gamelogic.ui.UnlockEndlessUI;
import ze.gamelogic.ui.VideoUI;

public class UIGroup extends MyGroupView {
    public Image overlay;
    public Group groupUI;
    /**
     * Built once per screen from the shared config. A null action makes show skip the animation
     * and hide remove the screen at once.
     */
    public Action animationShow = ConfigAction.instance.defaultUIActionShow.generateAction();
    public Action animationHide = ConfigAction.instance.defaultUIActionHide.generateAction();
    /**
     * Open screens in the order they were shown; the last one decides where the ad view goes.
     */
    private static Array<UIGroup> listScreen = new Array();

    public static void addScreen(UIGroup screen) {
        if (isNotShowAdfly(screen)) return;
        // Compared by identity, so showing the same screen again does not add it twice.
        if (!listScreen.contains(screen, true))
            listScreen.add(screen);
        // Passing true hides the ad before placing it again for the new top screen.
        showAdfly(true);
    }

    public static void hideAdfly(UIGroup screen) {
        if (isNotShowAdfly(screen)) return;
        AdflyView.hide();
    }

    private static boolean isNotShowAdfly(UIGroup screen) {
        if ((screen instanceof LoadingAssetUI) || (screen instanceof StartUI) || (screen instanceof RewardUI))
            return true;
        return false;
    }

    public static void removePar(Actor root) {
        if (root instanceof GParticle) {
            root.remove();
            Debug.Log("dispose particle");
        } else if (root instanceof Group) {
            // Backwards, so a particle that removes itself does not shift the child after it.
            for (int i = ((Group) root).getChildren().size - 1; i >= 0; i--)
                removePar(((Group) root).getChildren().get(i));
        }

    }

    public static void removeScreen(UIGroup screen) {
        if (isNotShowAdfly(screen)) return;
        if (listScreen.contains(screen, true))
            listScreen.removeValue(screen, true);
        // Passing false places the ad for the new top screen without hiding it first.
        showAdfly(false);
    }

    // Places the ad view next to a control of the topmost open screen.
    private static void showAdfly(boolean hide) {
        // Any exception from the ad calls is caught and dropped, so a failure here does not stop a
        // screen from showing or hiding.
        try {
            // An empty stack leaves the ad view as it is.
            if (listScreen.size == 0) return;
            if (hide) AdflyView.hide();
            UIGroup top = listScreen.peek();
            if (top instanceof ChooseModeUI)
                AdflyView.show(0f, ((ChooseModeUI) top).adventure_btn, AdflyView.perX_chooseMode, AdflyView.perY_chooseMode);
            else if (top instanceof PlayUI) {
                // For the game screen, the ad position is deferred through GDX.delay with zero
                // seconds rather than applied in this call.
                GDX.delay(GamePlayView.instance, 0f, () -> {
                    AdflyView.show(AdflyView.x_game, AdflyView.y_game);
                });
            } else if (top instanceof MissionUI)
                AdflyView.show(0f, ((MissionUI) top).btnClose, AdflyView.perX_mission, AdflyView.perY_mission);
            else if (top instanceof DailyGiftUI)
                AdflyView.show(0f, ((DailyGiftUI) top).btQuit, AdflyView.perX_multi, AdflyView.perY_multi);
            else if (top instanceof BuyItemUI)
                AdflyView.show(0f, ((BuyItemUI) top).btnClose, AdflyView.perX_multi, AdflyView.perY_multi);
            else if (top instanceof LanguageUI)
                AdflyView.show(0f, ((LanguageUI) top).btn_exit, AdflyView.perX_multi, AdflyView.perY_multi);
            else if (top instanceof PopupUI)
                AdflyView.show(0f, ((PopupUI) top).btn_exit, AdflyView.perX_multi, AdflyView.perY_multi);
            else if (top instanceof LuckySpinUI)
                AdflyView.show(0f, ((LuckySpinUI) top).btSpin, AdflyView.perX_box, AdflyView.perY_box);
            else if (top instanceof OptionUI)
                AdflyView.show(0f, ((OptionUI) top).ok_btn, AdflyView.perX_box, AdflyView.perY_box);
            else if (top instanceof LevelUI)
                AdflyView.show(0f, ((LevelUI) top).menu_btn, AdflyView.perX_box, AdflyView.perY_box);
            else if (top instanceof PauseUI)
                AdflyView.show(0f, ((PauseUI) top).menu_btn, AdflyView.perX_box, AdflyView.perY_box);
            else if (top instanceof LevelWinUI)
                AdflyView.show(0f, ((LevelWinUI) top).next_image, AdflyView.perX_box, AdflyView.perY_box);
            else if (top instanceof GameOverUI)
                AdflyView.show(0f, ((GameOverUI) top).menu_btn, AdflyView.perX_box, AdflyView.perY_box);
            else if (top instanceof VideoUI)
                AdflyView.show(0f, ((VideoUI) top).watch_btn, AdflyView.perX_box, AdflyView.perY_box);
            else if (top instanceof UnlockEndlessUI)
                AdflyView.show(0f, ((UnlockEndlessUI) top).ok_image, AdflyView.perX_box, AdflyView.perY_box);
            else if (top instanceof ChooseHardUI)
                AdflyView.show(0f, ((ChooseHardUI) top).next_btn, AdflyView.perX_box, AdflyView.perY_box);
            else if (top instanceof CompletedTutorialUI)
                AdflyView.show(0f, ((CompletedTutorialUI) top).ok_image, AdflyView.perX_box, AdflyView.perY_box);

        } catch (Exception e) {

        }
    }

    @Override
    public void addActor(Actor actor) {
        // Every child added from outside goes into groupUI, so the animations on it move all the
        // content. The overlay and groupUI themselves must use super.addActor.
        groupUI.addActor(actor);
    }

    /**
     * Empty here; subclasses may override it to react to the back key.
     */
    public void onBackButton() {
    }

    public UIGroup() {
        // Attaches the screen to the UI layer returned by GScreen.
        this(GScreen.getUILayer());
    }

    public final void addOverlay() {
        overlay = GUI.getOverlay();
        overlay.setVisible(false);
        GActor.get(overlay).stretch().pos(0, 0);
        // Added first, so it is drawn under groupUI. It must go through super.addActor because
        // groupUI does not exist yet.
        super.addActor(overlay);
    }

    public UIGroup(Group addTo) {

        addOverlay();

        groupUI = new MyGroupView();
        super.addActor(groupUI);
        // The screen is attached to its parent only after both children exist.
        addTo.addActor(this);

        // A new screen starts with the overlay visible; hide turns it off again.
        overlay.setVisible(true);
    }

    public void hide() {
        // Touch is cut at once, so the screen takes no input while its hide animation plays.
        setTouchable(Touchable.disabled);
        overlay.setVisible(false);

        if (animationHide != null) {
            // The sequence drops the screen from the stack after the animation and then detaches
            // it, so the ad moves only once the screen has finished animating out.
            groupUI.addAction(Actions.sequence(animationHide, Actions.run(() -> {
                        removeScreen(this);
                    }),
                    Actions.run(() -> remove())));
        } else {
            remove();
            removeScreen(this);
        }

        // Runs at once, before any hide animation ends; removeScreen later places the ad for the
        // next screen.
        if (!isNotShowAdfly(this)) hideAdfly(this);

    }

    @Override
    public boolean remove() {
        // Particles are removed first, searching the whole subtree including groupUI.
        removePar(this);
        return super.remove();
    }

    public void show() {
        setTouchable(Touchable.enabled);
        if (animationShow != null) {
            groupUI.addAction(animationShow);
        }
        if (!isNotShowAdfly(this)) AdflyView.hide();
        // The screen joins the stack only after 0.6 seconds, so the ad stays hidden for that span
        // and is then placed for this screen.
        GDX.delay(this, 0.6f, () -> {
            addScreen(this);
        });
    }
}
