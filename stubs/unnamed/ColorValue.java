// Compose stand-in (stubs/): Color; a colour is a long holding the ARGB int in its high 32 bits.
package unnamed;

public final class ColorValue {
    public static final long Transparent = 0L;
    public static final long black = pack(0xFF000000L);
    public static final long SOLID = black;
    public static final long white = pack(0xFFFFFFFFL);
    public static final long gray = pack(0xFF888888L);
    public static final long LabelColor = pack(0xFF5F6368L);
    public static final long DefaultColor = white;
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /** Color(0xAARRGGBB). */
    public static long pack(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    public static int argb(long color) {
        return (int) (color >>> 32);
    }

    /** color.copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        // Alpha is not clamped here, unlike Compose's copy, which limits it to 0 to 1.
        return pack((long) Math.round(alpha * 255) << 24 | argb(color) & 0xffffffL);
    }

    public static long alpha(float alpha, long color) {
        return withAlpha(alpha, color);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorValue && ((ColorValue) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
