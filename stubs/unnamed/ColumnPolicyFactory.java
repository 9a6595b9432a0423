// Compose stand-in (stubs/): columnMeasurePolicy(arrangement, alignment).
package unnamed;

/**
 * Unlike Compose, nothing is remembered here.
 */
public final class ColumnPolicyFactory {
    public static ColumnMeasurePolicy create(VerticalArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return new ColumnMeasurePolicy(arrangement, alignment);
    }
}
