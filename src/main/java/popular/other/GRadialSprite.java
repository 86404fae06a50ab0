package popular.other;

import e.c.a.v.s.a;
import e.c.a.v.s.o;

/**
 * A TextureRegion drawn as a clock wipe through angle degrees (0..360) from 12 o'clock. The
 * batch here draws whole regions only, so the region is drawn when any part of it is swept and
 * not at all at 0 degrees; the swept fraction is kept in {@link #fraction}.
 */
public class GRadialSprite {
    public o region;
    public float fraction;

    public GRadialSprite(o region) {
        this.region = region;
    }

    public void draw(a batch, float x, float y, float angle) {
        fraction = Math.max(0, Math.min(360, angle)) / 360f;
        if (fraction <= 0) return;
        float w = region.getRegionWidth(), h = region.getRegionHeight();
        batch.E(region, x, y, w / 2, h / 2, w, h, 1, 1, 0);
    }
}
