// Stand-in for Compose's AnimationVector4D (shrunk name).
package unnamed;

public final class h9 {
    public float a;
    public float b;
    public float c;
    public float d;

    public h9(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
