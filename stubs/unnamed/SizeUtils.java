// Stand-in for androidx.compose.ui.text.TextRangeKt.TextRange(start, end): both ints in one long.
package unnamed;

public final class SizeUtils {
    private SizeUtils() {}

    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
