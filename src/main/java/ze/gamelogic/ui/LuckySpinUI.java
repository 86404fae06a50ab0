package ze.gamelogic.ui;

import e.c.a.x.f_2;
import e.c.a.z.a.b_2;
import e.c.a.z.a.e_2;
import e.c.a.z.a.i_2;
import e.c.a.z.a.j.a;
import e.c.a.z.a.k.d_2;
import e.c.a.z.a.k.g_2;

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
    public static ILuckySpin luckySpin = new LuckySpinImp();
    public g_2 next_spin_label;
    public d_2 btSpin;
    public b_2 wheel;
    public b_2 arrow;

    public LuckySpinUI() {

        e_2 groupUI = (e_2) GActor.group().parent(this).pos(0, 0, 1).transform(false).get();

        d_2 bg = (d_2) GActor.img("Luckyspin").parent(groupUI).pos(0, 521, 1).get();
        d_2 img_chiecla = (d_2) GActor.img("leaf").parent(groupUI).pos(0, 17, 1).get();

        d_2 butt_spin = (d_2) GActor.img("spin_1").parent(groupUI).pos(0, 118, 1).get();

        e_2 group_spin_wheel = (e_2) GActor.group().parent(groupUI).pos(0, 121, 1).transform(false).get();

        b_2 wheel_img = (d_2) GActor.img("spin_2").parent(group_spin_wheel).pos(0, 0, 1).get();

        e_2 group_value_coins = (e_2) GActor.group().parent(group_spin_wheel).pos(0, -82, 1)
                .transform(false).get();

        g_2 coins_value_70 = (g_2) GActor.label("20","font_white").alignLabel(1).parent(group_value_coins).size(160, 30).fontScl(1.0f)
                .language("").pos(42, 192, 1).get();

        g_2 coins_value_10 = (g_2) GActor.label("5","font_white").alignLabel(1).parent(group_value_coins).size(160, 30).fontScl(1.0f)
                .language("").pos(111, 127, 1).get();

        g_2 coins_value_70_1 = (g_2) GActor.label("50","font_white").alignLabel(1).parent(group_value_coins).size(160, 30).fontScl(1.0f)
                .language("").pos(110, 38, 1).get();

        g_2 coins_value_10_1 = (g_2) GActor.label("10","font_white").alignLabel(1).parent(group_value_coins).size(160, 30).fontScl(1.0f)
                .language("").pos(42, -20, 1).get();

        g_2 coins_value_70_2 = (g_2) GActor.label("50","font_white").alignLabel(1).parent(group_value_coins).size(160, 30).fontScl(1.0f)
                .language("").pos(-42, -21, 1).get();

        g_2 coins_value_100 = (g_2) GActor.label("15","font_white").alignLabel(1).parent(group_value_coins).size(160, 30).scl(1, 1)
                .fontScl(1.0f).language("").pos(-109, 41, 1).get();

        g_2 coins_value_50_1 = (g_2) GActor.label("100","font_white").alignLabel(1).parent(group_value_coins).size(160, 30).scl(0.9999999f, 0.9999999f)
                .fontScl(1.0f).language("").pos(-110, 122, 1).get();

        g_2 coins_value_50 = (g_2) GActor.label("10","font_white").alignLabel(1).parent(group_value_coins).size(160, 30).scl(1.000001f, 1.000001f)
                .fontScl(1.0f).language("").pos(-45, 192, 1).get();

        e_2 group_coins = (e_2) GActor.group().parent(group_spin_wheel).pos(0, -82, 1).transform(false).get();

        d_2 coin2 = (d_2) GActor.img("coin2").parent(group_coins).size(75,77).pos(89, 263, 1).get();
        d_2 coin1 = (d_2) GActor.img("coin").parent(group_coins).scl(0.7f, 0.7f).pos(201, 147, 1).get();
        d_2 coin3 = (d_2) GActor.img("coin3").parent(group_coins).size(75,77).pos(186, 4, 1).get();
        d_2 coin4 = (d_2) GActor.img("coin").parent(group_coins).scl(0.7f, 0.7f).pos(81, -97, 1).get();
        d_2 coin6 = (d_2) GActor.img("coin4").parent(group_coins).size(75,77).pos(-78, -105, 1).get();
        d_2 coin7 = (d_2) GActor.img("coin").parent(group_coins).scl(0.7f, 0.7f).pos(-176, -1, 1).get();
        d_2 coin8 = (d_2) GActor.img("coin5").parent(group_coins).size(75,77).pos(-196, 161, 1).get();
        d_2 coin9 = (d_2) GActor.img("coin").parent(group_coins).scl(0.7f, 0.7f).pos(-79, 259, 1).get();

        b_2 arrowImage = (d_2) GActor.img("Arrow").parent(groupUI).pos(0, 362, 1).get();

        g_2 next_spin = (g_2) GActor.label("VÒNG XOAY MAY MẮN","font_white").alignLabel(1).parent(groupUI).size(654, 105.7f).fontScl(1.0f).fitLabel(1.0f).language("Spin for rewards").pos(0, -479, 1).get();

        e_2 group_bt_spin = (e_2) GActor.group().parent(groupUI).size(286,160).scl(0.9999999f, 0.9999999f).pos(7, -334, 1).effBtn().transform(false).get();
        this.btSpin = (d_2) GActor.img("bottton_blue").parent(group_bt_spin).pos(143, 80, 1).get();
        g_2 lb_spin = (g_2) GActor.label("Spin","iciel Cadena").alignLabel(1).parent(group_bt_spin).size(160, 96.8f).fontScl(1.2f).fitLabel(1.2f).language("rotary").pos(143, 100, 1).get();


        e_2 group_btQuit = (e_2) GActor.group().parent(groupUI).pos(284, 422, 1).effBtn().transform(false).get();
        d_2 bottton_quit = (d_2) GActor.img("Botton_quit").parent(group_btQuit).pos(0, 0, 1).get();

        GUI.addClickListener(group_btQuit, () -> hide());

        GUI.addClickListener(group_bt_spin, () -> {
            // Free spins are taken when available. Otherwise a reward video is offered, and it
            // does nothing if no video is ready.
            if (luckySpin.canClaim()) {
                spin(false);
            } else
                showVideoToSpin();
        });

        this.next_spin_label = next_spin;

        this.wheel = group_spin_wheel;
        this.arrow = arrowImage;
        // The arrow is given a new origin so that its wiggle rotates around that point.
        arrow.setOrigin(2);
        refresh();

        // Transform is switched on after building, so the wheel and its labels rotate as one unit
        // when spun.
        group_value_coins.setTransform(true);
        group_spin_wheel.setTransform(true);
        wheel_img.setOrigin(1);

        int i = 0;

        // The labels get their reward text in child order from spinRewardValues. That array needs
        // at least as many entries as there are labels, eight here, or the lookup throws. The
        // texts set in the constructor are overwritten.
        for (b_2 child  : group_value_coins.getChildren()) {

            g_2 label = (g_2) child;
            label.setText(ConfigValue.instance.spinRewardValues[i++]);

        }


    }

    private void showVideoToSpin() {
        if (GMain.getPlatform().IsVideoRewardReady() == false) return;

        Runnable action_ok = () -> {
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

        GSound.stopEffect("spin_rotation.mp3", sound_id);
        arrow.clearActions();
        arrow.addAction(a.y(0f, 0.2f));

        // This re-enables input that spin disabled, so the UI stays locked for the whole spin.
        groupUI.setTouchable(i_2.enabled);

        float rotation = wheel.getRotation();

        // The final wheel rotation, truncated to an int, is what picks the reward. It is read
        // after the spin action ends, so it must not be changed before claim runs.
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
            // Old countdown actions are cleared so that repeated refreshes don't stack timers.
            next_spin_label.clearActions();
            next_spin_label.addAction(new e.c.a.z.a.a() {

                // deltaTimeToClaim is divided in integer math before widening, so the countdown is
                // in whole seconds. For example, 90500ms gives 90s.
                double time = luckySpin.deltaTimeToClaim() / 1000;

                @Override
                public boolean act(float delta) {
                    // When the countdown runs out, refresh runs again and the action finishes. If
                    // a free spin is then available, the prompt text is shown.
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

        groupUI.setTouchable(i_2.disabled);

        // The total rotation is 5 to 10 full turns plus a random angle from 0 to 360. For example,
        // 7·360+45 = 2565 degrees.
        float rotate = f_2.o(5, 10) * 360 + f_2.o(0, 360);

        Map<String, Runnable> callbacks = new HashMap<>();
        callbacks.put("onEndSpin", () -> onEndSpin(isWatchedAds));

        // The wheel is rotated by -rotate over rotate/720 seconds, which is a constant 720 degrees
        // per second. 2565 degrees takes about 3.56s.
        wheel.addAction(ConfigAction.instance.luckySpinRotate.setParams(new Float[][]{{-rotate, null, rotate / 720}})
                .setCallBacks(callbacks).generateAction());

        // The looping spin sound starts after 1s. Its id is kept so that onEndSpin can stop it. If
        // the spin ends before 1s, the sound would start after the stop.
        addAction(a.h(1, a.A(() -> {
            sound_id = GSound.playEffect("spin_rotation.mp3", true);
        })));

        arrow.clearActions();
        // After 0.5s the arrow rocks ±20 degrees forever, until onEndSpin clears it and rotates it
        // back to 0.
        arrow.addAction(a.h(0.5f, a.m(a.D(a.w(20, 0.1f), a.w(-20, 0.1f)))));

    }

}
