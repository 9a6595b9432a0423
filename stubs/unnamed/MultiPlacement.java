// Compose stand-in (stubs/): BoxMeasurePolicy's placement of several children in the box.
package unnamed;

import kotlin.jvm.internal.Ref.IntRef;

import java.util.List;

public final class MultiPlacement implements ComposeAction {
    public final Placeable[] placeables;
    public final List measurables;
    public final MeasureScope scope;
    public final IntRef width;
    public final IntRef height;
    public final BoxMeasurePolicy policy;

    public MultiPlacement(Placeable[] placeables, List measurables, MeasureScope scope, IntRef width, IntRef height, BoxMeasurePolicy policy) {
        this.placeables = placeables;
        this.measurables = measurables;
        this.scope = scope;
        this.width = width;
        this.height = height;
        this.policy = policy;
    }

    @Override
    public Object invoke(Object placementScope) {
        // Every child gets the box's alignment; the measurables' parent data, where Compose reads
        // a child's own align(), is never read.
        for (Placeable placeable : placeables) {
            placeInBox((PlaceableScope) placementScope, placeable, scope, width.element, height.element, policy.alignment);
        }
        return kotlin.Unit.INSTANCE;
    }

    static void placeInBox(PlaceableScope placementScope, Placeable placeable, MeasureScope scope, int width, int height, Alignment alignment) {
        // A box alignment is placed by the app's ComposeStyleKt.placeLayout (Compose's placeInBox).
        if (alignment instanceof TextStyleKey) {
            ComposeStyleKt.placeLayout(placementScope, placeable, () -> { }, scope.getLayoutDirection(), width, height, (TextStyleKey) alignment);
            return;
        }
        long size = (long) placeable.width << 32 | placeable.height & 0xffffffffL;
        long space = (long) width << 32 | height & 0xffffffffL;
        PlaceableScope.place(placementScope, placeable, alignment.resolve(size, space, scope.getLayoutDirection()));
    }
}
