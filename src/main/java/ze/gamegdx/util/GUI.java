package ze.gamegdx.util;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.nio.ByteBuffer;

import ze.gamegdx.core.GClickListener;
import ze.gamegdx.load.LoaderImp;
import ze.gamelogic.mvc.controller.GPool;

/**
 * Static scene2d helpers.
 */
public class GUI {
    /**
     * A white 1x1 region: fallback for missing textures, and the pixel stretched for panels and
     * overlays (tinted through the actor colour).
     */
    public static TextureRegion default_region = whiteRegion();

    static TextureRegion whiteRegion() {
        Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
        ByteBuffer pixels = pixmap.getPixels();
        // RGBA8888 at 1x1 is 4 bytes, all set to 0xFF for opaque white. The absolute put does not
        // move the buffer position.
        for (int i = 0; i < 4 && i < pixels.capacity(); i++) pixels.put(i, (byte) 0xFF);
        return new TextureRegion(new Texture(pixmap));
    }

    /**
     * Parses "#RRGGBBAA" or "#RRGGBB" (the '#' is optional) into a new Color; anything else gives
     * a new white.
     */
    public static Color newColor(String hex) {
        // null is treated as empty and so comes out white.
        String s = hex == null ? "" : hex.trim();
        if (s.startsWith("#")) s = s.substring(1);
        try {
            if (s.length() == 6 || s.length() == 8) {
                // For example, "#FF8000" gives r 1, g 128/255 ≈ 0.50, b 0 and a 1.
                float r = Integer.parseInt(s.substring(0, 2), 16) / 255f;
                float g = Integer.parseInt(s.substring(2, 4), 16) / 255f;
                float b = Integer.parseInt(s.substring(4, 6), 16) / 255f;
                // Six digits carry no alpha, so the colour is opaque.
                float a = s.length() == 8 ? Integer.parseInt(s.substring(6, 8), 16) / 255f : 1f;
                return new Color(r, g, b, a);
            }
        } catch (NumberFormatException e) {
            // falls through to white
        }
        Debug.Log("GUI.newColor unknown colour", hex);
        // A new Color on every call, so the caller may change it.
        return new Color(1f, 1f, 1f, 1f);
    }

    /**
     * Runs r when the actor is clicked with the first pointer.
     */
    public static void addClickListener(Actor actor, Runnable r) {
        actor.addListener(new GClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // GClickListener's own handling runs first, then r.
                super.clicked(event, x, y);
                // With a null r, the listener does nothing beyond GClickListener's own handling.
                if (r != null) r.run();
            }
        });
    }

    /**
     * Sets the font scale to maxFontScale, or smaller so the text fits the label's width and
     * height (a wrapping label only its height). Does not touch the text: the GActor label calls
     * this from setText.
     */
    public static void fitLabel(Label label, float maxFontScale) {
        float scale = maxFontScale;
        BitmapFont font = label.getStyle().font;
        CharSequence text = label.getText();
        if (!label.getWrap()) {
            int lines = 1;
            // Each '\n' adds one line height to the text's height.
            for (int i = 0; i < text.length(); i++) if (text.charAt(i) == '\n') lines++;
            float w = font.measureWidth(text), h = font.getLineHeightPx() * lines;
            // For example, a label 200 wide, text 400 wide and a maximum of 1 give a scale of 0.5.
            // Zero sizes are skipped so nothing divides by 0.
            if (label.getWidth() > 0 && w > 0) scale = Math.min(scale, label.getWidth() / w);
            if (label.getHeight() > 0 && h > 0) scale = Math.min(scale, label.getHeight() / h);
            label.setFontScale(scale);
            return;
        }
        label.setFontScale(scale);
        // Shrinks by 5% per step until the preferred height fits. The stop below 0.05 ends the
        // loop for text that never fits; 14 steps from 1 reach about 0.49.
        while (label.getHeight() > 0 && label.getPrefHeight() > label.getHeight() && scale > 0.05f) {
            scale *= 0.95f;
            label.setFontScale(scale);
        }
    }

    /**
     * A new full-screen dimming image: the white pixel tinted black at 0.7 alpha. It stays
     * touchable, so it takes the touches meant for what lies behind it.
     */
    public static Image getOverlay() {
        Image overlay = new Image(default_region);
        overlay.setColor(new Color(0f, 0f, 0f, 0.7f));
        return overlay;
    }

    /**
     * Stage coordinates of the actor's centre, in a new pooled vector.
     */
    public static Vector2 getStagePositionCenter(Actor actor) {
        // Align 1 is centre. The caller owns the pooled vector and should return it with
        // GPool.freeVector.
        Vector2 v = GPool.newVector(actor.getX(1), actor.getY(1));
        Group parent = actor.getParent();
        // Without a parent, the local position is returned unchanged.
        return parent == null ? v : parent.localToStageCoordinates(v);
    }

    public static void resizeByScale(Actor actor, float scale) {
        // Changes the size, not the scale, so the position and the children's layout stay.
        actor.setSize(actor.getWidth() * scale, actor.getHeight() * scale);
    }

    /**
     * Swaps the image to the region at the region's size, keeping the image's centre.
     */
    public static void setDrawableNotChangePosition(Image image, TextureRegion region) {
        setDrawableNotChangePosition(image, region, true);
    }

    /**
     * Swaps the image to the region keeping its centre; resize false keeps the current size.
     */
    public static void setDrawableNotChangePosition(Image image, TextureRegion region, boolean resize) {
        // The centre is read before the swap because setSize keeps the bottom-left corner, not the
        // centre.
        float cx = image.getX(1), cy = image.getY(1);
        image.setDrawable(new TextureRegionDrawable(region));
        if (resize) image.setSize(region.getRegionWidth(), region.getRegionHeight());
        image.setPosition(cx, cy, 1);
    }

    /**
     * Swaps the image to the region at the region's size, keeping its bottom-left corner.
     */
    public static void setTexture(Image image, TextureRegion region) {
        // setSize grows from the bottom-left corner, so that corner stays put.
        image.setDrawable(new TextureRegionDrawable(region));
        image.setSize(region.getRegionWidth(), region.getRegionHeight());
    }

    /**
     * Progress bar: the image's width becomes percent (clamped to 0..1) of fullWidth, from its
     * left edge.
     */
    public static void setImageProgress(Actor image, float percent, float fullWidth) {
        float p = Math.max(0f, Math.min(1f, percent));
        // The height is untouched. For example, 0.25 of a full width of 400 gives 100.
        image.setWidth(p * fullWidth);
    }

    /**
     * Moves the actor into newParent keeping where it is on screen.
     */
    public static void addActorNotChangePosition(Actor actor, Group newParent) {
        // The position is converted through the old parent before addActor, which takes the actor
        // away from that parent.
        Vector2 v = GPool.newVector(actor.getX(), actor.getY());
        Group parent = actor.getParent();
        if (parent != null) parent.localToStageCoordinates(v);
        newParent.stageToLocalCoordinates(v);
        newParent.addActor(actor);
        actor.setPosition(v.x, v.y);
        GPool.freeVector(v);
    }

    /**
     * Style for GActor.textField/textArea: font and the cursor, selection and background regions
     * by name.
     */
    public static TextField.TextFieldStyle getTextFieldStyle(String font, String cursor, String selection, String bg) {
        TextField.TextFieldStyle style = new TextField.TextFieldStyle();
        style.font = LoaderImp.getFont(font);
        // Each call builds new style and drawable objects.
        style.cursor = new TextureRegionDrawable(LoaderImp.getTextureRegion(cursor));
        style.selection = new TextureRegionDrawable(LoaderImp.getTextureRegion(selection));
        style.background = new TextureRegionDrawable(LoaderImp.getTextureRegion(bg));
        return style;
    }
}
