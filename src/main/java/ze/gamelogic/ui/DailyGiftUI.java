/*
 * Builds the daily-reward popup as a grid of seven gift tiles, six small ones and a wide seventh,
 * labelled with one-based day numbers and coin amounts from the configured rewards array.
 * refresh() restyles every tile against the shared static dailyGift counter: tiles before the
 * claimed-day count look claimed, the tile at that count becomes clickable if today's claim is
 * still open, and later tiles are dimmed. Clicking that tile runs claim(), which pays the reward
 * indexed by the days already claimed, re-runs refresh and records a mission step. Closing the
 * popup also asks StartUI to update its reward notice.
 */
package ze.gamelogic.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import popular.dailygift.DailyGiftImp;
import popular.dailygift.IDailyGift;
import popular.gui_json.ConfigAction;
import popular.gui_json.ConfigValue;
import popular.save.SessionData;

import ze.gamegdx.core.GActor;
import ze.gamegdx.gui.UIGroup;
import ze.gamegdx.load.LoaderImp;
import ze.gamegdx.util.GUI;
import ze.gamelogic.data.MissionDto;
import ze.gamelogic.mvc.view.MyGroupView;
import ze.gamelogic.other.Language;

public class DailyGiftUI extends UIGroup {
    /**
     * Static, so the claimed-day count and today's claim state are shared by every popup instance
     * and outlive any one of them.
     */
    public static IDailyGift dailyGift = new DailyGiftImp();
    public Table gift_table;
    /**
     * Indexed by zero-based day: the constructor reads entries 0 to 6, and claim reads the entry
     * at the current claimed-day count.
     */
    public int[] rewards = ConfigValue.instance.dailyGiftRewards;
    public Image btQuit;

    public DailyGiftUI() {
        Group root = GActor.group().parent(this).pos(0, 0, 1).transform(false).get();
        Image popup = GActor.img("popup").parent(root).pos(0, -32, 1).get();
        Image title = GActor.img("Dailygift_type").parent(root).pos(0, 483, 1).get();
        Table gift_list = GActor.table().parent(root).size(573.9f, 616.9f).pos(0, 9.8f, 1).get();
        // This local group shadows the btQuit field; the click listener goes on the group, while
        // the field keeps the image inside it.
        Group btQuit = GActor.group().parent(root).pos(306, 367, 1).effBtn().transform(false).get();
        {
            this.btQuit = GActor.img("Botton_quit").parent(btQuit).pos(0, 0, 1).get();
        }

        GUI.addClickListener(btQuit, () -> {
            hide();
        });

        initDailyGift();

        this.gift_table = gift_list;
        {
            gift_table.center();
            // Indices 0 to 5 get the small GiftItem, and index 6 gets the wide LastItem.
            for (int i = 0; i < 7; ++i) {
                GiftItem item;
                if (i < 6)
                    item = new GiftItem(i);
                else
                    item = new LastItem(i);

                // The last tile spans three columns, so it fills a row of its own.
                gift_table.add(item).pad(20f, 10f, 10f, 10f).colspan(i == 6 ? 3 : 1);

                // Rows break when the child count reaches 3 and 6, giving rows of 3, 3 and 1.
                if (gift_table.getChildren().size % 3 == 0) gift_table.row();

                item.day_label.setText(Language.getConvertString("Day") + " " + (i + 1));
                item.reward_label.setText(rewards[i]);
            }
        }
        refresh();
    }

    public void claim() {
        if (dailyGift.canTodayClaim()) {
            dailyGift.claim(rewards[dailyGift.countGettedDays()]);
            refresh();

            SessionData.instance.mission.recordMission(MissionDto.DAILY_REWARD, 1);
        }
    }

    @Override
    public void hide() {
        super.hide();
        StartUI.instance.notiRewards();
    }

    public void refresh() {
        int cur_day = dailyGift.countGettedDays();
        boolean canClaimToday = dailyGift.canTodayClaim();

        // The cast holds because the table only ever receives GiftItem or LastItem children, so
        // child index equals day index.
        for (int i = 0; i < gift_table.getChildren().size; i++) {
            GiftItem giftItem = (GiftItem) gift_table.getChild(i);

            //clear
            giftItem.clearListeners();
            giftItem.clearActions();
            giftItem.addAction(ConfigAction.instance.dailyGiftDefault.generateAction());
            // Alpha is reset because a previous refresh may have left the tile dimmed.
            giftItem.getColor().a = 1f;

            //add
            if (i < cur_day)
                giftItem.addAction(ConfigAction.instance.dailyGiftClaimed.generateAction());
            else if (i == cur_day && canClaimToday) {
                GUI.addClickListener(giftItem, () -> {
                    claim();
                });
                giftItem.addAction(ConfigAction.instance.dailyGiftCanClaim.generateAction());
            } else {
                giftItem.addAction(ConfigAction.instance.dailyGiftNext.generateAction());
                giftItem.getColor().a = 0.5f;
            }
            // Claimed tiles swap their box to the black texture.
            giftItem.setRewarded(i < cur_day);
        }
    }

    public void initDailyGift() {

    }

    /**
     * One small day tile, 188 by 216.3 units; the outer class fills the public labels and swaps
     * the box and coin textures.
     */
    public static class GiftItem extends MyGroupView {
        public Label day_label;
        public Label reward_label;
        public Image box;
        public int id;
        public Image coin_icon;

        public GiftItem(int id) {
            Group root = GActor.get(this).size(188f, 216.3f).pos(0, 120.55f, 1).transform(false).get();
            {
                Image box = GActor.img("popup_gift").parent(root).pos(94, 82.24998f, 1).get();
                Label day_label = GActor.label("Day 1", "iciel Cadena").alignLabel(1).parent(root).size(126.7f, 64.8f).fontScl(0.9f).fitLabel(0.9f).language("").pos(94, 205.05f, 1).get();
                Image coin = GActor.img("coin1").parent(root).pos(94, 82.24998f, 1).get();
                Image reward = GActor.img("popup_small").parent(root).pos(94, 25.24998f, 1).get();
                Label reward_label = GActor.label("100", "font_white").alignLabel(1).parent(root).size(64.3f, 43.7f).fontScl(0.6f).fitLabel(0.6f).language("").pos(94.1f, 25.24998f, 1).get();

                this.day_label = day_label;
                this.reward_label = reward_label;

                this.box = box;
                this.coin_icon = coin;
                this.id = id;

                setCoinIcon();
            }
        }

        public void setCoinIcon() {
            // The coin texture is picked from the id, so id 0 loads "coin1" and id 6 loads
            // "coin7".
            GUI.setDrawableNotChangePosition(coin_icon, LoaderImp.getTextureRegion("coin" + (id + 1)));
        }

        public void setRewarded(boolean status) {
            GUI.setTexture(box, LoaderImp.getTextureRegion(status ? "popup_gift_black" : "popup_gift"));
        }
    }

    /**
     * Wide seventh tile: it reuses the parent's fields and textures but rebuilds its own layout,
     * with the day and reward labels placed to the left of the box at negative x.
     */
    public static class LastItem extends GiftItem {

        public LastItem(int id) {
            super(id);
            // This removes every child built by the super constructor; the fields are then pointed
            // at the new actors, while id keeps the value set by super.
            clearChildren();
            Group root = GActor.get(this).size(160.6f, 179.04f).pos(0, -164f, 1).transform(false).get();
            {
                Image box = GActor.img("popupgift_big").parent(root).pos(80.3f, 89.52f, 1).get();
                Label day_label = GActor.label("Day 1", "iciel Cadena").alignLabel(1).parent(root).size(126.7f, 64.8f).fontScl(0.9f).fitLabel(0.9f).language("").pos(-101.7f, 145.52f, 1).get();
                Image coin = GActor.img("coin7").parent(root).pos(80.3f, 89.52f, 1).get();
                Image reward = GActor.img("popup_small").parent(root).pos(-107.8f, 88.52f, 1).get();
                Label reward_label = GActor.label("100", "font_white").alignLabel(1).parent(root).size(64.3f, 43.7f).fontScl(0.6f).fitLabel(0.6f).language("").pos(-107.7f, 88.52f, 1).get();

                this.day_label = day_label;
                this.reward_label = reward_label;

                this.box = box;
                this.coin_icon = coin;

                setCoinIcon();
            }
        }

        @Override
        public void setRewarded(boolean status) {
            GUI.setTexture(box, LoaderImp.getTextureRegion(status ? "popupgift_big_black" : "popupgift_big"));
        }
    }

}
