// Stand-in for the Spine runtime's MeshAttachment (obfuscated name e.e.a.y.g_2). Plain: only its type matters.
package e.e.a.y;

public class g_2 extends Attachment {
    public g_2(String name) {
        super(name);
    }
}
