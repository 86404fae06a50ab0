/*
 * Builds the main menu: background, logo, a money counter and three reward buttons, each with a
 * red notification dot. The constructor exposes the instance through a static field, builds the
 * UI, turns the banner on, clears sprites and opens ChooseModeUI on top. The dots follow the claim
 * state of the daily gift, lucky spin and missions. They change only when notiRewards runs, and
 * the money text only when moneyUpdate runs.
 */
package ze.gamelogic.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import popular.save.SessionData;

import ze.GMain;
import ze.gamegdx.core.GActor;
import ze.gamegdx.core.GScreen;
import ze.gamegdx.gui.UIGroup;
import ze.gamegdx.util.GUI;
import ze.gamegdx.util.Util;

public class StartUI extends UIGroup {
    public Image logo;
    public Actor daily_gift_noti,lucky_spin_noti,mission_noti;
    public Label money_label;
    public static StartUI instance;
    public StartUI()
    {
        instance = this;
        initUI();
        GMain.getPlatform().ShowBanner(true);
        GScreen.clearSprite();
        new ChooseModeUI().show();
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Dev shortcuts: key codes 8, 9 and 10 open the reward popups
        if (Util.isDevMode)
        {
            // In libGDX key codes 8, 9 and 10 are the 1, 2 and 3 number keys. isKeyJustPressed
            // fires once per press, not on every frame the key is held.
            if (Gdx.input.isKeyJustPressed(8))
            {
                (new DailyGiftUI()).show();
            }
            if (Gdx.input.isKeyJustPressed(9))
            {
                (new LuckySpinUI()).show();
            }
            if (Gdx.input.isKeyJustPressed(10))
            {
                (new MissionUI()).show();
            }
        }
    }

    public void initUI() {
        Group group0 = (Group) GActor.group().parent(this).pos(0f,0f, 1).transform(false).get();
        Image bg0 =
                (Image) GActor.img("bg").parent(group0).pos(0,0.0f, 1).get();
        // These locals shadow the fields of the same names. They are copied into the fields
        // further down.
        Image logo = (Image)GActor.img("logo").parent(group0).pos(0, 428, 1).get();
        Image daily_btn = (Image)GActor.img("botton_daily gift").parent(group0).scl(0.6f,0.6f).pos(67, 576, 1).effBtn().get();
        Image spin_btn = (Image)GActor.img("botton_spin").parent(group0).scl(0.6f,0.6f).pos(174, 575, 1).effBtn().get();
        Image mission_btn = (Image)GActor.img("botton_mission").parent(group0).scl(0.6f,0.6f).pos(285, 583, 1).effBtn().get();
        // The money group is scaled by 2, so its children's offsets and scales are doubled on
        // screen.
        Group grp_money0 = (Group)GActor.group().parent(group0).scl(2,2).pos(-289, 820, 1).get();
        Image popup_money0 = (Image)GActor.img("popup_money").parent(grp_money0).scl(0.7f,0.7f).pos(19.9f, -122.9f, 1).get();
        Label money_label = (Label)GActor.label("100","font_white").alignLabel(8).parent(grp_money0).size(55.65f,30).fontScl(0.6f).fitLabel(0.6f).language("").pos(33.94f, -120, 1).get();
        Image coin_shop = (Image)GActor.img("coin1_shop").parent(grp_money0).scl(0.8f,0.8f).pos(-7.5f, -123, 1).get();
        Image daily_noti = (Image)GActor.img("botton_red").parent(group0).pos(100.4f, 558.2001f, 1).get();
        Image spin_noti = (Image)GActor.img("botton_red").parent(group0).pos(213.4f, 553.6f, 1).get();
        Image mission_noti = (Image)GActor.img("botton_red").parent(group0).pos(322, 556, 1).get();
        this.logo = logo;
        GUI.addClickListener(daily_btn, ()->{
            (new DailyGiftUI()).show();
        });
        GUI.addClickListener(spin_btn, ()->{
            (new LuckySpinUI()).show();
        });
        GUI.addClickListener(mission_btn, ()->{
            (new MissionUI()).show();
            // On iOS the mission button also opens the platform test panel above the mission
            // popup.
            if (Util.isIOS())
            {
                (new RoboPodTestUI()).show();
            }
        });

        // The fields must be set before moneyUpdate and notiRewards run, because both read them;
        // calling those first would throw a NullPointerException.
        this.daily_gift_noti = daily_noti;
        this.lucky_spin_noti = spin_noti;
        this.mission_noti = mission_noti;
        this.money_label = money_label;
        moneyUpdate();
        notiRewards();
    }

    public void moneyUpdate()
    {
        // Replaces the placeholder 100 set in initUI with the session's current money.
        money_label.setText(""+ SessionData.instance.money);
    }
    public void notiRewards()
    {
        // Each dot is visible exactly when its feature has something to claim. For example, a
        // claimable daily gift shows the daily dot, while a spin that cannot be claimed hides the
        // spin dot.
        boolean daily = DailyGiftUI.dailyGift.canTodayClaim();
        boolean spin = LuckySpinUI.luckySpin.canClaim();
        boolean mission = SessionData.instance.mission.haveReward();
        setNoti(daily_gift_noti, daily);
        setNoti(lucky_spin_noti, spin);
        setNoti(mission_noti, mission);
    }
    public void setNoti(Actor noti, boolean value)
    {
        noti.setVisible(value);
    }
}
