// Stand-in for libGDX scene2d.ui Image (obfuscated name e.c.a.z.a.k.d_2): shows a drawable, stretched to
// the actor's size; its preferred size is the drawable's (the region's) size. Draws nothing.
package e.c.a.z.a.k;

import e.c.a.z.a.b_2;
import e.c.a.z.a.l.l_2;

public class d_2 extends b_2 {
    private l_2 drawable;

    public d_2() {
    }

    public d_2(e.c.a.v.m texture) {
        this(new e.c.a.v.s.o(texture));
    }

    public d_2(e.c.a.v.s.o region) {
        if (region != null) drawable = new l_2(region);
        setSize(getPrefWidth(), getPrefHeight());
    }

    /** getImageHeight(): the drawn image's height (stretched over the actor). */
    public float b() {
        return getHeight();
    }

    /** getImageWidth(): the drawn image's width (stretched over the actor). */
    public float c() {
        return getWidth();
    }

    /** setDrawable(Drawable): the actor's size stays. */
    public void d(l_2 drawable) {
        if (this.drawable == drawable) return;
        this.drawable = drawable;
        o.invalidateUp(this);
    }

    public l_2 getDrawable() {
        return drawable;
    }

    public float getPrefWidth() {
        return drawable == null ? 0 : drawable.getMinWidth();
    }

    public float getPrefHeight() {
        return drawable == null ? 0 : drawable.getMinHeight();
    }

    @Override
    public void draw(e.c.a.v.s.a batch, float parentAlpha) {
        if (drawable != null) drawable.draw(batch, getX(), getY(), getWidth() * getScaleX(), getHeight() * getScaleY());
    }
}
