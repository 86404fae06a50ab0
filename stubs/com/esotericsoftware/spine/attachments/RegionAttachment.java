// Stand-in for the Spine runtime's RegionAttachment (obfuscated name e.e.a.y.j_2): holds the texture region it shows.
package com.esotericsoftware.spine.attachments;

public class RegionAttachment extends Attachment {
    public e.c.a.v.s.o region;

    public RegionAttachment(String name) {
        super(name);
    }

    /** setRegion(TextureRegion). */
    public void setRegion(e.c.a.v.s.o region) {
        this.region = region;
    }
}
