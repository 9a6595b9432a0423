// Stand-in for Compose's Rect (shrunk name): left a, top b, right c, bottom d.
package unnamed;

public final class p01 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public p01(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
