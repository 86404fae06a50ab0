/*
 * Popup offering a video to continue play: WATCH shows a rewarded video and NO ends the game. The
 * constructor turns the banner on, and every exit path hides the popup, unpauses GameController
 * and turns the banner off. A successful video pushes the board by 900 and play resumes. A failed
 * one leads to the same loss as NO.
 */
package ze.gamelogic.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import ze.GMain;
import ze.gamegdx.core.GActor;
import ze.gamegdx.core.GClickListener;
import ze.gamegdx.gui.GTextButton;
import ze.gamegdx.gui.UIGroup;
import ze.gamegdx.load.LoaderImp;
import ze.gamelogic.mvc.controller.GameController;
import ze.gamelogic.other.Language;
import ze.platform.IPlat;

public class VideoUI extends UIGroup {
    public VideoUI()
    {
        initUI();
        GMain.getPlatform().ShowBanner(true);
    }
    public GTextButton watch_btn;
    private void initUI()
    {
        Image box_image = new Image(LoaderImp.getTextureRegion("box"));
        addActor(box_image);
        box_image.setPosition(0,0, 1);
        Table table0 = new Table();
        addActor(table0);
        table0.center();
        table0.defaults().pad(20);
        Label label = (Label) GActor.label("XEM VIDEO", "font_white").fontScl(0.8f).get();
        label.setSize(400,100);
        // Alignment 4 is bottom, so the label's bottom centre is placed at half the box width and
        // 100 above the box height. addActor, unlike add, keeps the label out of the table's
        // cells, so this manual position holds.
        label.setPosition(box_image.getImageWidth()/2,box_image.getImageHeight()+100,4);
        label.setWrap(true);
        Language.addActor(label,"VIDEO");
        table0.addActor(label);
        // The 180 top padding applies to the next row, pushing the WATCH button down, away from
        // the title.
        table0.row().padTop(180);
        watch_btn = (GTextButton)GActor.textBtn("btnBlank","WATCH","font_white").get();
        Language.addActor(watch_btn.title_label,"WATCH");
        GTextButton no_btn = (GTextButton)GActor.textBtn("btnBlank","NO","font_white").get();
        Language.addActor(no_btn.title_label,"NO");
        watch_btn.addListener(new GClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                GMain.getPlatform().ShowVideoReward(new IPlat.OnVideoRewardClosed() {
                    @Override
                    public void OnEvent(boolean b) {
                        if (b)
                        {
                            VideoUI.this.hide();
                            GameController.instance.setPause(false);
                            GameController.instance.pushBoard(900);
                            GMain.getPlatform().ShowBanner(false);
                            // Only adventure mode sends a per-level event. For example, level 12
                            // gives VideoReward_12.
                            if (GameController.gameMode == GameController.GameMode.ADVENTURE) {
                                GMain.getPlatform().TrackCustomEvent("VideoReward_" + GameController.current_level);
                            }
                        }else {
                            // A false result is handled exactly like pressing NO: unpause, lose,
                            // hide the banner.
                            VideoUI.this.hide();
                            GameController.instance.setPause(false);
                            GameController.instance.setLoseGame();
                            GMain.getPlatform().ShowBanner(false);
                        }
                    }
                });
            }
        });
        no_btn.addListener(new GClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                VideoUI.this.hide();
                GameController.instance.setPause(false);
                GameController.instance.setLoseGame();
                GMain.getPlatform().ShowBanner(false);
            }
        });

        // Each row() call ends a row, so WATCH and NO stack vertically.
        table0.add(watch_btn);
        table0.row();
        table0.add(no_btn);
        table0.row();
    }
}
