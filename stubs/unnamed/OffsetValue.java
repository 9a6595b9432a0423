// Stand-in for androidx.compose.ui.graphics.Outline.Rectangle.
package unnamed;

public final class OffsetValue extends IntOffsetValue {
    public final RectValue rect;

    public OffsetValue(RectValue rect) {
        this.rect = rect;
    }

    @Override public RectValue getBounds() { return rect; }
    @Override public boolean equals(Object o) { return o instanceof OffsetValue && ((OffsetValue) o).rect.equals(rect); }
    @Override public int hashCode() { return rect.hashCode(); }
}
