package popular.gui_extra;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import ze.gamelogic.mvc.view.MyGroupView;

/**
 * Checkbox-style group: a background image with a tick image centred over it, where setActive
 * shows or hides only the tick.
 */
public class Toggle extends MyGroupView
{
	public Image tick_img;

	public Toggle(TextureRegion bg_region, TextureRegion tick_region, boolean on) {
		Actor bg = new Image(bg_region);
		// The group takes the background's size first, so the centring below uses real dimensions.
		this.setSize(bg.getWidth(), bg.getHeight());
		this.addActor(bg);
		bg.setPosition(this.getWidth() / 2, this.getHeight() / 2, 1);

		this.addActor(tick_img = new Image(tick_region));
		tick_img.setPosition(this.getWidth() / 2, this.getHeight() / 2, 1);

		setActive(on);
	}

	public void setActive(boolean active) {
		tick_img.setVisible(active);
	}
}
