package popular.gui_extra;

import e.c.a.v.s.o;
import e.c.a.z.a.b_2;
import e.c.a.z.a.k.d_2;

import ze.gamelogic.mvc.view.MyGroupView;

public class Toggle extends MyGroupView
{
	public d_2 tick_img;

	/**
	 * Sized to the background; tick visibility follows on here and later through setActive.
	 */
	public Toggle(o bg_region, o tick_region, boolean on) {
		b_2 bg = new d_2(bg_region);
		this.setSize(bg.getWidth(), bg.getHeight());
		this.addActor(bg);
		bg.setPosition(this.getWidth() / 2, this.getHeight() / 2, 1);

		this.addActor(tick_img = new d_2(tick_region));
		tick_img.setPosition(this.getWidth() / 2, this.getHeight() / 2, 1);

		setActive(on);
	}

	public void setActive(boolean active) {
		tick_img.setVisible(active);
	}
}
