/*
 * Builds the bottom bar of power-up item buttons, one ItemView per ItemDto entry, laid out in a
 * right-aligned table. The static instance and its curItem field hold the one selected item that
 * every ItemView's click handler reads and clears. Item counts are read from and saved to
 * SessionData, so each button's label and buy badge follow the stored count. Clicking an item with
 * no count pauses the game and opens a popup that offers a rewarded video or a purchase, and every
 * video path unpauses afterwards.
 */
package ze.gamelogic.mvc.view;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import popular.gui_json.ConfigValue;
import popular.save.SessionData;

import ze.GMain;
import ze.gamegdx.core.GActor;
import ze.gamegdx.load.LoaderImp;
import ze.gamegdx.util.Debug;
import ze.gamegdx.util.GUI;
import ze.gamegdx.util.Util;
import ze.gamelogic.data.ItemDto;
import ze.gamelogic.mvc.controller.GameController;
import ze.gamelogic.ui.BuyItemUI;
import ze.gamelogic.ui.PopupUI;
import ze.gamelogic.ui.RewardUI;

public class ListItemView extends MyGroupView {

    /**
     * Set in the constructor and read by every ItemView click handler, so the list must be built
     * before any item is clicked; building a second list replaces it.
     */
    public static ListItemView instance;
    public Array<ItemView> itemViews;
    /**
     * The selected item, drawn at half alpha, or null when none is selected; onChoose sets it and
     * unChoose clears it.
     */
    public ItemView curItem;

    public ListItemView() {
        instance = this;
        Group group = GActor.get(this).pos(0, -565, 1)
                .transform(false)
                .get();
        Table table = GActor.table().parent(group)
                .size(686.3f, 100)
                .pos(0, -17, 1)
                .get();
        // Table.right aligns the cells to the table's right edge, so fewer items still end flush
        // right.
        table.right();

        itemViews = new Array<>();
        // Index i becomes the item id, which indexes icons and Type.values() and keys the saved
        // count, so ItemDto.itemDtos must not have more entries than icons.
        for (int i = 0; i < ItemDto.itemDtos.length; i++) {
            ItemView view = new ItemView(i);
            table.add(view).pad(5);
            itemViews.add(view);
        }

    }

    public void setCurItem(ItemView curItem) {
        this.curItem = curItem;
    }

    /**
     * Refreshes every button's count and buy badge from the saved counts, for example after a
     * purchase elsewhere.
     */
    public void updateView() {
        for (ItemView view : itemViews) view.updateView();
    }

    public static class ItemView extends MyGroupView {

        /**
         * Icon names indexed by item id, in the same order as Type: id 0 pairs with BOMB, 1 with
         * RAINBOW, 2 with CLOCK.
         */
        public static String[] icons = {"Boom", "Color_ball", "clock"};
        public Type type;
        public int id;
        public Label count_label;
        /**
         * The red "+" badge, shown in place of the count when the saved count is zero or less.
         */
        public Actor group_buy;

        public ItemView(int id) {
            Group group = GActor.get(this).size(100, 83)
                    .pos(0, 0, 1)
                    .transform(false)
                    .get();
            Image bg = GActor.img("nut chon_item").parent(group)
                    .pos(50, 41.5f, 1)
                    .get();
            Image iconImg = GActor.img("clock").parent(group)
                    .pos(50, 47.5f, 1)
                    .get();
            Group numGroup = GActor.group().parent(group)
                    .pos(89, 12.5f, 1)
                    .transform(false)
                    .get();
            Image bg2 = GActor.img("botton_green").parent(numGroup)
                    .pos(0, 0, 1)
                    .get();
            // The "10" is only a placeholder; updateView in the constructor writes the real count.
            Label numLabel = GActor.label("10", "iciel Cadena")
                    .color(GUI.newColor("#FF0000FF"))
                    .alignLabel(1)
                    .parent(numGroup)
                    .size(21.82f, 38.4f)
                    .fontScl(0.4f)
                    .fitLabel(0.4f)
                    .language("")
                    .pos(0.5f, 3.7f, 1)
                    .get();

            // Placed at the same spot as the count badge and added after it, so when visible it is
            // drawn over the count.
            Group buyGroup = GActor.group().parent(group)
                    .pos(89, 12.5f, 1)
                    .visible(false)
                    .transform(false)
                    .get();
            Image bg3 = GActor.img("botton_red").parent(buyGroup)
                    .pos(0, 0, 1)
                    .get();
            Label buyLabel = GActor.label("+", "iciel Cadena")
                    .alignLabel(1)
                    .parent(buyGroup)
                    .size(160, 30)
                    .fontScl(0.6f)
                    .language("")
                    .pos(0.7f, 5.8f, 1)
                    .get();

            this.count_label = numLabel;
            group_buy = buyGroup;
            this.id = id;
            type = Util.getFromArray(Type.values(), id);
            GUI.setDrawableNotChangePosition(iconImg, LoaderImp.getTextureRegion(icons[id]));
            // Runs before the listener is attached so the button shows the saved count from the
            // first frame.
            updateView();
            GUI.addClickListener(this, () -> {
                // Captured before unChoose, because unChoose clears curItem; clicking the selected
                // item only deselects it, while clicking another item deselects the old one and
                // goes on.
                boolean sameItem = ListItemView.instance.curItem == ListItemView.ItemView.this;
                if (ListItemView.instance.curItem != null)
                    ListItemView.instance.curItem.unChoose();
                if (sameItem) return;
                // With a count of 2 the item is chosen; with 0 the game pauses and the popup opens
                // instead.
                if (canChoose()) {
                    onChoose();
                } else {
                    GameController.instance.setPause(true);
                    // Unpauses the game; it runs after the video succeeds, fails or is
                    // unavailable, and is also passed to PopupUI as its last callback.
                    Runnable runnable = () -> GameController.instance.setPause(false);
                    new PopupUI("WATCH VIDEO TO RECEIVE FREE ITEM",
                            "WATCH VIDEO",
                            "PURCHASE ITEM",
                            () -> {
                                int rw = ConfigValue.instance.rewardItemVideo;
                                if (GMain.getPlatform().IsVideoRewardReady()) {
                                    GMain.getPlatform().ShowVideoReward(result -> {
                                        if (result) {
                                            // Sets the count to the reward amount rather than
                                            // adding it, which is reached only when the count was
                                            // zero or less.
                                            SessionData.instance.itemCount.put(id + "", rw);
                                            SessionData.instance.save();
                                            updateView();
                                            new RewardUI().setItem(ConfigValue.instance.rewardItemVideo, icons[id])
                                                    .show();
                                            runnable.run();
                                        } else
                                            runnable.run();
                                    });
                                } else {
                                    Util.showNotify("NO VIDEO AVAILABLE...");
                                    runnable.run();
                                }
                            },
                            () -> new BuyItemUI().show(),
                            runnable);
                }
            });
        }

        public boolean canChoose() {
            return getCount() > 0;
        }

        /**
         * The saved count for this id; canChoose and updateView both rely on it.
         */
        public int getCount() {
            return SessionData.instance.getItemCount(id);
        }

        /**
         * Does nothing unless the game is PLAYING. CLOCK is used at once: the board is pushed by
         * 300 and one item is spent. BOMB and RAINBOW instead become the selected item, dim to
         * half alpha and are loaded onto the first egg in egg_shoots if there is one; their count
         * is not decreased here.
         */
        public void onChoose() {
            if (GameController.instance.gameState != GameController.GameState.PLAYING) return;
            if (type == Type.CLOCK) {
                GameController.instance.pushBoard(300);
                used();
            } else {
                Debug.Log("choose item " + type);
                ListItemView.instance.setCurItem(this);
                getColor().a = 0.5f;
                EggView eggView = GameController.egg_shoots[0];
                if (eggView != null) {
                    EggView.setEggItem(eggView, this);
                }
            }
        }

        /**
         * Clears the shared selection whichever item it is called on, restores full alpha and
         * resets the first egg in egg_shoots to its own type.
         */
        public void unChoose() {
            ListItemView.instance.setCurItem(null);
            getColor().a = 1.0f;
            EggView eggView = GameController.egg_shoots[0];
            if (eggView != null) {
                eggView.setEggType();
            }
        }


        public void updateView() {
            int count = getCount();
            count_label.setText(count);
            // The buy badge appears only at zero or below; the count label stays visible
            // underneath it.
            group_buy.setVisible(count <= 0);
        }

        /**
         * Spends one item, for example 3 becomes 2, saves, then deselects and refreshes; there is
         * no check for a count already at zero.
         */
        public void used() {
            SessionData.instance.itemCount.put(id + "", getCount() - 1);
            SessionData.instance.save();
            unChoose();
            updateView();
        }

        public enum Type {BOMB, RAINBOW, CLOCK}


    }
}
