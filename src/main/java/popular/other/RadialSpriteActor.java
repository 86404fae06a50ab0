/*
 * Draws a radial sprite swept through an angle taken from percent, with percent wrapping into 0..1
 * on each act.
 */
package popular.other;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class RadialSpriteActor extends Actor {

    public float percent;
    public float angle;
    public GRadialSprite radialSprite;

    public RadialSpriteActor(GRadialSprite radialSprite) {
        this.radialSprite = radialSprite;
        percent = 1;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Out-of-range values wrap around: below 0 jumps to 1 and above 1 jumps to 0.
        if(percent < 0){
            percent = 1;
        }
        if(percent > 1){
            percent = 0;
        }
        angle = percent * 360;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        // Recomputed because percent may change after act; e.g. 0.25 draws 90 degrees.
        angle = percent * 360;
        radialSprite.draw(batch, getX(), getY(), angle);
    }
}
