/*
 * Settings panel laid out as a two-column table, with each label on the left and its control on
 * the right. The music and sound toggles flip flags held in GameSettings through GSound and
 * GameSettings, then redraw from the updated flag. The language flag opens LanguageUI, and OK
 * closes this panel and opens ChooseModeUI. The dimming overlay is hidden for this panel.
 */
package ze.gamelogic.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import popular.gui_extra.Toggle;

import ze.gamegdx.core.GActor;
import ze.gamegdx.core.GClickListener;
import ze.gamegdx.core.GSound;
import ze.gamegdx.gui.GTextButton;
import ze.gamegdx.gui.UIGroup;
import ze.gamegdx.load.LoaderImp;
import ze.gamelogic.other.GameSettings;
import ze.gamelogic.other.Language;

public class OptionUI extends UIGroup {
    public GTextButton ok_btn;

    public OptionUI() {
        initUI();
        // Runs after initUI and hides the overlay field inherited from UIGroup.
        overlay.setVisible(false);
    }

    private void initUI() {
        Table table = new Table();
        addActor(table);
        // The table is a fixed 600 by 1280 and centred on this group's origin, because alignment 1
        // means centre.
        table.setWidth(600);
        table.setHeight(1280);
        table.setPosition(0, 0, 1);

        table.center();
        // Each cell gets 30 units of padding; colspan(2) lets the title and OK button span both columns.
        table.defaults().pad(30);

        // ------------ setting
        Label setting_label = (Label) GActor.label("TUY CHON", "font_white").get();
        // Registers the label with Language under key SETTING, so its text follows the chosen
        // language rather than the literal passed above.
        Language.addActor(setting_label, "SETTING");
        table.add(setting_label).colspan(2);

        // ------------ music
        table.row();
        Label music_label = (Label) GActor.label("Nhac nen", "font_white").get();
        Language.addActor(music_label, "NHACNEN");
        // Alignment 8 left-aligns the text inside its cell.
        music_label.setAlignment(8);
        table.add(music_label);
        // The toggle takes two texture regions and starts in the state of GameSettings.isMusic.
        Toggle music_btn = new Toggle(LoaderImp.getTextureRegion("nut chon"), LoaderImp.getTextureRegion("nut chon 2"), GameSettings.isMusic);
        music_btn.addListener(new GClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // The mute is flipped first and the toggle is then set from the updated flag, so
                // the drawn state matches the new setting.
                GSound.changeMusicMute();
                music_btn.setActive(GameSettings.isMusic);
            }
        });
        table.add(music_btn).right();


        // ------------ effect
        table.row();
        Label effect_label = (Label) GActor.label("Am thanh", "font_white").get();
        Language.addActor(effect_label, "AMTHANH");
        effect_label.setAlignment(8);
        table.add(effect_label);
        Toggle effect_btn = new Toggle(LoaderImp.getTextureRegion("nut chon"), LoaderImp.getTextureRegion("nut chon 2"), GameSettings.isSound);
        effect_btn.addListener(new GClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                effect_btn.setActive(GameSettings.isSound);
                // GameSettings.changeSound flips the flag. The toggle and GSound's effect switch
                // are then both set from the new value.
                GameSettings.changeSound();
                effect_btn.setActive(GameSettings.isSound);
                GSound.setEffect(GameSettings.isSound);
            }
        });
        table.add(effect_btn).right();


        // ------------ language
        table.row();
        Label language_label = (Label) GActor.label("Ngôn ngữ", "font_white").get();
        language_label.setAlignment(8);
        Language.addActor(language_label, "LANGUAGE_TEXT");
        table.add(language_label);
        Actor language_btn = GActor.btn("vietnam").get();
        Language.addActor(language_btn, "LANGUAGE_FLAG");
        // The flag button is forced to 80 by 60 whatever size its texture has.
        table.add(language_btn).right().colspan(1).size(80, 60);
        language_btn.addListener(new GClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // Each click builds a new LanguageUI and shows it.
                new LanguageUI().show();
            }
        });

        // ------------ ok button
        table.row();
        ok_btn = (GTextButton) GActor.textBtn("btnBlank", "OK", "font_white").get();
        Language.addActor(ok_btn.title_label, "OK");
        table.add(ok_btn).colspan(2);
        ok_btn.addListener(new GClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                hide();
                // OK hides this panel before showing a new ChooseModeUI.
                new ChooseModeUI().show();
            }
        });
    }

}
