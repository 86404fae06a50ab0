/*
 * Fluent builder that wraps one scene2d Actor at a time and applies position, size, scale, text,
 * texture and listener settings, each returning the wrapper for chaining. The static factories
 * create an actor, give it a centered position and origin, and return the single shared wrapper
 * pointed at it. Labels carry per-actor settings, such as the "fit" font scale, in a map stored as
 * the actor's user object.
 */
package ze.gamegdx.core;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextArea;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.HashMap;
import java.util.Map;

import ze.gamegdx.gui.GTextButton;
import ze.gamegdx.load.LoaderImp;
import ze.gamegdx.util.GUI;
import ze.gamelogic.other.Language;
import ze.gamelogic.mvc.controller.GPool;
import ze.gamelogic.mvc.view.MyGroupView;

public class GActor {
	public Actor actor;

	/**
	 * Shared by get() and every factory. A returned GActor stays valid only until the next such
	 * call re-points it, so keep the Actor from get(), not the wrapper.
	 */
	public static GActor gActor = new GActor();

	public static GActor get(Actor actor) {
		return gActor.setActor(actor);
	}

	public GActor action(Action action) {
		this.actor.addAction(action);
		return this;
	}

	/**
	 * A null runnable is allowed; clicks are then consumed with no action.
	 */
	public GActor addListener(Runnable runnable) {
		actor.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				if (runnable != null) {
					runnable.run();
				}
			}
		});
		return this;
	}

	public GActor addListener(ClickListener listener) {

		this.actor.addListener(listener);
		return this;
	}

	public GActor alignLabel(int alignment) {
		if (actor instanceof Label) {
			((Label) actor).setAlignment(alignment);
		} else if (actor instanceof TextField) {
			((TextField) actor).setAlignment(alignment);
		} else if (actor instanceof TextArea) {
			((TextArea) actor).setAlignment(alignment);
		}
		return this;
	}

	public GActor centerAt(Actor actor) {
		// Alignment 1 is Align.center. Each actor's center is measured in its own parent's space,
		// so the result lines up only when both actors share a parent.
		this.actor.setPosition(actor.getX(1), actor.getY(1), 1);
		return this;
	}

	public GActor child(Actor child) {
		// Non-group actors ignore the child without any error.
		if (actor instanceof Group) {
			((Group) actor).addActor(child);
		}
		return this;
	}

	public GActor color(Color color) {
		actor.setColor(color);
		return this;
	}

	public GActor debug(boolean debug) {
		actor.setDebug(debug);
		return this;
	}

	/**
	 * group, table dung hien thi debug cell
	 */
	public GActor debugAll() {
		if (actor instanceof Group) {
			((Group) actor).debugAll();
		}
		return this;
	}

	public GActor effBtn() {
		final Actor button = actor;
		// Hover dims the button to alpha 0.7, and exit sets alpha to 1, not back to any earlier
		// opacity. GClickListener ignores every pointer but 0, so only the first touch triggers
		// these effects.
		actor.addListener(new GClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				GSound.playEffect("buttonClick.mp3", 0.5f);
			}

			@Override
			public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
				super.enter(event, x, y, pointer, fromActor);
				button.getColor().a = 0.7f;
			}

			@Override
			public void exit(InputEvent event, float x, float y, int pointer, Actor fromActor) {
				super.exit(event, x, y, pointer, fromActor);
				button.getColor().a = 1f;
			}
		});
		return this;
	}

	public GActor language(final String language) {
		// An empty key means the label has no translation.
		if (language != null && !language.isEmpty()) Language.addActor(actor, language);
		return this;
	}

	public GActor fitLabel(final float maxFontScale) {
		if (actor instanceof Label) {
			// Stores the scale, then re-sets the same text, so the overridden setText in label()
			// fits it at once. Labels not built by label() never read "fit".
			setUserObject(actor, "fit", maxFontScale);
			((Label) actor).setText(((Label) actor).getText());
		}
		return this;
	}

	public static Object getUserObject(Actor actor, String key) {
		// Returns null when no user object is set or when it is not a map.
		Object obj = actor.getUserObject();
		if (obj != null && obj instanceof Map) {
			return ((Map) obj).get(key);
		}
		return null;
	}

	public static void setUserObject(Actor actor, String key, Object value) {
		Object obj = actor.getUserObject();
		Map map;
		// Any non-map user object is replaced by a new map, and its old value is dropped.
		if (obj == null || !(obj instanceof Map)) {
			map = new HashMap<String, Object>();
			actor.setUserObject(map);
		} else {
			map = (Map) obj;
		}
		map.put(key, value);
	}

	public GActor font(BitmapFont font) {

		if (actor instanceof Label) {
			// The fresh style holds only the font, so any font color from the previous style is
			// not carried over.
			Label.LabelStyle style = new Label.LabelStyle();
			style.font = font;
			((Label) actor).setStyle(style);
		}
		return this;
	}

	public GActor fontScl(float fontScl) {
		if (actor instanceof Label) {
			((Label) actor).setFontScale(fontScl);
		}
		return this;
	}

	public <T> T get() {
		return (T) actor;
	}


	public <T> T get(Class<T> cs) {
		// The class argument only fixes T; the cast is unchecked and fails only when the result is
		// used.
		return (T) actor;
	}

	public GActor moveBy(float x, float y) {
		actor.moveBy(x, y);
		return this;
	}

	public GActor moveX(float x) {
		actor.moveBy(x, 0);
		return this;
	}

	public GActor moveY(float y) {
		actor.moveBy(0, y);
		return this;
	}

	public GActor name(String name) {
		actor.setName(name);
		return this;
	}

	public GActor opacity(float opacity) {
		actor.getColor().a = opacity;
		return this;
	}

	public GActor origin(int alignment) {
		actor.setOrigin(alignment);
		return this;
	}

	public GActor origin(float x, float y) {
		actor.setOrigin(x, y);
		return this;
	}

	public GActor parent(Group parent_) {
		if (parent_ != null) {
			parent_.addActor(actor);
		}
		return this;
	}

	public GActor pos(float x, float y) {
		actor.setPosition(x, y, 1);
		return this;
	}

	public GActor pos(float x, float y, int alignment) {
		actor.setPosition(x, y, alignment);
		return this;
	}

	/**
	 * Returns the distance between the centers of the wrapped actor and the given actor; neither
	 * actor nor the shared wrapper is changed.
	 */
	public float pos(Actor actor) {
		// A separate wrapper is used so the shared gActor stays on the current actor. Both vectors
		// come from GPool.
		return vecPos().dst(new GActor().setActor(actor).vecPos());
	}


	public GActor pos(Vector2 position) {
		return pos(position.x, position.y);
	}

	public GActor posByParent(float x, float y) {
		// Offsets from the parent's center; the actor must already have a parent.
		actor.setPosition(actor.getParent().getWidth() / 2 + x, actor.getParent().getHeight() / 2 + y, 1);
		return this;
	}

	public GActor rotate(float degrees) {
		actor.setRotation(degrees);
		return this;
	}

	public GActor rotateBy(float degrees) {
		actor.rotateBy(degrees);
		return this;
	}

	public GActor scl(float value) {
		actor.setScale(value);
		return this;
	}

	public GActor scl(float x, float y) {
		actor.setScale(x, y);
		return this;
	}

	public GActor sclX(float x) {
		actor.setScaleX(x);
		return this;
	}

	public GActor sclY(float y) {
		actor.setScaleY(y);
		return this;
	}

	public GActor setActor(Actor actor) {
		this.actor = actor;
		return this;
	}

	public GActor setDefault() {
		// Places the center at the parent's origin and sets the rotation and scale origin to the
		// center.
		actor.setPosition(0, 0, 1);
		actor.setOrigin(1);
		return this;
	}

	public GActor setText(String text_) {
		if (actor instanceof Label) {
			((Label) actor).setText(text_);
		} else if (actor instanceof TextField) {
			((TextField) actor).setText(text_);
		} else if (actor instanceof TextArea) {
			((TextArea) actor).setText(text_);
		}

		return this;
	}

	public GActor size(float x, float y) {
		actor.setSize(x, y);
		return this;
	}

	public GActor stretch() {
		actor.setSize(GScreen.getStageWidth(), GScreen.getStageHeight());
		// Places the stage-sized actor's center at (0,0) of its parent.
		pos(0, 0);
		return this;
	}

	public GActor stretchH() {
		// Keeps the current center x; the pooled vector is only read here.
		Vector2 vec = GPool.newVector(actor.getX(1), actor.getY(1));
		actor.setHeight(GScreen.getStageHeight());
		pos(vec.x, 0);
		return this;
	}

	public GActor stretchW() {
		Vector2 vec = GPool.newVector(actor.getX(1), actor.getY(1));
		actor.setWidth(GScreen.getStageWidth());
		pos(0, vec.y);
		// The center is read before resizing, so the original center y is kept.
		GPool.freeVector(vec);
		return this;
	}

	public GActor texture(String texture_) {

		return texture(LoaderImp.getTextureRegion(texture_));
	}

	public GActor texture(TextureRegion region) {
		if (actor instanceof Image) {
			GUI.setTexture((Image) actor, region);
		}
		return this;
	}

	public GActor touchable(boolean touch) {
		actor.setTouchable(touch ? Touchable.enabled : Touchable.disabled);
		return this;
	}

	public GActor transform(boolean transform) {
		if (actor instanceof Group) {
			((Group) actor).setTransform(transform);
		}
		return this;
	}

	public GActor visible(boolean visible) {
		actor.setVisible(visible);
		return this;
	}

	public GActor wrap(boolean wrap) {
		if (actor instanceof Label) {
			((Label) actor).setWrap(wrap);
		}
		return this;
	}

	public GActor x(float x, int alignment) {
		actor.setX(x, alignment);
		return this;
	}

	public GActor x(float x) {
		actor.setX(x, 1);
		return this;
	}

	public GActor y(float y) {
		actor.setY(y, 1);
		return this;
	}

	public GActor y(float y, int alignment) {
		actor.setY(y, alignment);
		return this;
	}

	/**
	 * Returns a pooled vector holding the actor's center position.
	 */
	public Vector2 vecPos() {
		// The vector comes from GPool, so callers that are done with it can hand it back with
		// GPool.freeVector, as stretchW does.
		return GPool.newVector(actor.getX(1), actor.getY(1));
	}

	// category constructor

	public static GActor img(TextureRegion texture) {
		return newActor(new Image(texture));
	}

	public static GActor scroll(Table content) {
		return newActor(new ScrollPane(content));
	}

	public static GActor textBtn(TextureRegion texture, String txt, BitmapFont font) {
		// Each get() pulls the actor out before the next factory call re-points the shared
		// wrapper; reordering these calls would pass the wrong actor.
		return newActor(new GTextButton((Image) img(texture).get(), (Label) label(txt, font).get())).effBtn();
	}

	public static GActor particle(String name) {
		return newActor(new GParticle(name));
	}

	public static GActor newActor(Actor actor) {
		// Every factory returns the shared wrapper, already centered at (0,0) with a centered
		// origin.
		return gActor.setActor(actor).setDefault();
	}

	public static GActor btn(TextureRegion region) {
		return img(region).effBtn();
	}

	public static GActor btn(Texture texture) {
		return img(texture).effBtn();
	}

	public static GActor img(Texture texture) {
		return newActor(new Image(texture));
	}

	public static GActor group() {
		return newActor(new MyGroupView());
	}

	public static GActor table() {
		return newActor(new Table().top());
	}

	public static GActor scroll() {
		return newActor(new ScrollPane(null));
	}

	public static GActor label(String text, String fontName) {
		return label(text, LoaderImp.getFont(fontName));
	}

	public static GActor label(String text, BitmapFont font) {
		// Scale calls are routed to the font scale, so scaling a label re-lays out its text
		// instead of transforming the actor.
		Label actor = new Label(text, new Label.LabelStyle(font, Color.WHITE)) {
			@Override
			public void setScale(float scaleXY) {
				setFontScale(scaleXY, scaleXY);
			}

			@Override
			public void setScale(float scaleX, float scaleY) {
				setFontScale(scaleX, scaleY);
			}

			@Override
			public void setScaleX(float scaleX) {
				setFontScaleX(scaleX);
			}

			@Override
			public void setScaleY(float scaleY) {
				setFontScaleY(scaleY);
			}

			@Override
			public void setText(CharSequence newText) {
				super.setText(newText);
				// Applies the fit set by fitLabel on every text change; a label without "fit"
				// keeps its plain text.
				Float fit =  (Float) GActor.getUserObject(this,"fit");
				if(fit != null){
					GUI.fitLabel(this,fit);
				}
			}
		};
		actor.setAlignment(1);
		// Sets the text again through the wrapper after alignment, so the overridden setText
		// applies.
		return newActor(actor).setText(text);
	}

	public static GActor btn(String texture) {
		return img(texture).effBtn();
	}

	public static GActor img(String texture) {
		return img(LoaderImp.getTextureRegion(texture));
	}

	public static GActor textBtn(String texture, String txt, String fontName) {
		return textBtn(LoaderImp.getTextureRegion(texture), txt, LoaderImp.getFont(fontName));
	}

	public static GActor textField(String font, String cursor, String selection, String bg) {
		return newActor(new TextField("", GUI.getTextFieldStyle(font, cursor, selection, bg)));
	}

	public static GActor textArea(String font, String cursor, String selection, String bg) {
		return newActor(new TextArea("", GUI.getTextFieldStyle(font, cursor, selection, bg)));
	}
}
