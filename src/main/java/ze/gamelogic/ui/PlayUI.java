/*
 * In-game HUD. playScreen clears both screen layers, builds GamePlayView on the sprite layer,
 * creates GameController and then shows a new PlayUI. The constructor publishes itself as the
 * static instance, hides the overlay and banner, and adds a ListItemView. The level and score
 * setters write to GamePlayView.instance's labels, so the view must already exist when they are
 * called.
 */
package ze.gamelogic.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import ze.GMain;
import ze.gamegdx.core.GActor;
import ze.gamegdx.core.GScreen;
import ze.gamegdx.gui.UIGroup;
import ze.gamegdx.load.LoaderImp;
import ze.gamegdx.util.GUI;
import ze.gamelogic.mvc.controller.GameController;
import ze.gamelogic.mvc.view.GamePlayView;
import ze.gamelogic.mvc.view.ListItemView;
import ze.gamelogic.mvc.view.MyGroupView;

public class PlayUI extends UIGroup {
  public static PlayUI instance;

  public PlayUI() {
    // The last constructed PlayUI becomes the static instance. PauseUI's menu button uses it to
    // hide the HUD.
    instance = this;
    initRes();
    initUI();
    overlay.setVisible(false);

    GMain.getPlatform().ShowBanner(false);

    addActor(new ListItemView());
  }

  private void initUI() {
    // the "pause" button skips to the next level
    Image pause = (Image) GActor.btn("pause").pos(-GScreen.getStageWidth() / 2 + 200,
            GScreen.getStageHeight() / 2, 10)
        .addListener(() -> {
          GameController.nextLevel();
          // The level advances before newRound, so the new round starts on the next level.
          GameController.instance.newRound(GameController.gameMode);
        }).get();
    pause.setVisible(true);
  }

  public static void playScreen() {
    GScreen.clearUI();
    GScreen.clearSprite();
    // The view is built before the controller and the HUD, whose setters read
    // GamePlayView.instance.
    new GamePlayView(GScreen.getSpriteLayer());
    new GameController();

    new PlayUI().show();
  }

  public static String secondsToTime(float time) {
    // Fractions are truncated and seconds are not zero-padded. 125.7 gives minute 2 and sec 5,
    // which returns "2:5"; 45 returns "45".
    int timeInt = (int) time;
    int minute = timeInt / 60;
    int sec = timeInt - minute * 60;
    if (minute == 0) {
      return "" + sec;
    } else {
      return minute + ":" + sec;
    }
  }

  /**
   * Score box sized to its "bang diem" background. The label is 90% of that width and centred, and
   * setText refits it at scale 1 after every change.
   */
  public class BoxLabel extends MyGroupView {
    public Label label;

    public BoxLabel() {
      Actor bg = new Image(LoaderImp.getTextureRegion("bang diem"));
      addActor(bg);
      setSize(bg.getWidth(), bg.getHeight());
      addActor(label = (Label) GActor.label("", "font_white").get());
      label.setColor(Color.WHITE);
      label.setWidth(getWidth() * 0.9f);
      label.setPosition(getWidth() / 2, getHeight() / 2, 1);
    }

    public void setText(String text) {
      label.setText(text);
      GUI.fitLabel(label, 1);
    }
  }

  // ---------------- class state
  public void setLevel() {
    String text = null;
    if (GameController.gameMode == GameController.GameMode.CLASSIC) {
      text = "ENDLESS";
    } else {
      // current_level is zero-based, so 0 displays as "LEVEL" over "1". CLASSIC mode always shows
      // "ENDLESS".
      text = "LEVEL\n" + (GameController.current_level + 1);
    }
    GamePlayView.instance.level_label.setText(text);
  }

  public void setScore(int s) {
    // For example, 120 shows as "Score: 120".
    GamePlayView.instance.score_label.setText("Score: " + s);
  }

  public void setTime(String time) {
  }

  public void setTime() {
  }


  // ---------------- class visible
  public void showTimeLabel() {
  }

  public void showLevelLabel(boolean visible) {
    GamePlayView.instance.level_label.setVisible(visible);
  }

  public void showScoreLabel(boolean visible) {
    GamePlayView.instance.score_label.setVisible(visible);
  }


  // ---------------- res init
  private void initRes() {

  }


}
