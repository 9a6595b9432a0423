// Stand-in for androidx.compose.ui.geometry.Rect.
package unnamed;

public final class RectValue {
    public final float left, top, right, bottom;

    public RectValue(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override public boolean equals(Object o) {
        if (!(o instanceof RectValue)) return false;
        RectValue r = (RectValue) o;
        return r.left == left && r.top == top && r.right == right && r.bottom == bottom;
    }
    @Override public int hashCode() { return java.util.Objects.hash(left, top, right, bottom); }
    /**
     * toString gives Rect(l, t, r, b), unlike Compose's Rect, which prints Rect.fromLTRB with one
     * decimal.
     */
    @Override public String toString() { return "Rect(" + left + ", " + top + ", " + right + ", " + bottom + ")"; }
}
