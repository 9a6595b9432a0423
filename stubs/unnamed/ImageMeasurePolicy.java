// Compose stand-in (stubs/): the box measure policies (BoxMeasurePolicy); box() = rememberBoxMeasurePolicy.
package unnamed;

public interface ImageMeasurePolicy extends MeasurePolicy {
    static ImageMeasurePolicy box(TextStyleKey alignment, boolean propagateMinConstraints) {
        return ComposeStyleKt.getOrCreateStyle(alignment, propagateMinConstraints);
    }
}
