// Compose stand-in (stubs/): Shape; the outline of a plain shape is its bounding rectangle.
package unnamed;

public interface Shape {
    default IntOffsetValue calculateOffset(long size, LayoutDirection layoutDirection, Density density) {
        return new OffsetValue(new RectValue(0f, 0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size)));
    }
}
