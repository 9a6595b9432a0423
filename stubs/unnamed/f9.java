// Stand-in for Compose's AnimationVector2D (shrunk name).
package unnamed;

public final class f9 {
    public float a;
    public float b;

    public f9(float a, float b) {
        this.a = a;
        this.b = b;
    }
}
