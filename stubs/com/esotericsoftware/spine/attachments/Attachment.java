// Stand-in for the Spine runtime's Attachment base class (never named by the project).
// Plain: an attachment only has a name.
package com.esotericsoftware.spine.attachments;

public abstract class Attachment {
    public final String name;

    protected Attachment(String name) {
        // A null name is kept here, where the Spine runtime's constructor throws.
        this.name = name;
    }
}
