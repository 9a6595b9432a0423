// Stand-in for Compose's AnimationVector1D (shrunk name).
package unnamed;

public final class e9 {
    public float a;

    public e9(float a) {
        this.a = a;
    }
}
