// Compose stand-in (stubs/): Constraints packed in a long: min width bits 2-17, min height 18-32,
// max width + 1 bits 33-48, max height + 1 bits 49-63 (0 = unbounded). Clearing bits 2-32 drops the minimums.
package unnamed;

public class Constraints {
    public static final int INFINITY = Integer.MAX_VALUE;

    public static long make(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        long maxW = maxWidth == INFINITY ? 0 : Math.min(maxWidth, 0xfffe) + 1;
        long maxH = maxHeight == INFINITY ? 0 : Math.min(maxHeight, 0x7ffe) + 1;
        return (long) Math.min(minWidth, 0xffff) << 2 | (long) Math.min(minHeight, 0x7fff) << 18 | maxW << 33 | maxH << 49;
    }

    /** Constraints(maxWidth, maxHeight) with the defaults mask: bit 0 and bit 2 leave the width and height unbounded. */
    public static long create(int maxWidth, int maxHeight, int defaults) {
        return make(0, (defaults & 1) != 0 ? INFINITY : maxWidth, 0, (defaults & 4) != 0 ? INFINITY : maxHeight);
    }

    public static int getMinWidth(long c) {
        return (int) (c >>> 2 & 0xffff);
    }

    public static int getMinHeight(long c) {
        return (int) (c >>> 18 & 0x7fff);
    }

    public static int getMaxWidth(long c) {
        int w = (int) (c >>> 33 & 0xffff);
        return w == 0 ? INFINITY : w - 1;
    }

    public static int maxHeight(long c) {
        int h = (int) (c >>> 49 & 0x7fff);
        return h == 0 ? INFINITY : h - 1;
    }

    public static int minHeight(long c) {
        return getMinHeight(c);
    }

    public static boolean hasBoundedHeight(long c) {
        return maxHeight(c) != INFINITY;
    }

    public static boolean hasFixedHeight(long c) {
        return maxHeight(c) == getMinHeight(c);
    }
}
