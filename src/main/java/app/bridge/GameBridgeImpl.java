package app.bridge;

import e.c.a.i_2;
import e.c.a.v.s.f_2;
import e.c.a.v.s.h_2;
import e.c.a.v.s.o;
import e.c.a.z.a.e_2;
import e.c.a.z.a.k.g_2;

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
     * Single shared instance, created when the class loads; Config and MyAction reach the bridge
     * through it.
     */
    public static GameBridge instance = new GameBridgeImpl();
    
    // ===== UTILITY METHODS =====
    
    @Override
    public void log(Object message) {
        Debug.Log(message); // for debug
    }

	@Override
	public void checkDebugKeys() {
		// Each helper tests its own key, so several can fire in one call, in this order.
		restartScreenOnKey();
		removeTopUIOnKey();
		reloadOnKey();
		resetTestUIOnKey();
		clearPrefsOnKey();
	}
	
	// ===== ACTOR/PARTICLE METHODS =====
    
    @Override
    public g_2 createLabel(String text, e.c.a.v.s.b_2 font) {
        return GActor.label(text, font).get();
    }
    
    @Override
    public e.c.a.u.a getFile(String filename) {
        return Util.getFile(filename);
    }
    
    @Override
    public e.c.a.v.b_2 newColor(String color) {
        return GUI.newColor(color);
    }
    
    @Override
    public e.c.a.z.a.b_2 createParticle(String particlePath, float x, float y, float scale, boolean loop, boolean visible, e_2 parent) {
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
    public f_2 getParticleEmitter(e.c.a.z.a.b_2 particle) {
        // Throws ClassCastException unless isParticle(particle) returns true for the same actor.
        return ((GParticle) particle).pe;
    }
    
    @Override
    public void updateParticles(f_2 pe, float delta) {
        // pe là particle effect của GParticle
        for (h_2 p : pe.h()) {
            p.F(delta);
        }
    }
    
    @Override
    public boolean isParticle(e.c.a.z.a.b_2 actor) {
        return actor instanceof GParticle;
    }
    
    @Override
    public o getTextureRegion(String textureRegionPath) {
        return LoaderImp.getTextureRegion(textureRegionPath);
    }
    
    @Override
    public void logWithTag(String tag, Object message) {
    	Debug.Log(tag, message);
    }
    
    @Override
    public void setEmitterPosition(f_2 pe, float x, float y) {
    	pe.W(x, y);
    }
    
    // ===== FONT METHODS =====
    
    @Override
    public e.c.a.v.s.b_2 getFont(String fontPath) {
        return LoaderImp.getFont(fontPath);
    }
    
    @Override
    public String getDefaultFontName() {
        // Returns a font name only; load it with getFont.
        return "font_white";
    }
    
    // ===== SOUND METHODS =====
    
    @Override
    public void playEffect(String soundPath) {
        GSound.playEffect(soundPath);
    }
    
    // ===== UI LAYER METHODS =====
    
    @Override
    public void addToUILayer(e.c.a.z.a.b_2 actor) {
        GScreen.getUILayer().addActor(actor);
    }
    
    @Override
    public void applyButtonEffect(e.c.a.z.a.b_2 button) {
        GActor.get(button).effBtn();
    }
    
	public void clearPrefsOnKey() {
		if (i_2.d.i(44)) {
			// Wipes all stored prefs, then shows a notice.
			Pref.clear();
			Util.showNotify("PREF CLEAR!");
		}
	}

	public void reloadOnKey() {
		if (i_2.d.i(40)) {
			LoaderImp.instance.reload();
		}
	}

	public void removeTopUIOnKey() {
		if (i_2.d.i(46)) {
			
			// Configs are reread from their JSON files on this key before the top UI is removed.
			Config.loadConfig();
			// Only the last child is checked, and it is removed only if it is a UIGroup; an empty
			// layer does nothing.
			if (GScreen.getUILayer().getChildren().c > 0) {
				if (GScreen.getUILayer().getChildren().peek() instanceof e_2) {
					e_2 group = (e_2) GScreen.getUILayer().getChildren()
							.peek();
					if (group instanceof UIGroup) {
						// Errors from remove are printed, not rethrown, so the caller keeps
						// running.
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
		if (i_2.d.i(66)) {
			// Builds a fresh GScreen each time the key fires.
			GMain.instance.setScreen(new GScreen());
		}
	}

	/**
	 * hop up bay test ra man hinh
	 */
	public void resetTestUIOnKey() {
		if (i_2.d.i(48)) {
			// Clears the whole UI layer first, then builds the test UI; the new instance is not
			// stored here.
			GScreen.getUILayer().clearChildren();
			new TestRunTimeUI();
		}
	}
}
