// Compose stand-in (stubs/): EmptyBoxMeasurePolicy, a childless box that takes its minimum size.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class StyleConfig implements MeasurePolicy {
    public static final StyleConfig DEFAULT = new StyleConfig();

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        return scope.layout(Constraints.getMinWidth(constraints), Constraints.getMinHeight(constraints), Collections.emptyMap(), LayoutLambdas.placeNothing);
    }
}
