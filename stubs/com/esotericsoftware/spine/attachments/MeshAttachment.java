// Stand-in for the Spine runtime's MeshAttachment (obfuscated name e.e.a.y.g_2). Plain: only its type matters.
package com.esotericsoftware.spine.attachments;

public class MeshAttachment extends Attachment {
    public MeshAttachment(String name) {
        super(name);
    }
}
