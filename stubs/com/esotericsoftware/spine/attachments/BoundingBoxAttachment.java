// Stand-in for the Spine runtime's BoundingBoxAttachment: the polygon's vertices, relative to its slot's bone, as
// read from the skeleton JSON.
package com.esotericsoftware.spine.attachments;

public class BoundingBoxAttachment extends Attachment {
    /** x,y pairs in the bone's space; empty when the JSON gives none. */
    public float[] vertices = new float[0];

    public BoundingBoxAttachment(String name) {
        super(name);
    }
}
