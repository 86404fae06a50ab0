package ze.gamegdx.core.exSprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

import ze.gamegdx.util.GUI;

/**
 * Actor that draws a rectangle in its colour (times parent alpha, so fades apply), filled or as a
 * 2-pixel outline, by stretching the white GUI.default_region.
 */
public class GShapeSprite extends Actor {
    public boolean filled = true;
    public float rectX, rectY, rectW, rectH;
    public float lineWidth = 2f;

    public GShapeSprite() {
    }

    /**
     * The rectangle is in this actor's own coordinates; the actor's own size stays, so it takes no
     * touches.
     */
    public GShapeSprite createRectangle(boolean filled, float x, float y, float w, float h) {
        this.filled = filled;
        rectX = x;
        rectY = y;
        rectW = w;
        rectH = h;
        return this;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Color c = getColor();
        // The batch colour stays set after drawing; later draws that rely on it see this tint.
        batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
        float x = getX() + rectX, y = getY() + rectY;
        if (filled) {
            fill(batch, x, y, rectW, rectH);
        } else {
            // The bottom, top, left and right strips are each lineWidth thick and overlap at the
            // corners.
            fill(batch, x, y, rectW, lineWidth);
            fill(batch, x, y + rectH - lineWidth, rectW, lineWidth);
            fill(batch, x, y, lineWidth, rectH);
            fill(batch, x + rectW - lineWidth, y, lineWidth, rectH);
        }
    }

    private void fill(Batch batch, float x, float y, float w, float h) {
        // Each strip's origin is given relative to the strip itself, so all strips scale and
        // rotate about the actor's origin and the outline stays together.
        batch.draw(GUI.default_region, x, y, getOriginX() - (x - getX()), getOriginY() - (y - getY()), w, h,
                getScaleX(), getScaleY(), getRotation());
    }
}
