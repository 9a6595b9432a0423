// Compose stand-in (stubs/): columnMeasurePolicy as HomeScreenKt names it.
package unnamed;

public final class BoxPolicy {
    public static ColumnMeasurePolicy column(VerticalArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return ColumnPolicyFactory.create(arrangement, alignment, composer, changed);
    }
}
