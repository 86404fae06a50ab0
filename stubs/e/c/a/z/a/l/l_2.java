// Stand-in for libGDX scene2d TextureRegionDrawable (obfuscated name e.c.a.z.a.l.l_2): a drawable of a
// texture region whose minimum size is the region's size; draws nothing.
package e.c.a.z.a.l;

import e.c.a.v.s.o;

public class l_2 {
    private o region;
    private float minWidth, minHeight;

    public l_2() {
    }

    public l_2(o region) {
        setRegion(region);
    }

    public void setRegion(o region) {
        this.region = region;
        if (region != null) {
            minWidth = region.getRegionWidth();
            minHeight = region.getRegionHeight();
        }
    }

    public o getRegion() {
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

    public void draw(e.c.a.v.s.a batch, float x, float y, float width, float height) {
    }
}
