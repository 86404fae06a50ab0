package popular.gui_json.myaction;

import app.bridge.GameBridgeImpl;
import e.c.a.i_2;
import e.c.a.v.b_2;
import e.c.a.x.f_2;
import e.c.a.z.a.a;
import e.c.a.z.a.e_2;
import e.c.a.z.a.j.h_2;
import e.c.a.z.a.j.q;

import java.util.Map;

import popular.gui_json.myactor.MyActor;

/**
 * One node of a JSON-described action tree. Transient fields are set in code through setCallBacks,
 * setParams and setRoot.
 */
public class MyAction
{
	// dependency
	public transient Map<String, Runnable> mapCb;
	public transient e_2 parentActor;

	// element
	public ActionType type = ActionType.sequence;
	public MyAction[] childs; // can be sub-action
	public MyActor actor; // create actor from this and add to parent
	public String string = ""; // run : tên cb, playEffect : tên sound, color : tên màu, debug : nội dung log
	public Float[][] randoms; // {{x_min,x_max},{y_min,y_max},{dur_min,dur_max}}
	public float x, y, dur;
	public String inter = "linear";
	public int param_id = -1; // index into root params, -1 = no params
	/**
	 * Only the root's copy is read; every node indexes it with param_id.
	 */
	public transient Float[][] params; // make as reference to all MyAction

	public transient MyAction root; // Set automatically

	/**
	 * Unknown names go to the bridge's newColor instead of failing.
	 */
	public static b_2 getColor(String colorName) {
        switch (colorName) {
            case "black": return b_2.e_4;
            case "white":   return b_2.a;
            case "blue":        return b_2.h;
            case "green":   return b_2.o;
            case "gold":      return b_2.u;
            case "red":     return b_2.A;
            case "violet":    return b_2.H;
            case "purple":   return b_2.G;
            case "gray":    return b_2.c;
            case "brown":   return b_2.x;
            case "orange":  return b_2.w_2;
            case "yellow":  return b_2.t;
            case "pink": return b_2.E;
            case "cyan":   return b_2.m;
            
            default:        return GameBridgeImpl.instance.newColor(colorName); // Return as custom color
        }
	}

	/**
	 * A null or unrecognised name gives the same result as linear.
	 */
	public static e.c.a.x.e_2 getInterpolation(String inter) {
		if (inter == null) {
			return e.c.a.x.e_2.a;
		}
		switch (inter) {
		case "linear":
			return e.c.a.x.e_2.a;
		case "slowFast":
			return e.c.a.x.e_2.h;
		case "fastSlow":
			return e.c.a.x.e_2.j;
		case "circle":
			return e.c.a.x.e_2.G;
		case "circleIn":
			return e.c.a.x.e_2.H;
		case "circleOut":
			return e.c.a.x.e_2.I;

		case "elastic":
			return e.c.a.x.e_2.J;
		case "elasticIn":
			return e.c.a.x.e_2.K;
		case "elasticOut":
			return e.c.a.x.e_2.L;

		case "swing":
			return e.c.a.x.e_2.M;
		case "swingIn":
			return e.c.a.x.e_2.N;
		case "swingOut":
			return e.c.a.x.e_2.O;

		case "bounce":
			return e.c.a.x.e_2.P;
		case "bounceIn":
			return e.c.a.x.e_2.Q;
		case "bounceOut":
			return e.c.a.x.e_2.R;

		case "pow2":
			return e.c.a.x.e_2.f;
		case "pow2In":
			return e.c.a.x.e_2.g;
		case "pow2Out":
			return e.c.a.x.e_2.i;
		case "pow2InInverse":
			return e.c.a.x.e_2.k;
		case "pow2OutInverse":
			return e.c.a.x.e_2.l;

		case "pow3":
			return e.c.a.x.e_2.m;
		case "pow3In":
			return e.c.a.x.e_2.n;
		case "pow3Out":
			return e.c.a.x.e_2.o;
		case "pow3InInverse":
			return e.c.a.x.e_2.p;
		case "pow3OutInverse":
			return e.c.a.x.e_2.q;

		case "pow4":
			return e.c.a.x.e_2.r;
		case "pow4In":
			return e.c.a.x.e_2.s;
		case "pow4Out":
			return e.c.a.x.e_2.t;

		case "pow5":
			return e.c.a.x.e_2.u;
		case "pow5In":
			return e.c.a.x.e_2.v;
		case "pow5Out":
			return e.c.a.x.e_2.w;

		case "sine":
			return e.c.a.x.e_2.x;
		case "sineIn":
			return e.c.a.x.e_2.y;
		case "sineOut":
			return e.c.a.x.e_2.z;

		case "exp5":
			return e.c.a.x.e_2.D;
		case "exp5Out":
			return e.c.a.x.e_2.F;
		case "exp5In":
			return e.c.a.x.e_2.E;

		case "exp10":
			return e.c.a.x.e_2.A;
		case "exp10In":
			return e.c.a.x.e_2.B;
		case "exp10Out":
			return e.c.a.x.e_2.C;

		case "fade":
			return e.c.a.x.e_2.e_4;
		case "smooth":
			return e.c.a.x.e_2.b;
		case "smooth2":
			return e.c.a.x.e_2.c;
		case "smoother":
			return e.c.a.x.e_2.d;

		default:
			return e.c.a.x.e_2.a;
		}

	}

	/**
	 * Builds a fresh action each call. Params apply first, then random offsets on top; both change
	 * only this call's x, y and dur, so every call starts from the stored values.
	 */
	public a generateAction() {
		float x = this.x, y = this.y, dur = this.dur;
		// Set value from params
		if (haveParams()) {
			// Example: params[1] = {5f, null} with param_id 1 sets x to 5 and leaves y and dur
			// unchanged.
			Float[] paramValues = root.params[param_id];
			x = getParamValue(paramValues, 0, x);
			y = getParamValue(paramValues, 1, y);
			dur = getParamValue(paramValues, 2, dur);
		}

		// Random value
		if (randoms != null) {
			if (randoms.length > 0) {
				x += f_2.m(randoms[0][0], randoms[0][1]);
			}
			if (randoms.length > 1) {
				y += f_2.m(randoms[1][0], randoms[1][1]);
			}
			if (randoms.length > 2) {
				dur = f_2.m(randoms[2][0], randoms[2][1]);
			}
		}

		// Generate action
		try {
			e.c.a.x.e_2 interpolation = getInterpolation(inter);

			// A null type is only logged; the switch then throws, and the catch returns the same
			// new q() as the last line.
			if (type==null) {
				GameBridgeImpl.instance.log("type null");
			}
			switch (type) {
			case forever:
				return e.c.a.z.a.j.a.m(getChildSequenceActions());
			case repeat:
				// x is truncated to the repeat count, so 3.7 repeats 3 times.
				return e.c.a.z.a.j.a.v((int) x, getChildSequenceActions());
			case sequence:
				return getChildSequenceActions();
			case parallel:
				return getChildParallelActions();
			case delay:
				return e.c.a.z.a.j.a.h(dur, getChildSequenceActions());
			case moveTo:
				return e.c.a.z.a.j.a.t(x, y, 1, dur, interpolation);
			case moveBy:
				return e.c.a.z.a.j.a.p(x, y, dur, interpolation);
			case rotateTo:
				return e.c.a.z.a.j.a.z(x, dur, interpolation);
			case rotateBy:
				return e.c.a.z.a.j.a.x(x, dur, interpolation);
			case scaleTo:
				return e.c.a.z.a.j.a.C(x, y, dur, interpolation);
			case scaleBy:
				return e.c.a.z.a.j.a.B(x, y, dur, interpolation);
			case sizeTo:
				return e.c.a.z.a.j.a.I(x, y, dur, interpolation);
			case sizeBy:
				return e.c.a.z.a.j.a.H(x, y, dur, interpolation);
			case fadeIn:
				return e.c.a.z.a.j.a.j(dur, interpolation);
			case fadeOut:
				return e.c.a.z.a.j.a.l(dur, interpolation);
			case color:
				return e.c.a.z.a.j.a.e(getColor(string), dur);
			case alpha:
				return e.c.a.z.a.j.a.d(x, dur, interpolation);
			case remove:
				return e.c.a.z.a.j.a.u();
			case show:
				return e.c.a.z.a.j.a.G();
			case hide:
				return e.c.a.z.a.j.a.n();
			case run:
				// Callbacks are read from the root only; if root is unset this throws and the
				// catch returns a new q().
				if (root.mapCb != null) {
					Runnable cb = root.mapCb.get(string);
					if (cb != null) {
						return e.c.a.z.a.j.a.A(cb);
					}
				}
				// no callback found: falls through to debug
			case debug:
				return e.c.a.z.a.j.a.A(() -> GameBridgeImpl.instance.logWithTag("ActionDebug", string));
			case createActor:
				if (actor != null) {
					float actorX = x, actorY = y;
					// The new actor is generated when the action runs, not when it is built, and
					// the action returns true after one run.
					return new a() {
						@Override
						public boolean act(float delta) {
							// Create actor from json
							e.c.a.z.a.b_2 gActor = MyAction.this.actor.generateActor().root;
							// Add to parents
							if (parentActor != null) {
								parentActor.addActor(gActor);
							} else {
								// Without parentActor the new actor goes into the acting actor if
								// it is a group, otherwise into its parent; with neither it is not
								// attached.
								e.c.a.z.a.b_2 thisActor = getActor();
								if (thisActor instanceof e_2) {
									e_2 group = (e_2) thisActor;
									group.addActor(gActor);
								} else if (thisActor.getParent() != null) {
									thisActor.getParent().addActor(gActor);
								}
							}
							// Only when the JSON gave no transform x is the actor placed at this
							// action's x and y.
							if (MyAction.this.actor.transform==null||MyAction.this.actor.transform.x==null) {
								gActor.setPosition(actorX, actorY, 1);
							}
							return true;
						}
					};
				}
				// no actor: falls through to playEffect

			case playEffect:
				return e.c.a.z.a.j.a.A(() -> GameBridgeImpl.instance.playEffect(string));

			case getAction:
				return e.c.a.z.a.j.a.A(() -> {
				});

			case clear:
				return new a() {
					@Override
					public boolean act(float delta) {
						target.clearActions();
						return true;
					}
				};
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new q();
	}

	// Set callbacks only for root
	public MyAction setCallBacks(Map<String, Runnable> mapCb) {
		// setRoot() does nothing once root exists, so on a child this stores the callbacks on the
		// existing root.
		setRoot();
		root.mapCb = mapCb;
		return this;
	}

	// Set params only for root
	public MyAction setParams(Float[][] params) {
		setRoot();
		root.params = params;
		return this;
	}

	// Can set param for root
	public MyAction setRoot() {
		// Already in a tree: keep the existing root instead of making this node a new one.
		if (root != null) {
			return this;
		}
		setRoot(this);
		return this;
	}

	/**
	 * Pushes the root down through childs and into the actor's own action.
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
		// Range check, so a param_id outside params is skipped instead of throwing.
		return root != null && root.params != null && param_id >= 0 && param_id < root.params.length;
	}

	public Float getParamValue(Float[] paramValues, int id, float defaultValue) {
		// A null entry or a short row keeps the field's current value.
		if (id >= 0 && id < paramValues.length && paramValues[id] != null) {
			return paramValues[id];
		} else {
			return defaultValue;
		}
	}

	public q getChildSequenceActions() {
		q action = new q();
		for (a child : getChildsAction()) {
			action.a(child);
		}
		return action;
	}

	public h_2 getChildParallelActions() {
		h_2 action = new h_2();
		for (a child : getChildsAction()) {
			action.a(child);
		}
		return action;
	}

	/**
	 * Each child generates its own action, in array order; null childs gives an empty list.
	 */
	public e.c.a.a0.a<a> getChildsAction() {
		e.c.a.a0.a<a> child_actions = new e.c.a.a0.a<>();
		if (childs != null) {
			for (int i = 0; i < childs.length; i++) {
				child_actions.b(childs[i].generateAction());
			}
		}
		return child_actions;
	}

	public void set(final e.c.a.z.a.b_2 target) {
		target.addAction(generateAction());
		// Acts once right after adding, so the action starts in this call instead of waiting for
		// the next act.
		target.act(i_2.b.e());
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
