// Stand-in for libGDX scene2d.ui Image: shows a drawable, stretched to the actor's size; its preferred size is the
// drawable's (the region's) size. Draws nothing.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class Image extends Actor {
    private TextureRegionDrawable drawable;

    public Image() {
    }

    public Image(Texture texture) {
        this(new TextureRegion(texture));
    }

    public Image(TextureRegion region) {
        if (region != null) drawable = new TextureRegionDrawable(region);
        setSize(getPrefWidth(), getPrefHeight());
    }

    /** The drawn image's height (stretched over the actor). */
    public float getImageHeight() {
        return getHeight();
    }

    /** The drawn image's width (stretched over the actor). */
    public float getImageWidth() {
        return getWidth();
    }

    /** The actor's size stays. */
    public void setDrawable(TextureRegionDrawable drawable) {
        if (this.drawable == drawable) return;
        this.drawable = drawable;
        Table.invalidateUp(this);
    }

    public TextureRegionDrawable getDrawable() {
        return drawable;
    }

    public float getPrefWidth() {
        return drawable == null ? 0 : drawable.getMinWidth();
    }

    public float getPrefHeight() {
        return drawable == null ? 0 : drawable.getMinHeight();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // parentAlpha and the actor's color go unused here; libGDX's Image tints the batch with
        // both.
        if (drawable != null) drawable.draw(batch, getX(), getY(), getWidth() * getScaleX(), getHeight() * getScaleY());
    }
}
