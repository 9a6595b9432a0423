/* Compose stand-in (stubs/): updateChangedFlags, which turns "different" parameter states into "same" for a restart. */
package unnamed;

public final class ComposeUtils {
    private static final int LOW;
    private static final int HIGH;

    static {
        int low = 0;
        for (int slot = 0; slot < 10; slot++) low |= 1 << (1 + 3 * slot);
        LOW = low;
        HIGH = low << 1;
    }

    public static int changedFlags(int flags) {
        int low = flags & LOW;
        int high = flags & HIGH;
        return flags & ~(LOW | HIGH) | low | high >> 1 | low << 1 & high;
    }
}
