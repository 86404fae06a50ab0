package ze.gamegdx.core.exSprite;

import e.c.a.v.s.a;
import e.c.a.z.a.b_2;

import ze.gamegdx.util.GUI;

/**
 * Actor that draws a rectangle in its colour (times parent alpha, so fades apply), filled or as a
 * 2-pixel outline, by stretching the white GUI.default_region.
 */
public class GShapeSprite extends b_2 {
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
    public void draw(a batch, float parentAlpha) {
        e.c.a.v.b_2 c = getColor();
        batch.M(c.J, c.K, c.L, c.M * parentAlpha);
        float x = getX() + rectX, y = getY() + rectY;
        if (filled) {
            fill(batch, x, y, rectW, rectH);
        } else {
            fill(batch, x, y, rectW, lineWidth);
            fill(batch, x, y + rectH - lineWidth, rectW, lineWidth);
            fill(batch, x, y, lineWidth, rectH);
            fill(batch, x + rectW - lineWidth, y, lineWidth, rectH);
        }
    }

    private void fill(a batch, float x, float y, float w, float h) {
        batch.E(GUI.default_region, x, y, getOriginX() - (x - getX()), getOriginY() - (y - getY()), w, h,
                getScaleX(), getScaleY(), getRotation());
    }
}
