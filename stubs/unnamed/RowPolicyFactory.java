// Compose stand-in (stubs/): rowMeasurePolicy(arrangement, alignment).
package unnamed;

public final class RowPolicyFactory {
    /**
     * Builds a new policy on each call, with nothing remembered in the composer.
     */
    public static RowMeasurePolicy create(HorizontalArrangement arrangement, Object alignment, Composer composer, int changed) {
        return new RowMeasurePolicy(arrangement, alignment);
    }
}
