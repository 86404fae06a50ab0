// Stand-in for the Spine runtime's RegionAttachment (obfuscated name e.e.a.y.j_2): holds the texture region it shows.
package com.esotericsoftware.spine.attachments;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class RegionAttachment extends Attachment {
    public TextureRegion region;

    public RegionAttachment(String name) {
        super(name);
    }

    /** setRegion(TextureRegion). */
    public void setRegion(TextureRegion region) {
        this.region = region;
    }
}
