package popular.gui_json;

import popular.gui_json.myaction.MyAction;
import popular.gui_json.myaction.MyAction.ActionType;

/**
 * Named actions from config/config_action.json. The defaults below apply to a field the file
 * leaves out, and to all of them when the file is missing or unreadable.
 */
public class ConfigAction {
    public static ConfigAction instance;

    /** Show animation of every popup (run on UIGroup.groupUI). */
    public MyAction defaultUIActionShow = node(ActionType.sequence, 0, 0, 0, null,
            node(ActionType.alpha, 0, 0, 0, null), node(ActionType.fadeIn, 0, 0, 0.2f, null));
    /** Hide animation of every popup; it must end, UIGroup.hide removes the popup after it. */
    public MyAction defaultUIActionHide = node(ActionType.sequence, 0, 0, 0, null,
            node(ActionType.fadeOut, 0, 0, 0.2f, null));
    /** Loading spinner. */
    public MyAction loadingAssetCircle = node(ActionType.forever, 0, 0, 0, null,
            node(ActionType.rotateBy, -360, 0, 1f, null));
    /** Daily gift item states. */
    public MyAction dailyGiftDefault = node(ActionType.sequence, 0, 0, 0, null,
            node(ActionType.scaleTo, 1, 1, 0, null));
    /**
     * The same as dailyGiftDefault: the scale goes back to 1 at once.
     */
    public MyAction dailyGiftClaimed = node(ActionType.sequence, 0, 0, 0, null,
            node(ActionType.scaleTo, 1, 1, 0, null));
    /**
     * A pulse forever: up to 1.1 in 0.4 s, then back to 1 in 0.4 s, so each cycle lasts 0.8 s.
     */
    public MyAction dailyGiftCanClaim = node(ActionType.forever, 0, 0, 0, null,
            node(ActionType.scaleTo, 1.1f, 1.1f, 0.4f, null), node(ActionType.scaleTo, 1, 1, 0.4f, null));
    public MyAction dailyGiftNext = node(ActionType.sequence, 0, 0, 0, null,
            node(ActionType.scaleTo, 1, 1, 0, null));
    /** Lucky spin wheel: param 0 gives the angle (x) and seconds (dur), then "onEndSpin" runs. */
    public MyAction luckySpinRotate = node(ActionType.sequence, 0, 0, 0, null,
            param(node(ActionType.rotateBy, 0, 0, 0, "pow2Out"), 0), run("onEndSpin"));

    /**
     * What x, y and dur mean depends on type: degrees for rotateBy, scale factors for scaleTo.
     */
    static MyAction node(ActionType type, float x, float y, float dur, String inter, MyAction... childs) {
        MyAction a = new MyAction();
        a.type = type;
        a.x = x;
        a.y = y;
        a.dur = dur;
        // A null inter leaves MyAction's own default interpolation in place.
        if (inter != null) a.inter = inter;
        // Without children, childs keeps its MyAction default, so leaf actions stay leaves.
        if (childs.length > 0) a.childs = childs;
        return a;
    }

    /**
     * Marks an action whose values come from parameter id at run time, as with luckySpinRotate.
     */
    static MyAction param(MyAction a, int id) {
        a.param_id = id;
        return a;
    }

    /**
     * When reached, a run action calls the callback named in string.
     */
    static MyAction run(String callback) {
        MyAction a = node(ActionType.run, 0, 0, 0, null);
        a.string = callback;
        return a;
    }
}
