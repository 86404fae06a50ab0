// Stand-in for the Spine runtime's Attachment base class (never named by the project; e.e.a.y = spine.attachments).
// Plain: an attachment only has a name.
package e.e.a.y;

public abstract class Attachment {
    public final String name;

    protected Attachment(String name) {
        this.name = name;
    }
}
