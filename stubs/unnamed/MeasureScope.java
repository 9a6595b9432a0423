// Compose stand-in (stubs/): MeasureScope; layout(...) gives the MeasureResult with its placement block.
package unnamed;

import java.util.Map;

public interface MeasureScope extends Density {
    default MeasureResult layout(int width, int height, Map alignmentLines, ComposeAction placementBlock) {
        return new MeasureResult(width, height, alignmentLines, placementBlock);
    }

    /**
     * The rulers are dropped here, so no ruler is ever set.
     */
    default MeasureResult layout(int width, int height, Map alignmentLines, ComposeAction rulers, ComposeAction placementBlock) {
        return layout(width, height, alignmentLines, placementBlock);
    }

    /**
     * Always left to right here; in Compose it is the layout's own direction.
     */
    default LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }

    default boolean isLookingAhead() {
        return false;
    }
}
