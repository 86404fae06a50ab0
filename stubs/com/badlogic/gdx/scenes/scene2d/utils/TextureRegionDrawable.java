// Stand-in for libGDX scene2d TextureRegionDrawable: a drawable of a texture region whose minimum size is the
// region's size; draws nothing.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class TextureRegionDrawable {
    private TextureRegion region;
    private float minWidth, minHeight;

    public TextureRegionDrawable() {
    }

    public TextureRegionDrawable(TextureRegion region) {
        setRegion(region);
    }

    public void setRegion(TextureRegion region) {
        this.region = region;
        if (region != null) {
            minWidth = region.getRegionWidth();
            minHeight = region.getRegionHeight();
        }
    }

    public TextureRegion getRegion() {
        return region;
    }

    public float getMinWidth() {
        return minWidth;
    }

    public float getMinHeight() {
        return minHeight;
    }

    public void setMinWidth(float minWidth) {
        this.minWidth = minWidth;
    }

    public void setMinHeight(float minHeight) {
        this.minHeight = minHeight;
    }

    public void setMinSize(float minWidth, float minHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }

    /**
     * This is empty here, while libGDX draws the region stretched to this rectangle.
     */
    public void draw(Batch batch, float x, float y, float width, float height) {
    }
}
