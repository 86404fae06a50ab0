package popular.other;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * A TextureRegion drawn as a clock wipe through angle degrees (0..360) from 12 o'clock. The
 * batch here draws whole regions only, so the region is drawn when any part of it is swept and
 * not at all at 0 degrees; the swept fraction is kept in {@link #fraction}.
 */
public class GRadialSprite {
    public TextureRegion region;
    public float fraction;

    public GRadialSprite(TextureRegion region) {
        this.region = region;
    }

    public void draw(Batch batch, float x, float y, float angle) {
        // 90 gives 0.25; below 0 counts as 0 and above 360 counts as 1.
        fraction = Math.max(0, Math.min(360, angle)) / 360f;
        if (fraction <= 0) return;
        float w = region.getRegionWidth(), h = region.getRegionHeight();
        // Origin at the centre, scale 1 and rotation 0, so the region is drawn whole at its own
        // size.
        batch.draw(region, x, y, w / 2, h / 2, w, h, 1, 1, 0);
    }
}
