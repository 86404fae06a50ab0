package ze.gamegdx.util;

import e.c.a.v.k_2;
import e.c.a.v.m;
import e.c.a.v.s.o;
import e.c.a.z.a.b_2;
import e.c.a.z.a.e_2;
import e.c.a.z.a.f_2;
import e.c.a.z.a.k.d_2;
import e.c.a.z.a.k.g_2;
import e.c.a.z.a.l.l_2;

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
    public static o default_region = whiteRegion();

    static o whiteRegion() {
        k_2 pixmap = new k_2(1, 1, k_2.c_2.RGBA8888);
        ByteBuffer pixels = pixmap.Q();
        for (int i = 0; i < 4 && i < pixels.capacity(); i++) pixels.put(i, (byte) 0xFF);
        return new o(new m(pixmap));
    }

    /**
     * Parses "#RRGGBBAA" or "#RRGGBB" (the '#' is optional) into a new Color; anything else gives
     * a new white.
     */
    public static e.c.a.v.b_2 newColor(String hex) {
        String s = hex == null ? "" : hex.trim();
        if (s.startsWith("#")) s = s.substring(1);
        try {
            if (s.length() == 6 || s.length() == 8) {
                float r = Integer.parseInt(s.substring(0, 2), 16) / 255f;
                float g = Integer.parseInt(s.substring(2, 4), 16) / 255f;
                float b = Integer.parseInt(s.substring(4, 6), 16) / 255f;
                float a = s.length() == 8 ? Integer.parseInt(s.substring(6, 8), 16) / 255f : 1f;
                return new e.c.a.v.b_2(r, g, b, a);
            }
        } catch (NumberFormatException e) {
            // falls through to white
        }
        Debug.Log("GUI.newColor unknown colour", hex);
        return new e.c.a.v.b_2(1f, 1f, 1f, 1f);
    }

    /**
     * Runs r when the actor is clicked with the first pointer.
     */
    public static void addClickListener(b_2 actor, Runnable r) {
        actor.addListener(new GClickListener() {
            @Override
            public void clicked(f_2 event, float x, float y) {
                super.clicked(event, x, y);
                if (r != null) r.run();
            }
        });
    }

    /**
     * Sets the font scale to maxFontScale, or smaller so the text fits the label's width and
     * height (a wrapping label only its height). Does not touch the text: the GActor label calls
     * this from setText.
     */
    public static void fitLabel(g_2 label, float maxFontScale) {
        float scale = maxFontScale;
        e.c.a.v.s.b_2 font = label.getStyle().a;
        CharSequence text = label.getText();
        if (!label.getWrap()) {
            int lines = 1;
            for (int i = 0; i < text.length(); i++) if (text.charAt(i) == '\n') lines++;
            float w = font.measureWidth(text), h = font.getLineHeightPx() * lines;
            if (label.getWidth() > 0 && w > 0) scale = Math.min(scale, label.getWidth() / w);
            if (label.getHeight() > 0 && h > 0) scale = Math.min(scale, label.getHeight() / h);
            label.setFontScale(scale);
            return;
        }
        label.setFontScale(scale);
        while (label.getHeight() > 0 && label.getPrefHeight() > label.getHeight() && scale > 0.05f) {
            scale *= 0.95f;
            label.setFontScale(scale);
        }
    }

    /**
     * A new full-screen dimming image: the white pixel tinted black at 0.7 alpha. It stays
     * touchable, so it takes the touches meant for what lies behind it.
     */
    public static d_2 getOverlay() {
        d_2 overlay = new d_2(default_region);
        overlay.setColor(new e.c.a.v.b_2(0f, 0f, 0f, 0.7f));
        return overlay;
    }

    /**
     * Stage coordinates of the actor's centre, in a new pooled vector.
     */
    public static e.c.a.x.m getStagePositionCenter(b_2 actor) {
        e.c.a.x.m v = GPool.newVector(actor.getX(1), actor.getY(1));
        e_2 parent = actor.getParent();
        return parent == null ? v : parent.localToStageCoordinates(v);
    }

    public static void resizeByScale(b_2 actor, float scale) {
        actor.setSize(actor.getWidth() * scale, actor.getHeight() * scale);
    }

    /**
     * Swaps the image to the region at the region's size, keeping the image's centre.
     */
    public static void setDrawableNotChangePosition(d_2 image, o region) {
        setDrawableNotChangePosition(image, region, true);
    }

    /**
     * Swaps the image to the region keeping its centre; resize false keeps the current size.
     */
    public static void setDrawableNotChangePosition(d_2 image, o region, boolean resize) {
        float cx = image.getX(1), cy = image.getY(1);
        image.d(new l_2(region));
        if (resize) image.setSize(region.getRegionWidth(), region.getRegionHeight());
        image.setPosition(cx, cy, 1);
    }

    /**
     * Swaps the image to the region at the region's size, keeping its bottom-left corner.
     */
    public static void setTexture(d_2 image, o region) {
        image.d(new l_2(region));
        image.setSize(region.getRegionWidth(), region.getRegionHeight());
    }

    /**
     * Progress bar: the image's width becomes percent (clamped to 0..1) of fullWidth, from its
     * left edge.
     */
    public static void setImageProgress(b_2 image, float percent, float fullWidth) {
        float p = Math.max(0f, Math.min(1f, percent));
        image.setWidth(p * fullWidth);
    }

    /**
     * Moves the actor into newParent keeping where it is on screen.
     */
    public static void addActorNotChangePosition(b_2 actor, e_2 newParent) {
        e.c.a.x.m v = GPool.newVector(actor.getX(), actor.getY());
        e_2 parent = actor.getParent();
        if (parent != null) parent.localToStageCoordinates(v);
        newParent.stageToLocalCoordinates(v);
        newParent.addActor(actor);
        actor.setPosition(v.e_4, v.f);
        GPool.freeVector(v);
    }

    /**
     * Style for GActor.textField/textArea: font and the cursor, selection and background regions
     * by name.
     */
    public static e.c.a.z.a.k.r.a getTextFieldStyle(String font, String cursor, String selection, String bg) {
        e.c.a.z.a.k.r.a style = new e.c.a.z.a.k.r.a();
        style.font = LoaderImp.getFont(font);
        style.cursor = new l_2(LoaderImp.getTextureRegion(cursor));
        style.selection = new l_2(LoaderImp.getTextureRegion(selection));
        style.background = new l_2(LoaderImp.getTextureRegion(bg));
        return style;
    }
}
