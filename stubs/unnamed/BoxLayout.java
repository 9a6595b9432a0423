// Compose stand-in (stubs/): Box(modifier) and the box measure policy for an alignment.
package unnamed;

public final class BoxLayout {
    public static MeasurePolicy measurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return alignment instanceof TextStyleKey ? ComposeStyleKt.getOrCreateStyle((TextStyleKey) alignment, propagateMinConstraints)
                : new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void Box(Modifier modifier, Composer composer, int changed) {
        ComposeStyleKt.BoxContent(ModifierChain.of(modifier), composer, changed);
    }
}
