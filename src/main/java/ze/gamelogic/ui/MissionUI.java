/*
 * Builds a scrolling mission popup with one row per entry in MissionDto.missionDtos. Each row
 * reads its progress count and claimed flag from SessionData and enables its claim button only
 * once the count reaches the target and the mission is not yet claimed. sortMission orders rows by
 * the canClaim and claimed flags cached in each row by updateView, so every row must run
 * updateView before a sort; the row constructor does this. Closing the popup calls
 * StartUI.instance.notiRewards(), so a StartUI must already exist.
 */
package ze.gamelogic.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import popular.save.SessionData;

import ze.gamegdx.core.GActor;
import ze.gamegdx.gui.UIGroup;
import ze.gamegdx.util.GUI;
import ze.gamegdx.util.Util;
import ze.gamelogic.data.MissionDto;
import ze.gamelogic.mvc.view.MyGroupView;
import ze.gamelogic.other.Language;

public class MissionUI extends UIGroup {
    public Array<MissionItem> missionItems;
    public Table table;
    public Image btnClose;

    public MissionUI() {
        // Root group centred on this UIGroup with transform off; every other actor in the popup
        // hangs off it.
        Group group = GActor.group().parent(this).pos(0, 0, 1).transform(false).get();

        GActor.img("popup").parent(group).pos(0, -43, 1).get();

        GActor.img("dailyquest_type").parent(group).pos(0, 464, 1).get();

        Table content = GActor.table().get();
        // The scroll pane has a fixed viewport of 623.8 by 691.9 around the content table, which
        // grows as rows are added.
        ScrollPane contentScroll = GActor.scroll(content).parent(group).size(623.8f, 691.9f).pos(0, -45.9f, 1).get();

        btnClose = GActor.img("Botton_quit").parent(group).pos(304, 348, 1).effBtn().get();
        // Horizontal scrolling is disabled and vertical scrolling stays on, so the list only
        // scrolls up and down.
        contentScroll.setScrollingDisabled(true, false);

        GUI.addClickListener(btnClose, () -> {
            hide();
        });

        missionItems = new Array<>();
        // Rows are first added in list order with 15 units of padding; sortMission then clears the
        // table and re-adds them with 5.
        for (MissionDto mission : MissionDto.missionDtos) {
            MissionItem item = new MissionItem(mission);
            missionItems.add(item);
            content.add(item).pad(15).row();
        }
        this.table = content;
        // Each row has already run updateView in its constructor, so canClaim and claimed are set
        // before the comparator reads them.
        sortMission();
    }

    @Override
    public void hide() {
        // Runs after the base hide, so the start screen is notified whenever the popup closes,
        // whether or not anything was claimed.
        super.hide();
        StartUI.instance.notiRewards();
    }

    public void sortMission() {
        // claimable first, then unclaimed, then by mission id
        missionItems.sort((mis1, mis2) -> {
            if (mis1.canClaim != mis2.canClaim) {
                return mis1.canClaim ? -1 : 1;
            }

            if (mis1.claimed != mis2.claimed) {
                return mis1.claimed ? 1 : -1;
            }

            return mis1.missionId < mis2.missionId ? -1 : 1;
        });
        // Only the table order changes here. Claiming a row updates that row but does not call
        // sortMission, so the order stays as it was until this runs again.
        table.clearChildren();
        for (MissionItem item : missionItems) {
            table.add(item).pad(5).row();
        }
    }

    public static class MissionItem extends MyGroupView {
        public Label progress;
        public Actor tick, btnClaim;
        public int missionId;

        public MissionItem(MissionDto dto) {
            // Each row is a fixed 592 by 196 panel. Its children are positioned in panel
            // coordinates, with their centres as the anchor.
            Group panel = GActor.get(this).size(592, 196).pos(0, 0, 1).transform(false).get();
            GActor.img("popup_quest_small").parent(panel).pos(296, 98, 1).get();
            GActor.img("coin_quest").parent(panel).pos(66, 111, 1).get();
            // The placeholder title is replaced through the Language key MISSION_<id>, registered
            // further down.
            Label title = GActor.label("Chơi 200 trận", "iciel Cadena").alignLabel(1).parent(panel).size(362.6f, 77.51f).fontScl(0.9f).fitLabel(0.9f).language("").pos(290.3f, 120, 1).get();
            Label progress = GActor.label("(200/200)", "iciel Cadena").color(GUI.newColor("#FF0000FF")).alignLabel(1).parent(panel).size(329.6f, 53.4f).fontScl(0.7f).fitLabel(0.7f).language("").pos(293.4f, 72, 1).get();

            // The claim button is a group holding the tick background and the tick. updateView
            // shows the tick only for claimed missions.
            Group btnClaim = GActor.group().parent(panel).pos(519, 107, 1).effBtn().transform(false).get();
            Actor tick_bg = GActor.img("popup_tick").parent(btnClaim).pos(0, 0, 1).get();
            Actor tick = GActor.img("Tick").parent(btnClaim).pos(0, 0, 1).get();

            // The type label stays hidden. Its text comes from types[resetType], so resetType must
            // be 0, 1 or 2 or the lookup throws.
            Label type = GActor.label("DAILY", "font_white").color(GUI.newColor("#5A82FFFF")).alignLabel(8).parent(panel).size(83.1f, 53.4f).fontScl(0.62f).fitLabel(0.62f).language("").pos(56, 120, 1).visible(false).get();
            Label rewardLabel = GActor.label("50", "iciel Cadena").alignLabel(1).parent(panel).size(89.9f, 30).fontScl(0.7f).language("").pos(64, 67, 1).get();

            this.missionId = dto.id;
            this.progress = progress;
            this.btnClaim = btnClaim;
            this.tick = tick;

            rewardLabel.setText(dto.reward);
            Language.addActor(title, "MISSION_" + (dto.id));

            // Removes any listeners already on the group before attaching the claim handler.
            btnClaim.clearListeners();
            GUI.addClickListener(btnClaim, () -> {
                onClaim(dto);
            });

            type.setText(types[dto.resetType]);
            updateView(dto);
        }

        public static String[] types = {"DAILY", "TARGET", "ONESHOT"};

        /**
         * RewardUI.setMoney credits and saves the reward before the claim is recorded. updateView
         * then makes the button untouchable, which stops the same row from being claimed twice.
         */
        public void onClaim(MissionDto dto) {
            new RewardUI().setMoney(dto.reward).show();
            SessionData.instance.mission.claimMission(dto.id);
            updateView(dto);
        }

        /**
         * Cached by updateView and read by MissionUI.sortMission's comparator.
         */
        public boolean canClaim, claimed;

        public void updateView(MissionDto dto) {
            boolean claimed = SessionData.instance.mission.getMissionClaimed(dto.id);
            int count = SessionData.instance.mission.getMissionCount(dto.id);

            // Progress shows as "(count/target)" with both numbers passed through
            // Util.formatNumberK.
            this.progress.setText("(" + Util.formatNumberK(count) + "/" + Util.formatNumberK(dto.target) + ")");
            this.progress.setColor(count >= dto.target ? Color.GREEN : Color.RED);

            // The button is disabled first and re-enabled only when the count has reached the
            // target and the mission is unclaimed. Example: count 150, target 200 gives red text,
            // no touch and alpha 0.5.
            this.btnClaim.setTouchable(Touchable.disabled);
            boolean enable = count >= dto.target && !claimed;
            if (enable) {
                this.btnClaim.setTouchable(Touchable.enabled);
            }
            this.tick.setVisible(claimed);
            this.btnClaim.getColor().a = enable ? 1f : 0.5f;

            this.canClaim = enable;
            this.claimed = claimed;
        }
    }
}
