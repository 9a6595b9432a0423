// Compose stand-in (stubs/): sp units (TextUnit packed as type 1 << 32 | float bits), a no-argument effect, an icon cache.
package unnamed;

public final class TextSizeHelper {
    public static ImageVector viewColumnIcon;

    public static long sp(int value) {
        return sp((float) value);
    }

    public static long sp(float value) {
        return 0x100000000L | Float.floatToRawIntBits(value) & 0xffffffffL;
    }

    /** The sp value, or 0 for an unspecified size. */
    public static float value(long textUnit) {
        return (textUnit >>> 32) == 0 ? 0f : Float.intBitsToFloat((int) textUnit);
    }

    /** A composable with no parameters and no output here (system-bar styling in the app). */
    public static void sideEffect(Composer composer, int changed) {
    }
}
