/*
 * Passes each GameBridge call straight to the game's engine helpers (GActor, LoaderImp, Util,
 * GSound, GScreen, Debug), so code that holds only the interface reaches the engine through the
 * shared static instance. checkDebugKeys uses isKeyJustPressed, which reports a key only in the
 * frame it went down, so it must be polled every frame to catch a press. The particle methods work
 * as a set: isParticle recognises GParticle actors, getParticleEmitter casts one back to reach its
 * effect, and updateParticles and setEmitterPosition act on that effect.
 */
package app.bridge;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import popular.gui_json.Config;
import popular.gui_json.test.TestRunTimeUI;

import ze.GMain;
import ze.gamegdx.core.GActor;
import ze.gamegdx.core.GParticle;
import ze.gamegdx.core.GScreen;
import ze.gamegdx.core.GSound;
import ze.gamegdx.core.Pref;
import ze.gamegdx.gui.UIGroup;
import ze.gamegdx.load.LoaderImp;
import ze.gamegdx.util.Debug;
import ze.gamegdx.util.GUI;
import ze.gamegdx.util.Util;

/**
 * Implementation của GameBridge interface.
 * Cầu nối giữa popular và project game.
 */
public class GameBridgeImpl implements GameBridge {
    
    /**
     * Shared instance read by Config and MyAction at call time; it is a public non-final static,
     * so reassigning it changes what those callers reach.
     */
    public static GameBridge instance = new GameBridgeImpl();
    
    // ===== UTILITY METHODS =====
    
    @Override
    public void log(Object message) {
        Debug.Log(message); // for debug
    }

	@Override
	public void checkDebugKeys() {
		// Each check reads its own key independently, so several can fire in the same frame, in
		// this order.
		restartScreenOnKey();
		removeTopUIOnKey();
		reloadOnKey();
		resetTestUIOnKey();
		clearPrefsOnKey();
	}
	
	// ===== ACTOR/PARTICLE METHODS =====
    
    @Override
    public Label createLabel(String text, BitmapFont font) {
        return GActor.label(text, font).get();
    }
    
    @Override
    public FileHandle getFile(String filename) {
        return Util.getFile(filename);
    }
    
    @Override
    public Color newColor(String color) {
        return GUI.newColor(color);
    }
    
    @Override
    public Actor createParticle(String particlePath, float x, float y, float scale, boolean loop, boolean visible, Group parent) {
        // Position, visibility and parent are set on the builder before get(GParticle.class)
        // narrows it to a particle; loop and scale are then applied to that particle.
        return GActor.particle(particlePath)
                .pos(x, y)
                .visible(visible)
                .parent(parent)
                .get(GParticle.class)
                .loop(loop)
                .scale(scale);
    }

    @Override
    public <T> T fromJson(String json, Class<T> type) {
        return Util.fromJson(json, type);
    }
    
    @Override
    public ParticleEffect getParticleEmitter(Actor particle) {
        // The cast is unchecked, so any Actor that is not a GParticle throws ClassCastException;
        // test with isParticle first.
        return ((GParticle) particle).pe;
    }
    
    @Override
    public void updateParticles(ParticleEffect pe, float delta) {
        // pe là particle effect của GParticle
        for (ParticleEmitter p : pe.getEmitters()) {
            // Steps every emitter of the effect by delta one at a time; with a delta of 0 nothing
            // advances.
            p.update(delta);
        }
    }
    
    @Override
    public boolean isParticle(Actor actor) {
        return actor instanceof GParticle;
    }
    
    @Override
    public TextureRegion getTextureRegion(String textureRegionPath) {
        return LoaderImp.getTextureRegion(textureRegionPath);
    }
    
    @Override
    public void logWithTag(String tag, Object message) {
    	Debug.Log(tag, message);
    }
    
    @Override
    public void setEmitterPosition(ParticleEffect pe, float x, float y) {
    	pe.setPosition(x, y);
    }
    
    // ===== FONT METHODS =====
    
    @Override
    public BitmapFont getFont(String fontPath) {
        return LoaderImp.getFont(fontPath);
    }
    
    @Override
    public String getDefaultFontName() {
        // Fixed name with no folder or extension, unlike the path form font/font_white.fnt that
        // FPSLabel loads.
        return "font_white";
    }
    
    // ===== SOUND METHODS =====
    
    @Override
    public void playEffect(String soundPath) {
        GSound.playEffect(soundPath);
    }
    
    // ===== UI LAYER METHODS =====
    
    @Override
    public void addToUILayer(Actor actor) {
        GScreen.getUILayer().addActor(actor);
    }
    
    @Override
    public void applyButtonEffect(Actor button) {
        GActor.get(button).effBtn();
    }
    
	public void clearPrefsOnKey() {
		// Clears stored preferences and shows a notification only in the frame this key goes down.
		if (Gdx.input.isKeyJustPressed(44)) {
			Pref.clear();
			Util.showNotify("PREF CLEAR!");
		}
	}

	public void reloadOnKey() {
		if (Gdx.input.isKeyJustPressed(40)) {
			LoaderImp.instance.reload();
		}
	}

	public void removeTopUIOnKey() {
		if (Gdx.input.isKeyJustPressed(46)) {
			
			// Config JSON is reread on this key before the UI is touched, so edited config files
			// apply to UI built afterwards.
			Config.loadConfig();
			// Only the last child of the UI layer is looked at, and it is removed only if it is a
			// UIGroup; any other top child leaves the layer unchanged.
			if (GScreen.getUILayer().getChildren().size > 0) {
				if (GScreen.getUILayer().getChildren().peek() instanceof Group) {
					Group group = (Group) GScreen.getUILayer().getChildren()
							.peek();
					if (group instanceof UIGroup) {
						// Exceptions from remove are printed and swallowed, so a failing removal
						// does not stop the frame.
						try {
							group.remove();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
	}

	public void restartScreenOnKey() {
		if (Gdx.input.isKeyJustPressed(66)) {
			// Builds a brand-new GScreen and hands it to GMain.instance in place of the current
			// screen.
			GMain.instance.setScreen(new GScreen());
		}
	}

	/**
	 * hop up bay test ra man hinh
	 */
	public void resetTestUIOnKey() {
		if (Gdx.input.isKeyJustPressed(48)) {
			// Empties the whole UI layer first; the TestRunTimeUI object is not kept here, so
			// whatever it shows comes from its constructor.
			GScreen.getUILayer().clearChildren();
			new TestRunTimeUI();
		}
	}
}
