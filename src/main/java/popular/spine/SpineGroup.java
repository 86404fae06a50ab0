/*
 * Wraps a GSpine in a MyGroupView, adding it as a child on construction.
 */
package popular.spine;

import ze.gamelogic.mvc.view.MyGroupView;

public class SpineGroup extends MyGroupView {


    public GSpine gSpine;
    public SpineGroup(GSpine gSpine_){
        gSpine = gSpine_;
        this.addActor(gSpine);
    }

}
