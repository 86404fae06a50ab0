package ze.gamelogic.ui;

import e.c.a.z.a.e_2;
import e.c.a.z.a.k.d_2;
import e.c.a.z.a.k.g_2;

import ze.gamegdx.core.GActor;
import ze.gamegdx.gui.UIGroup;

public class UnlockEndlessUI extends UIGroup {
    public d_2 ok_image;
    /**
     * onClosed may be null; it runs after the panel is hidden.
     */
    public UnlockEndlessUI(Runnable onClosed)
    {
        e_2 group0 = (e_2)GActor.group().parent(this).pos(0,0, 1).transform(false).get();
        // ok_group is 166x83, so (83, 41.5) is its centre; the button image and label are centred
        // there.
        e_2 ok_group = (e_2)GActor.group().parent(group0).size(166,83).pos(0,-280, 1).effBtn().transform(false).get();
        ok_image = (d_2)GActor.img("btnBlank").parent(ok_group).pos(83, 41.5f, 1).get();
        g_2 ok_label = (g_2)GActor.label("OK","font_white").alignLabel(1).parent(ok_group).size(245,83).fontScl(1.2f).fitLabel(1.2f).language("").pos(83, 41.5f, 1).get();
        // The label wraps within 651.4x399.5, so the long text breaks onto several lines.
        g_2 text = (g_2)GActor.label("CHÚC MỪNG BẠN ĐÃ UNLOCK THÀNH CÔNG MODE ENDLESS","font_white").alignLabel(1).parent(group0).size(651.4f,399.5f).fontScl(1f).wrap(true).language("Assuming OK CONGRATULATIONS YOU HAVE UNLOCKED Endless mode").pos(0,23.6f, 1).get();

        GActor.get(ok_group).addListener(()->{
            hide();
            if (onClosed!= null)
            {onClosed.run();}
        });
    }
}
