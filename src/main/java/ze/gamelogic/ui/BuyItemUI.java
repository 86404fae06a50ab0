package ze.gamelogic.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import popular.save.SessionData;

import ze.gamegdx.core.GActor;
import ze.gamegdx.gui.GTextButton;
import ze.gamegdx.gui.UIGroup;
import ze.gamegdx.util.GUI;
import ze.gamegdx.util.Util;
import ze.gamelogic.data.ItemDto;
import ze.gamelogic.mvc.controller.GameController;
import ze.gamelogic.mvc.view.ListItemView;
import ze.gamelogic.other.Language;

/**
 * Shop for the items of items.json, paid with coins. Opened from the item bar while the round is
 * paused; closing it resumes the round.
 */
public class BuyItemUI extends UIGroup {
    public Image btnClose;
    public Label money_label;
    public Label[] count_labels;
    public GTextButton[] buy_btns;

    public BuyItemUI() {
        initUI();
    }

    private void initUI() {
        Group group0 = (Group) GActor.group().parent(this).pos(0, 0, 1).transform(false).get();
        GActor.img("popup").parent(group0).size(681, 760).pos(0, 0, 1).get();
        Label title = (Label) GActor.label("MUA VAT PHAM", "font_white").alignLabel(1).parent(group0).size(548.9f, 100).fontScl(1f).pos(0, 290, 1).get();
        Language.addActor(title, "PURCHASE ITEM");

        // Coins the player has, refreshed after every purchase.
        GActor.img("coin").parent(group0).pos(-60, 200, 1).get();
        money_label = (Label) GActor.label("0", "font_white").alignLabel(8).parent(group0).size(200, 60).fontScl(0.8f).pos(60, 200, 1).get();

        int n = ItemDto.itemDtos.length;
        count_labels = new Label[n];
        buy_btns = new GTextButton[n];
        for (int i = 0; i < n; i++) {
            final ItemDto item = ItemDto.itemDtos[i];
            // Rows go down 150 apart from y 70: item 0 at 70, item 1 at -80, item 2 at -230.
            float y = 70 - i * 150;
            // icons is indexed by item id, so every id in items.json needs an entry there.
            GActor.img(ListItemView.ItemView.icons[item.id]).parent(group0).pos(-220, y, 1).get();
            // "+N" is what one purchase adds; the label beside it is the count owned now.
            GActor.label("+" + item.buy_value, "font_white").alignLabel(1).parent(group0).size(100, 60).fontScl(0.8f).pos(-110, y, 1).get();
            // Sits 55 below the icon. It stays empty until updateView fills it at the end of
            // initUI.
            count_labels[i] = (Label) GActor.label("", "font_white").alignLabel(1).parent(group0).size(100, 60).fontScl(0.6f).pos(-220, y - 55, 1).get();
            buy_btns[i] = (GTextButton) GActor.textBtn("bottton_blue", "" + item.cost, "font_white").parent(group0).pos(140, y, 1).get();
            GUI.addClickListener(buy_btns[i], () -> buy(item));
        }

        btnClose = (Image) GActor.img("Botton_quit").parent(group0).pos(297, 335, 1).effBtn().get();
        GUI.addClickListener(btnClose, this::hide);
        updateView();
    }

    /**
     * Enough coins: the cost is taken, buy_value is added to the item's count, and it is saved.
     * Too few coins: a notice, and nothing changes.
     */
    public boolean buy(ItemDto item) {
        SessionData data = SessionData.instance;
        // Money equal to the cost is enough; only less is refused.
        if (data.money < item.cost) {
            Util.showNotify(Language.getConvertString("NOT ENOUGH COINS"));
            return false;
        }
        data.money -= item.cost;
        // Counts are keyed by the id as text. For example, 2 owned with buy_value 3 become 5.
        data.itemCount.put(item.id + "", data.getItemCount(item.id) + item.buy_value);
        // The save happens before the views refresh, so what is shown is what was stored.
        data.save();
        // Without an item bar instance, only this popup refreshes.
        if (ListItemView.instance != null) ListItemView.instance.updateView();
        updateView();
        return true;
    }

    public void updateView() {
        money_label.setText("" + SessionData.instance.money);
        // count_labels lines up with ItemDto.itemDtos by index, as built in initUI.
        for (int i = 0; i < count_labels.length; i++)
            count_labels[i].setText("x" + SessionData.instance.getItemCount(ItemDto.itemDtos[i].id));
    }

    /**
     * The item bar paused the round before opening the shop.
     */
    @Override
    public void hide() {
        super.hide();
        // The round resumes whenever a controller exists, however the shop was closed.
        if (GameController.instance != null) GameController.instance.setPause(false);
    }
}
