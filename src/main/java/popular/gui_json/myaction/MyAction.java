/*
 * Turns a JSON-described tree of action nodes into libGDX scene2d Actions. Each node holds a type,
 * optional child nodes, an optional actor description and the values x, y and dur; generateAction
 * builds a new Action from these and recurses into the children for container types. Call setRoot,
 * setCallBacks or setParams on the top node before generating, so that every node and every nested
 * actor action points to one root. Named callbacks and shared parameter rows are read from that
 * root. set attaches the generated action to a target and acts it once.
 */
package popular.gui_json.myaction;

import app.bridge.GameBridgeImpl;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Array;

import java.util.Map;

import popular.gui_json.myactor.MyActor;

public class MyAction
{
	// dependency
	public transient Map<String, Runnable> mapCb;
	/**
	 * When set, createActor adds its new actor here instead of to the target or the target's
	 * parent; being transient, JSON reading leaves it unset.
	 */
	public transient Group parentActor;

	// element
	public ActionType type = ActionType.sequence;
	/**
	 * Container types generate these in array order, and setRoot walks them.
	 */
	public MyAction[] childs; // can be sub-action
	public MyActor actor; // create actor from this and add to parent
	public String string = ""; // run : tên cb, playEffect : tên sound, color : tên màu, debug : nội dung log
	/**
	 * Each pair is passed to MathUtils.random(min, max); rows 0 and 1 are added to x and y, while
	 * row 2 replaces dur outright.
	 */
	public Float[][] randoms; // {{x_min,x_max},{y_min,y_max},{dur_min,dur_max}}
	/**
	 * Meaning depends on type: repeat reads x as a count, rotate and alpha read only x, and moves,
	 * scales and sizes read both.
	 */
	public float x, y, dur;
	public String inter = "linear";
	public int param_id = -1; // index into root params, -1 = no params
	/**
	 * Only root.params is ever read; a node's own copy is used only when the node is the root.
	 */
	public transient Float[][] params; // make as reference to all MyAction

	/**
	 * Stays null until setRoot runs on this node or an ancestor; while it is null, params are
	 * ignored.
	 */
	public transient MyAction root; // Set automatically

	/**
	 * Known names return the shared libGDX Color constants, so modifying the returned object
	 * changes that constant everywhere; any other name, matched case-sensitively, goes to the
	 * bridge's newColor.
	 */
	public static Color getColor(String colorName) {
        switch (colorName) {
            case "black": return Color.BLACK;
            case "white":   return Color.WHITE;
            case "blue":        return Color.BLUE;
            case "green":   return Color.GREEN;
            case "gold":      return Color.GOLD;
            case "red":     return Color.RED;
            case "violet":    return Color.VIOLET;
            case "purple":   return Color.PURPLE;
            case "gray":    return Color.GRAY;
            case "brown":   return Color.BROWN;
            case "orange":  return Color.ORANGE;
            case "yellow":  return Color.YELLOW;
            case "pink": return Color.PINK;
            case "cyan":   return Color.CYAN;
            
            default:        return GameBridgeImpl.instance.newColor(colorName); // Return as custom color
        }
	}

	/**
	 * Null and unknown names both give linear, so a misspelt name animates linearly with no error.
	 */
	public static Interpolation getInterpolation(String inter) {
		if (inter == null) {
			return Interpolation.linear;
		}
		switch (inter) {
		case "linear":
			return Interpolation.linear;
		case "slowFast":
			return Interpolation.slowFast;
		case "fastSlow":
			return Interpolation.fastSlow;
		case "circle":
			return Interpolation.circle;
		case "circleIn":
			return Interpolation.circleIn;
		case "circleOut":
			return Interpolation.circleOut;

		case "elastic":
			return Interpolation.elastic;
		case "elasticIn":
			return Interpolation.elasticIn;
		case "elasticOut":
			return Interpolation.elasticOut;

		case "swing":
			return Interpolation.swing;
		case "swingIn":
			return Interpolation.swingIn;
		case "swingOut":
			return Interpolation.swingOut;

		case "bounce":
			return Interpolation.bounce;
		case "bounceIn":
			return Interpolation.bounceIn;
		case "bounceOut":
			return Interpolation.bounceOut;

		case "pow2":
			return Interpolation.pow2;
		case "pow2In":
			return Interpolation.pow2In;
		case "pow2Out":
			return Interpolation.pow2Out;
		case "pow2InInverse":
			return Interpolation.pow2InInverse;
		case "pow2OutInverse":
			return Interpolation.pow2OutInverse;

		case "pow3":
			return Interpolation.pow3;
		case "pow3In":
			return Interpolation.pow3In;
		case "pow3Out":
			return Interpolation.pow3Out;
		case "pow3InInverse":
			return Interpolation.pow3InInverse;
		case "pow3OutInverse":
			return Interpolation.pow3OutInverse;

		case "pow4":
			return Interpolation.pow4;
		case "pow4In":
			return Interpolation.pow4In;
		case "pow4Out":
			return Interpolation.pow4Out;

		case "pow5":
			return Interpolation.pow5;
		case "pow5In":
			return Interpolation.pow5In;
		case "pow5Out":
			return Interpolation.pow5Out;

		case "sine":
			return Interpolation.sine;
		case "sineIn":
			return Interpolation.sineIn;
		case "sineOut":
			return Interpolation.sineOut;

		case "exp5":
			return Interpolation.exp5;
		case "exp5Out":
			return Interpolation.exp5Out;
		case "exp5In":
			return Interpolation.exp5In;

		case "exp10":
			return Interpolation.exp10;
		case "exp10In":
			return Interpolation.exp10In;
		case "exp10Out":
			return Interpolation.exp10Out;

		case "fade":
			return Interpolation.fade;
		case "smooth":
			return Interpolation.smooth;
		case "smooth2":
			return Interpolation.smooth2;
		case "smoother":
			return Interpolation.smoother;

		default:
			return Interpolation.linear;
		}

	}

	/**
	 * Builds a fresh action each call. Params apply first, then random offsets on top; both change
	 * only this call's x, y and dur, so every call starts from the stored values.
	 */
	public Action generateAction() {
		float x = this.x, y = this.y, dur = this.dur;
		// Set value from params
		if (haveParams()) {
			// The row is picked by param_id from the root's table; entries 0, 1 and 2 override x,
			// y and dur.
			Float[] paramValues = root.params[param_id];
			x = getParamValue(paramValues, 0, x);
			y = getParamValue(paramValues, 1, y);
			dur = getParamValue(paramValues, 2, dur);
		}

		// Random value
		if (randoms != null) {
			if (randoms.length > 0) {
				// Offsets apply after params, so x=100 from params with randoms {{-10,10}} ends
				// between 90 and 110.
				x += MathUtils.random(randoms[0][0], randoms[0][1]);
			}
			if (randoms.length > 1) {
				y += MathUtils.random(randoms[1][0], randoms[1][1]);
			}
			if (randoms.length > 2) {
				// When a third row exists, the stored or param dur is discarded.
				dur = MathUtils.random(randoms[2][0], randoms[2][1]);
			}
		}

		// Generate action
		try {
			Interpolation interpolation = getInterpolation(inter);

			// A null type is only logged; the switch then throws, and the catch returns the same
			// new SequenceAction() as the last line.
			if (type==null) {
				GameBridgeImpl.instance.log("type null");
			}
			switch (type) {
			case forever:
				return Actions.forever(getChildSequenceActions());
			case repeat:
				// x is truncated to the count, so 3.7 repeats 3 times.
				return Actions.repeat((int) x, getChildSequenceActions());
			case sequence:
				return getChildSequenceActions();
			case parallel:
				return getChildParallelActions();
			case delay:
				// Waits dur, then runs all children as one sequence.
				return Actions.delay(dur, getChildSequenceActions());
			case moveTo:
				return Actions.moveToAligned(x, y, 1, dur, interpolation);
			case moveBy:
				return Actions.moveBy(x, y, dur, interpolation);
			case rotateTo:
				return Actions.rotateTo(x, dur, interpolation);
			case rotateBy:
				return Actions.rotateBy(x, dur, interpolation);
			case scaleTo:
				return Actions.scaleTo(x, y, dur, interpolation);
			case scaleBy:
				return Actions.scaleBy(x, y, dur, interpolation);
			case sizeTo:
				return Actions.sizeTo(x, y, dur, interpolation);
			case sizeBy:
				return Actions.sizeBy(x, y, dur, interpolation);
			case fadeIn:
				return Actions.fadeIn(dur, interpolation);
			case fadeOut:
				return Actions.fadeOut(dur, interpolation);
			case color:
				// The color tween takes no interpolation, so inter has no effect for this type.
				return Actions.color(getColor(string), dur);
			case alpha:
				return Actions.alpha(x, dur, interpolation);
			case remove:
				// remove, show and hide are instant and ignore x, y and dur.
				return Actions.removeActor();
			case show:
				return Actions.show();
			case hide:
				return Actions.hide();
			case run:
				// Callbacks are read from the root only; if root is unset this throws and the
				// catch returns a new SequenceAction().
				if (root.mapCb != null) {
					Runnable cb = root.mapCb.get(string);
					if (cb != null) {
						return Actions.run(cb);
					}
				}
				// no callback found: falls through to debug
			case debug:
				// Logs when the action runs, not when it is generated; for a run node that fell
				// through, this logs the callback name that was not found.
				return Actions.run(() -> GameBridgeImpl.instance.logWithTag("ActionDebug", string));
			case createActor:
				if (actor != null) {
					// Coordinates are captured now, so params and randoms are fixed at generation,
					// while the actor itself is built when the action first acts.
					float actorX = x, actorY = y;
					return new Action() {
						@Override
						public boolean act(float delta) {
							// Create actor from json
							Actor gActor = MyAction.this.actor.generateActor().root;
							// Add to parents
							if (parentActor != null) {
								parentActor.addActor(gActor);
							} else {
								// Falls back to the action's target: a Group receives the actor as
								// a child, otherwise its parent does; with neither, the actor is
								// built but attached nowhere.
								Actor thisActor = getActor();
								if (thisActor instanceof Group) {
									Group group = (Group) thisActor;
									group.addActor(gActor);
								} else if (thisActor.getParent() != null) {
									thisActor.getParent().addActor(gActor);
								}
							}
							// x and y apply only when the description has no transform x, so a
							// JSON transform position wins over the action's coordinates.
							if (MyAction.this.actor.transform==null||MyAction.this.actor.transform.x==null) {
								gActor.setPosition(actorX, actorY, 1);
							}
							// Returning true ends the action after its first act, so each run
							// creates exactly one actor.
							return true;
						}
					};
				}
				// no actor: falls through to playEffect

			case playEffect:
				return Actions.run(() -> GameBridgeImpl.instance.playEffect(string));

			case getAction:
				// A no-op run action that reads none of this node's values.
				return Actions.run(() -> {
				});

			case clear:
				return new Action() {
					@Override
					public boolean act(float delta) {
						// Clears every action on the target, including the one that contains this
						// node, so steps after it in the same sequence do not run.
						target.clearActions();
						return true;
					}
				};
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new SequenceAction();
	}

	// Set callbacks only for root
	public MyAction setCallBacks(Map<String, Runnable> mapCb) {
		// setRoot assigns a root only when none exists yet, so calling this on a child that
		// already has a root stores the callbacks on that root, not on the child.
		setRoot();
		root.mapCb = mapCb;
		return this;
	}

	// Set params only for root
	public MyAction setParams(Float[][] params) {
		setRoot();
		// Params live on the root and are shared by every node; replacing them affects every
		// node's next generateAction.
		root.params = params;
		return this;
	}

	// Can set param for root
	public MyAction setRoot() {
		// Nodes that already have a root keep it; to re-root a subtree, call setRoot(MyAction)
		// directly.
		if (root != null) {
			return this;
		}
		setRoot(this);
		return this;
	}

	/**
	 * Pushes the same root down to every child and to the action of a nested actor description,
	 * recursively, overwriting any root they held, so one call at the top wires the whole tree.
	 */
	public void setRoot(MyAction root) {
		this.root = root;
		if (childs != null) {
			for (int i = 0; i < childs.length; i++) {
				childs[i].setRoot(this.root);
			}
		}
		// Also set root to reference action of actor
		if (actor != null) {
			if (actor.action != null) {
				actor.action.setRoot(this.root);
			}
		}
	}

	public boolean haveParams() {
		// Any one failing check means no params: no root, no table, param_id -1, or an index past
		// the table, e.g. param_id 3 with three rows.
		return root != null && root.params != null && param_id >= 0 && param_id < root.params.length;
	}

	public Float getParamValue(Float[] paramValues, int id, float defaultValue) {
		// Short rows and null entries fall back to the node's value, so the row {null, 50f} with
		// x=10, y=0 gives x=10 and y=50 and leaves dur unchanged.
		if (id >= 0 && id < paramValues.length && paramValues[id] != null) {
			return paramValues[id];
		} else {
			return defaultValue;
		}
	}

	public SequenceAction getChildSequenceActions() {
		SequenceAction action = new SequenceAction();
		for (Action child : getChildsAction()) {
			action.addAction(child);
		}
		return action;
	}

	public ParallelAction getChildParallelActions() {
		ParallelAction action = new ParallelAction();
		for (Action child : getChildsAction()) {
			action.addAction(child);
		}
		return action;
	}

	public Array<Action> getChildsAction() {
		Array<Action> child_actions = new Array<>();
		if (childs != null) {
			for (int i = 0; i < childs.length; i++) {
				// Every child is generated fresh in array order; with no childs the list is empty,
				// so a sequence or parallel node finishes at once.
				child_actions.add(childs[i].generateAction());
			}
		}
		return child_actions;
	}

	public void set(final Actor target) {
		// Acting the target right away with the last frame's delta makes instant steps such as
		// show or run take effect now; it also acts the target's other actions and children once.
		target.addAction(generateAction());
		target.act(Gdx.graphics.getDeltaTime());
	}

	public enum ActionType
	{
		forever, repeat,
		sequence, parallel, delay,
		moveTo, moveBy,
		rotateTo, rotateBy,
		scaleTo, scaleBy,
		sizeTo, sizeBy,
		fadeIn, fadeOut, color, alpha,
		remove,
		show, hide,
		run, debug, createActor, playEffect, getAction, clear
	}

}
