// Stand-in for the Spine runtime's MeshAttachment. Plain: only its type matters.
package com.esotericsoftware.spine.attachments;

public class MeshAttachment extends Attachment {
    public MeshAttachment(String name) {
        super(name);
    }
}
