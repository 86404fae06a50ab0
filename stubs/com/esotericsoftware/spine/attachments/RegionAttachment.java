// Stand-in for the Spine runtime's RegionAttachment: holds the texture region it shows.
package com.esotericsoftware.spine.attachments;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class RegionAttachment extends Attachment {
    public TextureRegion region;

    public RegionAttachment(String name) {
        super(name);
    }

    public void setRegion(TextureRegion region) {
        // Null is kept here, where the Spine runtime's setRegion throws on null.
        this.region = region;
    }
}
