// Compose stand-in (stubs/): the Row measure policy; ViewRenderer lays it out as a horizontal LinearLayout.
package unnamed;

public final class RowMeasurePolicy {
    public final HorizontalArrangement arrangement;
    /** A VerticalAlignment, or the HorizontalAlignment ToolbarContent passes (its bias is used the same way). */
    public final Object alignment;

    public RowMeasurePolicy(HorizontalArrangement arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
