/*
 * Animates a bird carrying an egg across the board. The constructor builds the bird and egg
 * images, adds itself to the given UI group and starts a zigzag flight, while act swaps between
 * two bird frames. If the flight ends and setCollied never cleared BoardView.instance.birdView,
 * the controller's egg count goes up and the hit streak resets. A hit removes the egg, plays
 * effects and shortens later flights.
 */
package ze.gamelogic.mvc.view;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import ze.gamegdx.core.GSound;
import ze.gamegdx.load.LoaderImp;
import ze.gamelogic.mvc.controller.GPool;
import ze.gamelogic.mvc.controller.GameController;

public class BirdView extends MyGroupView {
    /**
     * Static counters shared by every bird: BoardView compares count_created with the score to
     * decide when to spawn, and count_shooted shortens each later flight.
     */
    public static int count_created = 0;
    public static int count_shooted = 0;
    public Image bird;
    public Image egg;
    public TextureRegionDrawable[] bird_drawable;
    public float time = 0;
    public float time_per_texture = 0.1f;
    public int cur_texture = 0;
    public float move_time;
    public int index_egg;

    public BirdView(float move_time, Group group_ui) {
        addActor(bird = new Image(LoaderImp.getTextureRegion("bird1")));
        bird.setPosition(0, 0, 1);
        index_egg = GameController.instance.count_egg_endless + 1;
        addActor(egg = new Image(LoaderImp.getTextureRegion("e" + index_egg)));
        egg.setSize(EggView.EGG_WIDTH, EggView.EGG_HEIGHT);
        // Alignment 2 is top and 4 is bottom, so the egg's top edge sits on the bird's bottom
        // centre and the egg hangs beneath it.
        egg.setPosition(bird.getX(1), bird.getY(4), 2);
        this.move_time = move_time;
        // each shot bird makes the next one faster, down to a minimum duration
        this.move_time = this.move_time - count_shooted * 0.15f;
        // Example: with move_time 1, three hits give 0.55 per segment; five hits would give 0.25,
        // which is raised to 0.3.
        if (this.move_time < 0.3f)
            this.move_time = 0.3f;
        group_ui.addActor(this);

        bird_drawable = new TextureRegionDrawable[]{
                new TextureRegionDrawable(LoaderImp.getTextureRegion("bird1")),
                new TextureRegionDrawable(LoaderImp.getTextureRegion("bird2"))
        };

        moveBird();
        count_created++;
    }

    private void updateTexture(float delta) {
        time += delta;
        if (time > time_per_texture) {
            time = 0;
            // Pre-incrementing and then taking the remainder cycles 0, 1, 0, … so the two frames
            // swap about every 0.1 seconds.
            cur_texture = ++cur_texture % bird_drawable.length;
            bird.setDrawable(bird_drawable[cur_texture]);
        }
    }

    @Override
    public void act(float delta) {
        updateTexture(delta);
        super.act(delta);
    }

    public Vector2 getEggPosition() {
        return localToStageCoordinates(GPool.newVector(egg.getX(1), egg.getY(1)));
    }

    public void moveBird() {
        Vector2[] points = new Vector2[7];
        points[0] = GPool.newVector(-300, -900);
        points[1] = GPool.newVector(300, -600);
        points[2] = GPool.newVector(-300, -300);
        points[3] = GPool.newVector(300, 0);
        points[4] = GPool.newVector(-300, 300);
        points[5] = GPool.newVector(300, 600);
        points[6] = GPool.newVector(-300, 900);
        setPosition(points[0].x, points[0].y);
        ParallelAction sequence = new SequenceAction();
        for (int i = 1; i < points.length; i++) {
            sequence.addAction(Actions.moveTo(points[i].x, points[i].y, move_time));
        }
        // Six moveTo steps of move_time each come before this callback; a non-null birdView here
        // means the bird was never hit.
        sequence.addAction(Actions.run(() -> {
            if (BoardView.instance.birdView != null) {
                GameController.instance.addCountEggEndless();
                count_shooted = 0;
            }
            BoardView.instance.birdView = null;
            remove();
        }));
        addAction(sequence);
    }

    public void setCollied() {
        BoardView.instance.birdView = null;
        egg.remove();
        EggView.showExplosionEffect(getEggPosition());
        GSound.playEffect("WhirleyHit.mp3");
        // Math.round of a value in [0, 1) is 0 or 1, so each break sound plays about half the
        // time.
        boolean rand = Math.round(Math.random()) < 1;
        if (rand) {
            GSound.playEffect("egg_break2.mp3");
        } else {
            GSound.playEffect("egg_break.mp3");
        }
        BirdView.count_shooted++;
    }
}
