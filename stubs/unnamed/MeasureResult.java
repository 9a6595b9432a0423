// Compose stand-in (stubs/): MeasureResult: the size, alignment lines and placement block.
package unnamed;

import java.util.Map;

public class MeasureResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final ComposeAction placement;

    public MeasureResult(int width, int height, Map alignmentLines, ComposeAction placement) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placement = placement;
    }

    /**
     * Takes the placement scope as an argument, unlike Compose's placeChildren(), which has none.
     */
    public void placeChildren(PlacementScope scope) {
        placement.invoke(scope);
    }
}
