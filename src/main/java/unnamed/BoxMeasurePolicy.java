/*
 * Sizes a box-style container from its children. With no children it takes the minimum constraint
 * size and places nothing. With one child it measures that child and uses the larger of the
 * child's size and the minimum. With several children it measures each one, keeps running maxima
 * of width and height in shared IntRef holders, and hands those holders with the placeables to the
 * placement block. equals and hashCode both use the alignment and the flag.
 */
package unnamed;

import kotlin.jvm.internal.Ref.IntRef;

import java.util.List;

public final class BoxMeasurePolicy implements ImageMeasurePolicy {
    public final Alignment alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BoxMeasurePolicy)) {
                return false;
            }
            BoxMeasurePolicy other = (BoxMeasurePolicy) obj;
            if (!this.alignment.equals(other.alignment) || this.propagateMinConstraints != other.propagateMinConstraints) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List list, long constraints) {
        boolean empty = list.isEmpty();
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        if (empty) {
            int minWidth = Constraints.getMinWidth(constraints);
            int minHeight = Constraints.getMinHeight(constraints);
            LayoutLambdas placeNothing = LayoutLambdas.placeNothing;
            // An empty child list still yields a layout, sized to the minimum width and height,
            // for example 0×0 under loose constraints.
            return scope.layout(minWidth, minHeight, emptyMap, placeNothing);
        }
        long childConstraints;
        // When the flag is false, the constant mask clears some bits of the packed constraints
        // before children are measured; when it is true, children get the parent's constraints
        // unchanged.
        if (this.propagateMinConstraints) {
            childConstraints = constraints;
        } else {
            childConstraints = constraints & ~0x1fffffffcL;
        }
        if (list.size() == 1) {
            Measurable measurable = (Measurable) list.get(0);
            measurable.getParentData();
            Placeable placeable = measurable.measure(childConstraints);
            // The size is never below the parent minimum: a 30-wide child under a minimum width of
            // 50 gives width 50.
            int width = Math.max(Constraints.getMinWidth(constraints), placeable.width);
            int height = Math.max(Constraints.getMinHeight(constraints), placeable.height);

            return scope.layout(width, height, emptyMap, new SinglePlacement(placeable, measurable, scope, width, height, this));
        }
        Placeable[] placeables = new Placeable[list.size()];
        // The maxima start at the minimum constraint size and only grow: children 40 and 100 wide
        // under a minimum of 0 give width 100.
        IntRef maxWidth = new IntRef();
        maxWidth.element = Constraints.getMinWidth(constraints);
        IntRef maxHeight = new IntRef();
        maxHeight.element = Constraints.getMinHeight(constraints);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Measurable measurable = (Measurable) list.get(i);
            measurable.getParentData();
            Placeable placeable = measurable.measure(childConstraints);
            placeables[i] = placeable;
            maxWidth.element = Math.max(maxWidth.element, placeable.width);
            maxHeight.element = Math.max(maxHeight.element, placeable.height);
        }
        // MultiPlacement receives the IntRef holders, not copies of the ints, so it reads the
        // final maxima that the loop computed.
        return scope.layout(maxWidth.element, maxHeight.element, emptyMap, new MultiPlacement(placeables, list, scope, maxWidth, maxHeight, this));
    }

    @Override
    public final int hashCode() {
        // Combines the two fields in the 31-multiplier style, so policies that are equal under
        // equals always hash alike.
        int hash = this.alignment.hashCode() * 31;
        return Boolean.hashCode(this.propagateMinConstraints) + hash;
    }

    @Override
    public final String toString() {
        return "BoxMeasurePolicy(alignment=" + this.alignment + ", propagateMinConstraints=" + this.propagateMinConstraints + ")";
    }
}
