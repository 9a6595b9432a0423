// Stand-in for Compose's LazyGridMeasuredItem in a horizontal grid: the cross axis is the height,
// the main axis the width. position() fixes its offset, place() puts its placeables there.
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator;

import java.util.List;

public final class LazyMeasuredItem implements PlaceableItem {
    public final int index;
    public final Object key;
    public final int crossAxisSize;
    public final List placeables;
    public final long visualOffset;
    public final Object contentType;
    public final int lane;
    public final int span;
    public final int mainAxisSize;
    public final int mainAxisSizeWithSpacings;
    public long offset;

    /**
     * The layoutDirection, content paddings, animator and constraints are ignored, unlike in
     * Compose's item, so place() neither mirrors a right-to-left layout nor runs item animations.
     */
    public LazyMeasuredItem(int index, Object key, int crossAxisSize, int mainAxisSpacing, LayoutDirection layoutDirection,
            int beforeContentPadding, int afterContentPadding, List placeables, long visualOffset, Object contentType,
            LazyLayoutItemAnimator animator, long constraints, int lane, int span) {
        this.index = index;
        this.key = key;
        this.crossAxisSize = crossAxisSize;
        this.placeables = placeables;
        this.visualOffset = visualOffset;
        this.contentType = contentType;
        this.lane = lane;
        this.span = span;
        int size = 0;
        for (Object p : placeables) {
            size = Math.max(size, ((Placeable) p).width);
        }
        mainAxisSize = size;
        mainAxisSizeWithSpacings = Math.max(0, size + mainAxisSpacing);
    }

    /** Main axis is x, cross axis is y. */
    public void position(int mainAxisOffset, int crossAxisOffset) {
        offset = ((long) mainAxisOffset << 32) | (crossAxisOffset & 0xffffffffL);
    }

    @Override
    public void place(PlacementScope scope) {
        int x = (int) (offset >> 32) + (int) (visualOffset >> 32);
        int y = (int) offset + (int) visualOffset;
        for (Object p : placeables) {
            ((Placeable) p).placeAt(x, y);
        }
    }
}
