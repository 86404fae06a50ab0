// Stand-in for the Spine runtime's RegionAttachment (obfuscated name e.e.a.y.j_2): holds the texture region it shows.
package e.e.a.y;

public class j_2 extends Attachment {
    public e.c.a.v.s.o region;

    public j_2(String name) {
        super(name);
    }

    /** setRegion(TextureRegion). */
    public void n(e.c.a.v.s.o region) {
        this.region = region;
    }
}
