/*
 * Gives lazy-layout measuring one place to both subcompose items and reach density and layout
 * helpers. Every density, unit conversion and layout call is passed straight to the wrapped
 * SubcomposeScope. The item provider is obtained once at construction by running the factory's
 * provider, and getPlaceables uses it to look up each index's key and content type, fetch content
 * from the factory, subcompose it under that key and measure the results. The measured lists are
 * cached per index for the life of this object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MeasureScopeDelegate implements MeasureScope {
    public final ItemContentFactory scope;
    public final SubcomposeScope density;
    public final ItemProvider intrinsics;
    /**
     * Maps an item index to its list of placeables; it starts empty and only grows.
     */
    public final IntObjectMap cache;

    public MeasureScopeDelegate(ItemContentFactory scope, SubcomposeScope density) {
        this.scope = scope;
        this.density = density;
        // The provider is captured once, so items added to the factory's provider later are not
        // seen through this object.
        this.intrinsics = (ItemProvider) scope.itemProvider.run();
        IntObjectMap emptyMap = IntObjectMaps.EMPTY;
        this.cache = new IntObjectMap();
    }

    @Override
    public final int roundSpToPx(long value) {
        return this.density.roundSpToPx(value);
    }

    @Override
    public final float toDp(long value) {
        return this.density.toDp(value);
    }

    @Override
    public final MeasureResult layout(int width, int height, Map alignmentLines, ComposeAction rulers, ComposeAction placementBlock) {
        return this.density.layout(width, height, alignmentLines, rulers, placementBlock);
    }

    @Override
    public final int roundToPx(float value) {
        return this.density.roundToPx(value);
    }

    @Override
    public final long toPxFromSp(long value) {
        return this.density.toPxFromSp(value);
    }

    @Override
    public final float toDpFromSp(long value) {
        return this.density.toDpFromSp(value);
    }

    // measures the item at the given index once and caches the placeables
    public final List getPlaceables(int index, long constraints) {
        IntObjectMap cache = this.cache;
        // A cached index returns its earlier list even when constraints differ, so the first
        // constraints used for an index decide its measurement.
        List list = (List) cache.get(index);
        if (list != null) {
            return list;
        }
        ItemProvider intrinsics = this.intrinsics;

        Object key = intrinsics.getKey(index);

        Object contentType = intrinsics.getContentType(index);

        ComposeEffect content = this.scope.getContent(key, index, contentType);

        // Subcomposing under the item's key ties the composed slot to that key, so the same key
        // reuses its composition across passes.
        List measurables = this.density.subcompose(key, content);

        int size = measurables.size();
        ArrayList placeables = new ArrayList(size);
        for (int position = 0; position < size; position++) {

            // Each measurable is measured with the same constraints, and the list keeps subcompose
            // order.
            placeables.add(((Measurable) measurables.get(position)).measure(constraints));
        }

        cache.set(index, placeables);

        return placeables;
    }

    @Override
    public final MeasureResult layout(int width, int height, Map alignmentLines, ComposeAction placementBlock) {
        return this.density.layout(width, height, alignmentLines, placementBlock);
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public final long toSp(float value) {
        return this.density.toSp(value);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.density.getLayoutDirection();
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    @Override
    public final float toDpFromPx(int value) {
        return this.density.toDpFromPx(value);
    }

    @Override
    public final float toPx(float value) {
        return this.density.toPx(value);
    }

    @Override
    public final boolean isLookingAhead() {
        return this.density.isLookingAhead();
    }

    @Override
    public final long toSpFromDp(float value) {
        return this.density.toSpFromDp(value);
    }

    @Override
    public final long toDpSize(long value) {
        return this.density.toDpSize(value);
    }

    @Override
    public final float toPxFromDp(float value) {
        return this.density.toPxFromDp(value);
    }
}
