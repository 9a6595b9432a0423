/*
 * Builds one measured lazy-layout item per index from an item provider, a measure scope and fixed
 * layout settings. measure looks up the item's key and content type and has the scope produce
 * placeables under constraints j. It then derives the item's main size from the height in j.
 * Finally it packages these with the layout direction, the two spacings, the stored item
 * constraints and the placement animator into a LazyMeasuredItem.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator;

import java.util.List;

public final class LazyItemMeasurer implements LazyMeasurement {

    public final MeasureScopeDelegate measureScope;
    public final PlacementConfig placement;
    public final int mainAxisSpacing;
    public final int crossAxisSpacing;
    public final long itemConstraints;
    public final ItemProvider itemProvider;
    /**
     * Holds the same object as measureScope, because the constructor stores its single argument in
     * both fields.
     */
    public final MeasureScopeDelegate scope;
    public final int pageSize;

    public LazyItemMeasurer(ItemProvider itemProvider, MeasureScopeDelegate measureScope, int i, PlacementConfig placementConfig, int i2, int i3, long j) {
        this.measureScope = measureScope;
        this.placement = placementConfig;
        this.mainAxisSpacing = i2;
        this.crossAxisSpacing = i3;
        this.itemConstraints = j;
        this.itemProvider = itemProvider;
        this.scope = measureScope;
        this.pageSize = i;
    }

    /**
     * i is the item index. j, i2 and i3 are passed straight into the result, and i4 sits beside
     * the derived height in the constructor call.
     */
    public final LazyMeasuredItem measure(int i, long j, int i2, int i3, int i4) {
        ItemProvider provider = this.itemProvider;
        Object key = provider.getKey(i);
        Object contentType = provider.contentTypes.get(i);
        List placeables = this.scope.getPlaceables(i, j);
        int maxHeight;
        // A fixed height uses the maximum. Otherwise the height must be bounded, or
        // ErrorReporter.fail is called, and the minimum height is used.
        if (ConstraintHelper.hasFixedHeight(j)) {
            maxHeight = ConstraintHelper.maxHeight(j);
        } else {
            if (!ConstraintHelper.hasBoundedHeight(j)) {
                ErrorReporter.fail("does not have fixed height");
            }
            maxHeight = ConstraintHelper.minHeight(j);
        }
        LayoutDirection layoutDirection = this.measureScope.density.getLayoutDirection();
        LazyLayoutItemAnimator animator = this.placement.animator;
        int i5 = this.crossAxisSpacing;
        long j2 = this.itemConstraints;
        return new LazyMeasuredItem(i, key, maxHeight, i4, layoutDirection, this.mainAxisSpacing, i5, placeables, j2, contentType, animator, j, i2, i3);
    }
}
