/*
 * Builds the lucky-spin panel: a wheel group with eight reward labels and coin images, a pointer
 * arrow, a spin button, a quit button and a status label. Tapping spin spins for free when
 * luckySpin.canClaim() is true, or otherwise offers a rewarded video whose callback spins with the
 * ads flag set. spin locks input, runs a configured rotation on the wheel and wobbles the arrow.
 * The action's onEndSpin callback stops the looping sound, passes the final wheel rotation to
 * luckySpin.claim, records a mission and calls refresh. refresh shows either the spin prompt or a
 * per-frame countdown that calls refresh again when it reaches zero.
 */
package ze.gamelogic.ui;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.util.HashMap;
import java.util.Map;

import popular.gui_json.ConfigAction;
import popular.gui_json.ConfigValue;
import popular.luckyspin.ILuckySpin;
import popular.luckyspin.LuckySpinImp;
import popular.save.SessionData;
import popular.utils._Color;

import ze.GMain;
import ze.gamegdx.core.GActor;
import ze.gamegdx.core.GSound;
import ze.gamegdx.gui.UIGroup;
import ze.gamegdx.util.DateUtil;
import ze.gamegdx.util.GUI;
import ze.gamelogic.data.MissionDto;
import ze.gamelogic.other.Language;

public class LuckySpinUI extends UIGroup {
    /**
     * Static, so claim timing and state are shared by every panel instance.
     */
    public static ILuckySpin luckySpin = new LuckySpinImp();
    public Label next_spin_label;
    public Image btSpin;
    public Actor wheel;
    public Actor arrow;

    public LuckySpinUI() {

        Group groupUI = (Group) GActor.group().parent(this).pos(0, 0, 1).transform(false).get();

        Image bg = (Image) GActor.img("Luckyspin").parent(groupUI).pos(0, 521, 1).get();
        Image img_chiecla = (Image) GActor.img("leaf").parent(groupUI).pos(0, 17, 1).get();

        Image butt_spin = (Image) GActor.img("spin_1").parent(groupUI).pos(0, 118, 1).get();

        Group group_spin_wheel = (Group) GActor.group().parent(groupUI).pos(0, 121, 1).transform(false).get();

        Actor wheel_img = (Image) GActor.img("spin_2").parent(group_spin_wheel).pos(0, 0, 1).get();

        Group group_value_coins = (Group) GActor.group().parent(group_spin_wheel).pos(0, -82, 1)
                .transform(false).get();

        // The text given to these eight labels is overwritten by the constructor loop with
        // ConfigValue.instance.spinRewardValues in child order. The order they are added here
        // therefore decides which config entry each wheel slot shows.
        Label coins_value_70 = (Label) GActor.label("20","font_white").alignLabel(1).parent(group_value_coins).size(160, 30).fontScl(1.0f)
                .language("").pos(42, 192, 1).get();

        Label coins_value_10 = (Label) GActor.label("5","font_white").alignLabel(1).parent(group_value_coins).size(160, 30).fontScl(1.0f)
                .language("").pos(111, 127, 1).get();

        Label coins_value_70_1 = (Label) GActor.label("50","font_white").alignLabel(1).parent(group_value_coins).size(160, 30).fontScl(1.0f)
                .language("").pos(110, 38, 1).get();

        Label coins_value_10_1 = (Label) GActor.label("10","font_white").alignLabel(1).parent(group_value_coins).size(160, 30).fontScl(1.0f)
                .language("").pos(42, -20, 1).get();

        Label coins_value_70_2 = (Label) GActor.label("50","font_white").alignLabel(1).parent(group_value_coins).size(160, 30).fontScl(1.0f)
                .language("").pos(-42, -21, 1).get();

        Label coins_value_100 = (Label) GActor.label("15","font_white").alignLabel(1).parent(group_value_coins).size(160, 30).scl(1, 1)
                .fontScl(1.0f).language("").pos(-109, 41, 1).get();

        Label coins_value_50_1 = (Label) GActor.label("100","font_white").alignLabel(1).parent(group_value_coins).size(160, 30).scl(0.9999999f, 0.9999999f)
                .fontScl(1.0f).language("").pos(-110, 122, 1).get();

        Label coins_value_50 = (Label) GActor.label("10","font_white").alignLabel(1).parent(group_value_coins).size(160, 30).scl(1.000001f, 1.000001f)
                .fontScl(1.0f).language("").pos(-45, 192, 1).get();

        Group group_coins = (Group) GActor.group().parent(group_spin_wheel).pos(0, -82, 1).transform(false).get();

        Image coin2 = (Image) GActor.img("coin2").parent(group_coins).size(75,77).pos(89, 263, 1).get();
        Image coin1 = (Image) GActor.img("coin").parent(group_coins).scl(0.7f, 0.7f).pos(201, 147, 1).get();
        Image coin3 = (Image) GActor.img("coin3").parent(group_coins).size(75,77).pos(186, 4, 1).get();
        Image coin4 = (Image) GActor.img("coin").parent(group_coins).scl(0.7f, 0.7f).pos(81, -97, 1).get();
        Image coin6 = (Image) GActor.img("coin4").parent(group_coins).size(75,77).pos(-78, -105, 1).get();
        Image coin7 = (Image) GActor.img("coin").parent(group_coins).scl(0.7f, 0.7f).pos(-176, -1, 1).get();
        Image coin8 = (Image) GActor.img("coin5").parent(group_coins).size(75,77).pos(-196, 161, 1).get();
        Image coin9 = (Image) GActor.img("coin").parent(group_coins).scl(0.7f, 0.7f).pos(-79, 259, 1).get();

        Actor arrowImage = (Image) GActor.img("Arrow").parent(groupUI).pos(0, 362, 1).get();

        // The status label takes the "Spin for rewards" language key, and refresh replaces its
        // text right after construction.
        Label next_spin = (Label) GActor.label("VÒNG XOAY MAY MẮN","font_white").alignLabel(1).parent(groupUI).size(654, 105.7f).fontScl(1.0f).fitLabel(1.0f).language("Spin for rewards").pos(0, -479, 1).get();

        Group group_bt_spin = (Group) GActor.group().parent(groupUI).size(286,160).scl(0.9999999f, 0.9999999f).pos(7, -334, 1).effBtn().transform(false).get();
        this.btSpin = (Image) GActor.img("bottton_blue").parent(group_bt_spin).pos(143, 80, 1).get();
        Label lb_spin = (Label) GActor.label("Spin","iciel Cadena").alignLabel(1).parent(group_bt_spin).size(160, 96.8f).fontScl(1.2f).fitLabel(1.2f).language("rotary").pos(143, 100, 1).get();


        Group group_btQuit = (Group) GActor.group().parent(groupUI).pos(284, 422, 1).effBtn().transform(false).get();
        Image bottton_quit = (Image) GActor.img("Botton_quit").parent(group_btQuit).pos(0, 0, 1).get();

        // Quit calls the overridden hide, which also calls StartUI.instance.notiRewards, so a
        // StartUI instance must exist.
        GUI.addClickListener(group_btQuit, () -> hide());

        // A free spin is used when available; otherwise the video offer is shown, and spin runs
        // only if the video flow completes.
        GUI.addClickListener(group_bt_spin, () -> {
            if (luckySpin.canClaim()) {
                spin(false);
            } else
                showVideoToSpin();
        });

        this.next_spin_label = next_spin;

        this.wheel = group_spin_wheel;
        this.arrow = arrowImage;
        // Origin 2 is top alignment, so the arrow's wobble pivots around its top edge.
        arrow.setOrigin(2);
        // refresh must run after next_spin_label is assigned, because it writes to that label.
        refresh();

        // Transforms are switched on after creation so the wheel group and its labels rotate
        // together during the spin.
        group_value_coins.setTransform(true);
        group_spin_wheel.setTransform(true);
        wheel_img.setOrigin(1);

        int i = 0;

        // Every child here must be a Label, and spinRewardValues needs at least as many entries as
        // there are labels (eight), or the loop throws.
        for (Actor child  : group_value_coins.getChildren()) {

            Label label = (Label) child;
            label.setText(ConfigValue.instance.spinRewardValues[i++]);

        }


    }

    private void showVideoToSpin() {
        // When no video is ready the tap does nothing, and no popup or message is shown.
        if (GMain.getPlatform().IsVideoRewardReady() == false) return;

        Runnable action_ok = () -> {
            // spin(true) runs each time the reward callback fires, and marks the claim as
            // ad-funded.
            GMain.getPlatform().ShowVideoReward(success -> spin(true));
        };
        Runnable action_cancel = () -> {
        };

        new PopupUI("WATCH VIDEO TO RECEIVE FREE ITEM", "YES", "NO", action_ok, action_cancel);
    }

    @Override
    public void hide() {
        super.hide();
        StartUI.instance.notiRewards();
    }


    public long sound_id;

    /**
     * setting reward item
     *
     * @param isWatchedAds
     */
    public void onEndSpin(boolean isWatchedAds) {

        // Stops the looping spin sound using the id saved when it started in spin.
        GSound.stopEffect("spin_rotation.mp3", sound_id);
        arrow.clearActions();
        // Clears the endless wobble and eases the arrow back to 0 degrees over 0.2 s.
        arrow.addAction(Actions.rotateTo(0f, 0.2f));

        // Re-enables the input that spin disabled, so the buttons work again only after the wheel
        // stops.
        groupUI.setTouchable(Touchable.enabled);

        // The raw wheel angle is cast to int before claim, so any fractional degrees are dropped.
        float rotation = wheel.getRotation();

        luckySpin.claim((int) rotation, isWatchedAds);

        //recordMission
        SessionData.instance.mission.recordMission(MissionDto.LUCKY_SPIN, 1);

        refresh();

    }

    /**
     * Shows the spin prompt, or a countdown to the next free spin.
     */
    public void refresh() {
        if (luckySpin.canClaim())
            next_spin_label.setText(Language.getConvertString("Spin for rewards"));
        else {
            // Clears any earlier countdown so repeated refresh calls do not stack several timers
            // on the label.
            next_spin_label.clearActions();
            next_spin_label.addAction(new Action() {

                // The remaining time is read once when the action is created. Each frame subtracts
                // delta; at zero, refresh runs again and returning true removes this action.
                double time = luckySpin.deltaTimeToClaim() / 1000;

                @Override
                public boolean act(float delta) {
                    if ((time -= delta) <= 0) {
                        refresh();
                        return true;
                    }
                    next_spin_label.setText(Language.getConvertString("NEXT SPIN") + ": " + _Color.yellow(DateUtil.secondsToHour((long) time)));
                    return false;
                }
            });
        }
    }

    public void spin(boolean isWatchedAds) {

        groupUI.setTouchable(Touchable.disabled);

        // Whole turns plus a random angle: for example 7 turns and 90 gives 2610 degrees. The
        // config action then gets -2610 and 2610 / 720 = 3.625 as parameters.
        float rotate = MathUtils.random(5, 10) * 360 + MathUtils.random(0, 360);

        Map<String, Runnable> callbacks = new HashMap<>();
        // The key onEndSpin must match the callback name the configured action calls when the
        // rotation ends.
        callbacks.put("onEndSpin", () -> onEndSpin(isWatchedAds));

        wheel.addAction(ConfigAction.instance.luckySpinRotate.setParams(new Float[][]{{-rotate, null, rotate / 720}})
                .setCallBacks(callbacks).generateAction());

        addAction(Actions.delay(1, Actions.run(() -> {
            // The looping sound starts one second into the spin, and its id is saved for onEndSpin
            // to stop it.
            sound_id = GSound.playEffect("spin_rotation.mp3", true);
        })));

        arrow.clearActions();
        // After 0.5 s the arrow rocks ±20 degrees every 0.1 s, with no end, until onEndSpin clears
        // it.
        arrow.addAction(Actions.delay(0.5f, Actions.forever(Actions.sequence(Actions.rotateBy(20, 0.1f), Actions.rotateBy(-20, 0.1f)))));

    }

}
