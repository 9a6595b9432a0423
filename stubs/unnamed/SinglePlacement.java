// Compose stand-in (stubs/): BoxMeasurePolicy's placement of its only child.
package unnamed;

public final class SinglePlacement implements ComposeAction {
    public final Placeable placeable;
    public final Measurable measurable;
    public final MeasureScope scope;
    public final int width;
    public final int height;
    public final BoxMeasurePolicy policy;

    public SinglePlacement(Placeable placeable, Measurable measurable, MeasureScope scope, int width, int height, BoxMeasurePolicy policy) {
        this.placeable = placeable;
        this.measurable = measurable;
        this.scope = scope;
        this.width = width;
        this.height = height;
        this.policy = policy;
    }

    @Override
    public Object invoke(Object placementScope) {
        MultiPlacement.placeInBox((PlaceableScope) placementScope, placeable, scope, width, height, policy.alignment);
        return kotlin.Unit.INSTANCE;
    }
}
