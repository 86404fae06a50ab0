/*
 * Builds a hand-test panel of six stacked buttons, each calling one platform service directly, so
 * ads, event tracking and remote config can be tried on a device. Every button is a group under
 * one root, holding the same blank background image and white label, and the buttons differ only
 * in vertical position and text. Clicks go straight to GMain's platform object. Results are only
 * logged or shown as a notice, and the close button hides the panel.
 */
package ze.gamelogic.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import ze.GMain;
import ze.gamegdx.core.GActor;
import ze.gamegdx.gui.UIGroup;
import ze.gamegdx.util.Debug;
import ze.gamegdx.util.Util;

public class RoboPodTestUI extends UIGroup {
    public RoboPodTestUI()
    {
        Group group0 = (Group)GActor.group().parent(this).size(100,100).pos(0,0, 1).transform(false).get();
        // Buttons run from y 515 at the top down to -238 for close, about 140 to 160 units apart.
        // Each button's image and label are placed at its own origin, so they overlap to form one
        // button.
        Group full_screen_btn = (Group)GActor.group().parent(group0).pos(50,515, 1).effBtn().transform(false).get();
        Image full_screen_bg = (Image)GActor.img("btnBlank").parent(full_screen_btn).pos(0,0,1).get();
        Label full_screen_label = (Label)GActor.label("full screen","font_white").alignLabel(1).parent(full_screen_btn).size(288.5f,72.8f).fontScl(0.8f).fitLabel(0.8f).language("").pos(0,0,1).get();

        Group video_btn = (Group)GActor.group().parent(group0).pos(50,355, 1).effBtn().transform(false).get();
        Image video_btn_bg = (Image)GActor.img("btnBlank").parent(video_btn).pos(0,0,1).get();
        Label video_btn_label = (Label)GActor.label("video reward","font_white").alignLabel(1).parent(video_btn).size(288.5f,72.8f).fontScl(0.8f).fitLabel(0.8f).language("").pos(0,0,1).get();

        Group banner_btn = (Group)GActor.group().parent(group0).pos(50,200, 1).effBtn().transform(false).get();
        Image banner_btn_bg = (Image)GActor.img("btnBlank").parent(banner_btn).pos(0,0,1).get();
        Label banner_btn_label = (Label)GActor.label("banner","font_white").alignLabel(1).parent(banner_btn).size(288.5f,72.8f).fontScl(0.8f).fitLabel(0.8f).language("").pos(0,0,1).get();

        Group track_btn = (Group)GActor.group().parent(group0).pos(50,59, 1).effBtn().transform(false).get();
        Image track_btn_bg = (Image)GActor.img("btnBlank").parent(track_btn).pos(0,0,1).get();
        Label track_btn_label = (Label)GActor.label("track event","font_white").alignLabel(1).parent(track_btn).size(288.5f,72.8f).fontScl(0.8f).fitLabel(0.8f).language("").pos(0,0,1).get();

        Group config_btn = (Group)GActor.group().parent(group0).pos(50,-89, 1).effBtn().transform(false).get();
        Image config_btn_bg = (Image)GActor.img("btnBlank").parent(config_btn).pos(0,0,1).get();
        Label config_btn_label = (Label)GActor.label("remote config","font_white").alignLabel(1).parent(config_btn).size(288.5f,72.8f).fontScl(0.8f).fitLabel(0.8f).language("").pos(0,0,1).get();

        Group close_btn = (Group)GActor.group().parent(group0).pos(50,-238, 1).effBtn().transform(false).get();
        Image close_btn_bg = (Image)GActor.img("btnBlank").parent(close_btn).pos(0,0,1).get();
        Label close_btn_label = (Label)GActor.label("close","font_white").alignLabel(1).parent(close_btn).size(288.5f,72.8f).fontScl(0.8f).fitLabel(0.8f).language("").pos(0,0,1).get();

        GActor.get(video_btn).addListener(()->
        {
            // The callback's boolean is only logged here; nothing is granted.
            GMain.getPlatform().ShowVideoReward((b)->{
                Debug.Log("videoreward success", b);
            });
        });
        GActor.get(full_screen_btn).addListener(()->{
            GMain.getPlatform().ShowFullscreen();
        });
        // A one-element array gives the lambda a mutable cell, since lambdas can only capture
        // effectively final locals. It starts false, so the first click shows the banner, the
        // second hides it, and so on.
        final boolean[] show_banner = {false};
        GActor.get(banner_btn).addListener(()->{
            show_banner[0] = !show_banner[0];
            GMain.getPlatform().ShowBanner(show_banner[0]);
        });
        GActor.get(track_btn).addListener(()->{
            // Every click sends the same level-start event for level 0.
            GMain.getPlatform().TrackLevelStart(0);
        });
        GActor.get(config_btn).addListener(()->
        {
            // Reads the remote integer under key testConfig, falling back to 0, and reports it
            // both in the log and as an on-screen notice.
            int testConfig = GMain.getPlatform().GetConfigIntValue("testConfig",0);
            Debug.Log("testConfig", testConfig);
            Util.showNotify("testConfig: "+testConfig);
        });
        GActor.get(close_btn).addListener(()->{
            hide();
        });
    }
}
